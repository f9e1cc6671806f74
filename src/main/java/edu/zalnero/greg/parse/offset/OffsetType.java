package edu.zalnero.greg.parse.offset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Root element of an offset document; its attributes and child elements are kept as read,
 * so a document read and written back keeps its content.
 */
@XmlRootElement(name = "offset")
@XmlAccessorType(XmlAccessType.FIELD)
public class OffsetType
{
	/**
	 * No field maps a child by name, so every child is kept here as a DOM Element, in document
	 * order.
	 */
	@XmlAnyElement
	protected List<Element> any = new ArrayList<Element>();

	/**
	 * Attributes keyed by qualified name; each occurs once per element in XML.
	 */
	@XmlAnyAttribute
	protected Map<QName, String> otherAttributes = new HashMap<QName, String>();
}
