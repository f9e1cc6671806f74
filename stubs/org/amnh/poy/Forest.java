/*
 * Stand-in, not the real binding: POY, the American Museum of Natural History's phylogenetic
 * analysis program, writes its trees as a Forest XML document, and no package registry serves
 * its JAXB classes. This small replacement binds the root element Forest and keeps its
 * attributes and child elements as read, so that PoyOutputHandler can read a document and write
 * it back whole.
 */
package org.amnh.poy;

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

@XmlRootElement(name = "Forest")
@XmlAccessorType(XmlAccessType.FIELD)
public class Forest
{
	@XmlAnyElement
	protected List<Element> any = new ArrayList<Element>();

	@XmlAnyAttribute
	protected Map<QName, String> otherAttributes = new HashMap<QName, String>();
}
