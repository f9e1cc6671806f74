/*
 * Holds string, path and reader helpers used through one instance: line batches from a
 * LineNumberReader or RandomAccessFile, null-or-empty checks, and rewriting geometry text between
 * WKT-style strings, GML 2.1 polygons and SQL function calls. It also splits slashes and paths,
 * handles delimited and quoted CSV text, builds locality name chains and truncates words. Most
 * methods first call an isEmpty overload and return null (sometimes the input or a default) for
 * null or empty input, so callers must check for null. The only shared state is the Matcher field
 * used by replaceQuotedPatterns; the other methods use local matchers.
 */
package edu.zalnero.museum.greg.util;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.RandomAccessFile;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtils {

	 public FileUtils() {
	 }
	 
	 /**
	  * Per-instance matcher written only by replaceQuotedPatterns; the same-named locals in other
	  * methods shadow it.
	  */
	 Matcher m = null;
	 
	 
	 /**
	  * Reads up to inc lines from the file's current position, in order. At end of file the null
	  * from readLine is stored and the loop stops, so a short read ends with a null element. An
	  * inc of zero or less gives an empty array. readLine turns each byte into one char, so
	  * multi-byte text is not decoded.
	  */
	 public String[] readOnceRandom(RandomAccessFile raf, int inc ) throws IOException {
		 if (raf == null) return null;
		 		ArrayList lines = new ArrayList();
		 	
		 		for (int jj = 0; jj < inc; jj++) {
		 			
		 			boolean b = false;
		 			
		 			// retry the read, skipping a byte after each failure
		 			while (!b)
		 			{
		 				raf.getFilePointer();
		 				try {
		 					// Adding at index jj appends, since the list holds exactly jj elements
		 					// at this point.
		 					lines.add(jj, raf.readLine());
		 					b = true;
		 				}
		 				 catch (IOException ioe) {
		 					raf.skipBytes(1);
		 				} 
		 			}
		 			if (lines.get(jj) == null) break;
		 		}
		 		String[] s = new String[lines.size()];
		 		lines.toArray(s);
		 		return s;
}

	 /**
	  * Same batching as readOnceRandom but over a LineNumberReader, with no retry, so an
	  * IOException propagates. Example: two lines left and inc 5 gives {line1, line2, null}.
	  */
	 public String[] readOnce(LineNumberReader reader, int inc ) throws IOException {
		 if (reader == null) return null;
		 ArrayList lines = new ArrayList();
		 	
		 		for (int jj = 0; jj < inc; jj++) {
		 			reader.getLineNumber();
		 			lines.add(jj, reader.readLine());
		 			if (lines.get(jj)==null) break;
		 		}
		 		String[] s = new String[lines.size()];
		 		lines.toArray(s);
		 		return s;
}
	 
	 	/**
	 	 * Returns one row of three strings, the first being "true"; each call builds a fresh
	 	 * array.
	 	 */
	 	public String[][] getDefaultGlasses() {
	 		String[][] glasses = new String[1][];
		 	String[] glass = new String[3];
		 	glass[0] = "true";
		 	glass[1] = "NIMA Feature Designation";
		 	glass[2] = "AREA (area)";
		 	glasses[0] = glass;
		 	return glasses;
	 	}
	 	
	 	public Boolean isEmpty(String ins) {
	 		if ((ins == null) || (ins.length() == 0) ) return true;
	 		return false;
	 	}
	 	
	 	public Boolean isEmpty(StringBuffer ins) {
	 		if ((ins == null) || (ins.length() == 0) ) return true;
	 		return false;
	 	}
	 	
	 	public Boolean isEmpty(ArrayList ina) {
	 		if ((ina == null) || (ina.size() == 0) ) return true;
	 		return false;
	 	}
	 	
	 	public Boolean isEmpty(HashMap inh) {
	 		if ((inh == null) || (inh.size() == 0) ) return true;
	 		return false;
	 	}
	 	
	 	public Boolean isEmpty(String[] ins) {
	 		if ((ins == null) || (ins.length == 0) ) return true;
	 		return false;
	 	}
	 	
	 	/**
	 	 * Only the first row is inspected: {{}, {"a"}} counts as empty, while {{"a"}, null} does
	 	 * not.
	 	 */
	 	public Boolean isEmpty(String[][] ins) {
	 		if ((ins == null) || (ins.length == 0) ) return true;
	 		return isEmpty(ins[0]);
	 	}
	 	
	 	public Boolean isEmpty(Object[] os) {
	 		if ((os == null) || (os.length == 0) ) return true;
	 		return false;
	 	}
	 	
	 	/**
	 	 * Only null counts as empty here; overloads are chosen by compile-time type, so a String
	 	 * passed as Object is not length-checked.
	 	 */
	 	public Boolean isEmpty(Object o) {
	 		if (o == null) return true;
	 		return false;
	 	}
	 	
	 	public String checkDate(String ins) {
	 		if (isEmpty(ins)) return null;
	 		// The no-argument SimpleDateFormat uses the default locale's short date-time pattern,
	 		// so input must match it; a parsed value comes back as Date.toString() text, not in
	 		// the input's format.
	 		SimpleDateFormat d_f = new SimpleDateFormat();
	 		String new_date = null;
	 		try {
	 			new_date = d_f.parse(ins).toString();
	 		}
	 		catch (ParseException pe) {
	 			// Any parse failure yields Constants.default_date rather than null; only empty
	 			// input gives null.
	 			new_date = Constants.default_date;
	 		}
	 		catch (Exception e) {
	 			new_date = Constants.default_date;
	 		}
			return new_date;
	 	}
	 	
	 	
	 	
	 	/**
	 	 * 
	 	 * 
	 	 * Returns a one-shot byte array from the input String,
	 	 * with the last element being a newline character (10).
	 	 * 
	 	 */
	 	public byte[] strToByteA(String ins) {
	 		if (isEmpty(ins)) return null;
	 		// Each char is narrowed to its low 8 bits, so only chars up to U+00FF survive
	 		// unchanged; "ab" gives {97, 98, 10}.
	 		byte[] buf = new byte[ins.length() + 1 ];
	 		Integer ii = 0;
	 		
	 		while (ii < ins.length()) {
	 			buf[ii] = (byte) ins.charAt(ii++);
	 		}
	 		
	 		buf[ii] = 10;
	 		
	 		return buf;
	 		
	 	}
	 	
	 	/**
	 	 * Turns polygon text such as GeomFromText('POLYGON((1 2,3 4,1 2))',4326) into a GML 2.1
	 	 * Polygon string. The text is cut at the first number, the quote-SRID tail is removed,
	 	 * whitespace runs become z, commas become spaces and z becomes commas. Traced: "1 2,3 4,1
	 	 * 2" becomes "1z2,3z4,1z2", then "1z2 3z4 1z2", then "1,2 3,4 1,2", matching the cs=","
	 	 * and ts=" " attributes.
	 	 */
	 	public StringBuffer WKTToGML21Simple(StringBuffer ins) {
	 		if (isEmpty(ins)) return null;
	 		String tmp_ins = ins.toString();
    		Pattern p = Pattern.compile("[\\p{Digit}\\.-]+"); 
    		Matcher m = p.matcher(tmp_ins);

    		// Drops everything before the first run of digits, dots or minus signs, such as a
    		// function name and POLYGON((.
    		if (m.find()) tmp_ins = tmp_ins.substring(m.start());
    		
    		tmp_ins = tmp_ins.replace("))',4326)", "");
			tmp_ins = tmp_ins.replace(")',4326)", "");

			p = Pattern.compile("[\\s]+");
    		m = p.matcher(tmp_ins);
    		// Each match replaces every identical run in the string, while the matcher keeps
    		// scanning the text it was built on, so later runs of the same width become no-ops.
    		while (m.find()) {
    			tmp_ins = tmp_ins.replace(m.group(), "z");
    		}
    		tmp_ins = tmp_ins.replaceAll(",", " ");
    		tmp_ins = tmp_ins.replaceAll("z" ,",");
    		String prefix = "<gml:Polygon xmlns:gml=\"http://www.opengis.net/gml\" srsName=\"http://www.opengis.net/gml/epsg.xml#4326\"><gml:outerBoundaryIs><gml:LinearRing><gml:coordinates cs=\",\" decimal=\".\" ts=\" \">";
    		String suffix = "</gml:coordinates></gml:LinearRing></gml:outerBoundaryIs></gml:Polygon>";
    		tmp_ins = prefix + tmp_ins + suffix;
		
			return new StringBuffer(tmp_ins);
	 	}
	 	
	 	/**
	 	 * Returns a new string with the leading non-polygon 
	 	 * tokens stripped out,
	 	 * wrapped in "GEOMETRYCOLLECTION(...)".
	 	 * 
	 	 * @param ins String
	 	 * @return String
	 	 */
	 	public String polyToGC(String ins) {
	 		// Example: "SRID=4326;POLYGON((1 2))" becomes "GEOMETRYCOLLECTION(POLYGON((1 2)))".
	 		// Text with no POLYGON yields an empty string rather than null, and text already
	 		// starting with POLYGON is wrapped as is.
	 		if (isEmpty(ins)) return null;
    		String tmp_ins = ins;
    		Integer ri = tmp_ins.indexOf("POLYGON", 0);
    		if (ri.intValue() == -1) return "";
    		if (ri.intValue() > 0) {
    			tmp_ins = tmp_ins.substring(ri.intValue());
    			if (tmp_ins == null || tmp_ins.length() == 0) return "";
    		}
    		tmp_ins = "GEOMETRYCOLLECTION(" + tmp_ins + ")";
    		return tmp_ins;

	 	}
	 	
	 	/**
	 	 * Returns a new string wrapping the input
	 	 * with the SQL function GeomCollFromText and the srid 4326.
	 	 * 
	 	 * @param ins StringBuffer
	 	 * @return StringBuffer
	 	 */
	 	public StringBuffer gcToWKTSimple(StringBuffer ins) {
	 		// Example: POINT(1 2) becomes GeomCollFromText('POINT(1 2)',4326).
	 		if (isEmpty(ins)) return null;
	 		String tmp_ins = ins.toString();
	 		String fn = "GeomCollFromText";
	 		String srid = "4326";
	 		tmp_ins = fn + "('" + tmp_ins + "'," + srid + ")";
	 		return new StringBuffer(tmp_ins);
	 		
	 	}


	 	
	 	
	 	public String gcToWKT(String ins, String[] gtypes, String fn, String srid) {
	 		if (isEmpty(ins)) return null;
	 		// Objects.toString with a null default keeps a null result from the StringBuffer
	 		// overload as null instead of the text "null".
	 		return java.util.Objects.toString(gcToWKT(new StringBuffer(ins), gtypes, fn, srid), null);
	 	}
	 	
	 	/**
	 	 * Strips the leading non-useful bits from the GeometryCollection-
	 	 * nominal representation of the database feature, wrapping it in
	 	 * the function named by "fn".
	 	 * 
	 	 * 
	 	 * @param ins StringBuffer
	 	 * @param gtypes[] String
	 	 * @param fn String
	 	 * @param srid String
	 	 * @return
	 	 */
	 	public StringBuffer gcToWKT(StringBuffer ins, String[] gtypes, String fn, String srid) {

	 		
	 		if (isEmpty(ins)) return null;
	 		
	 		String tmp_ins = ins.toString();
	 		
	 		// Missing types or a missing function name return the input unchanged and unwrapped,
	 		// whereas finding none of the given types returns null.
	 		if ((gtypes == null) || (gtypes.length == 0)) return ins;
	 		
	 		
	 		if ((fn == null) || (fn.length() ==0)) return ins;
	 		// An empty srid defaults to 4326.
	 		if ((srid == null) || (srid.length() == 0)) srid = "4326";
	 		
	 		Integer ri = null;
	 		// Types are tried in array order and the first one present wins, so POLYGON listed
	 		// before MULTIPOLYGON would match inside "MULTIPOLYGON(" and cut off "MULTI".
	 		for (int ii = 0; ii < gtypes.length; ii++) {
	 			ri = tmp_ins.indexOf(gtypes[ii], 0);
	 			if (ri.intValue() != -1) break;
	 		}

	 		
	 		if (ri.intValue() == -1) return null;
	 		
    		// The cut and SRID rewrite run only when the type is not at the start; each
    		// "SRID=<number>)" left in the text becomes "),". Example: fn GeomFromText, default
    		// srid, "x;POINT(1 2)" becomes GeomFromText('POINT(1 2)',4326).
    		if (ri.intValue() > 0)
    		{		
    			tmp_ins = tmp_ins.substring(ri.intValue() );
    			if (tmp_ins == null || tmp_ins.length() == 0) return null;
    			Pattern p = Pattern.compile("SRID=[\\p{Digit}\\.-]*[)]");
    			Matcher m = p.matcher(tmp_ins);
				while ((m != null) && (m.find())) {
					tmp_ins = tmp_ins.replace(m.group(), "),");
    				if (tmp_ins == null || tmp_ins.length() == 0) return null;
				}
    		}
			tmp_ins = fn + "('" + tmp_ins + "'," + srid + ")";
    		
    		return new StringBuffer(tmp_ins);
	 	}
 	
	 	/**
	 	 * Keeps non-empty strings in order and returns an empty array, not null, when every
	 	 * element is null or empty; elements must be Strings for the cast to succeed.
	 	 */
	 	public String[] compressStringArray(ArrayList ina) {
	 		if (isEmpty(ina)) return null;
	 		String s = null;
	 		Iterator it = ina.iterator();
	 		ArrayList a_ret = new ArrayList();
	 		String[] ret = null;
	 		
	 		while (it.hasNext()) {
	 			s = (String) it.next();
	 			if ((s == null) || (s.length() == 0)) continue;
	 			a_ret.add(s);
	 			
	 		}
	 		ret = new String[a_ret.size()];
	 		a_ret.toArray(ret);
	 		return ret;
	 	}
	 	
	 	/**
	 	 * Each "/" becomes one backslash; the first match already replaces all of them, so "a/b/c"
	 	 * gives "a\b\c".
	 	 */
	 	public String uToWPath(String ins) {
	 		if (isEmpty(ins)) return null;
	 		try {
	 			Pattern p = Pattern.compile("/");
	 			Matcher m = p.matcher(ins);
	 			while (m.find()) {
	 				ins = ins.replace(m.group(), "\\");
	 			}
	 			return ins;
	 		}
	 		catch (Exception e) {
	 			return null;
	 		}
	 	}
	 	
	 	public String addTrailingSlash(String ins) {
	 		if (isEmpty(ins)) return "/";
	 		ins = ins.trim();
	 		if (!ins.endsWith("/")) ins = ins + "/";
	 		return ins;
	 	}
	 	
	 	/**
	 	 * Counts every "/": "/a/b/" gives 3.
	 	 */
	 	public int countSlashes(String ins) {
	 		if (isEmpty(ins)) return 0;
	 		int count = 0;
	 		try {
	 			Pattern p = Pattern.compile("/");
	 			Matcher m = p.matcher(ins);
	 			while (m.find()) {
	 				count++;
	 			}
	 			return count;
	 		}
	 		catch (Exception e) {
	 			return -1;
	 		}
	 	}
	 	
	 	/**
	 	 * For "a////b", the first replace turns "////" into "//", the inner loop's next match
	 	 * replaces again giving "a/b", and the fresh matcher then finds nothing; the outer rescan
	 	 * catches pairs formed by earlier replacements.
	 	 */
	 	public String removeMultipleSlashes(String ins) {
	 		if (isEmpty(ins)) return null;
	 		try {
	 			Pattern p = Pattern.compile("//");
	 			Matcher m = p.matcher(ins);
	 			boolean b = m.find();
	 			// repeat until no double slash is left
	 			while (b) {
	 				while (b) {
	 					ins = ins.replace(m.group(), "/");
	 					b = m.find();
	 				}
	 				m = p.matcher(ins);
	 				b = m.find();
	 			}
	 			return ins;
	 		}
	 		catch (Exception e) {
	 			return null;
	 		}
	 	}
	 	
	 	/**
	 	 * Pulls numbers out of text such as "dx 1.5 dy -2". Splitting on every char that is not a
	 	 * digit, dot or minus gives "", "", "", "1.5", "", "", "", "-2". Unparsable pieces are
	 	 * skipped and parsed ones packed from index 0, giving {1.5, -2.0, null, null, null, null,
	 	 * null, null}. The array keeps the split length, so values run from index 0 up to the
	 	 * first null; any other exception returns null.
	 	 */
	 	public Double[] getDelta_xy(String ins) {
	 		if (isEmpty(ins)) return null;
	 		String[] splits = null;
	 		String[] nsplits = null;
	 		Double[] dsplits = null;
	 		Pattern n = null;
	 		Pattern p = null;
	 		try {
	 			p = Pattern.compile("[\\s]");
	 			n = Pattern.compile("[^\\p{Digit}\\.-]");
	 			splits = n.split(ins);
	 			dsplits = new Double[splits.length];
	 			int jj = 0;
	 			Boolean incjj = true;
	 			for (int ii = 0; ii < splits.length; ii++) {
	 				try {
	 					// Re-splitting a piece with the same pattern yields the piece itself, so
	 					// the inner loop tries one value; an empty piece or a lone "." or "-"
	 					// throws NumberFormatException and is not counted.
	 					nsplits = n.split(splits[ii]);
	 					int kk = 0;
	 					while (kk < nsplits.length) {
	 						try {
	 							dsplits[jj] = new Double(nsplits[kk]);
	 							break;
	 						}
	 						catch (NumberFormatException nf) {
	 							incjj = false;
	 							kk++;
	 						}
	 					}
	 				}
	 				catch (NumberFormatException nfe) {
	 					incjj = false;
	 				}
	 				// jj advances only after a successful parse; otherwise the flag is reset for
	 				// the next piece.
	 				if (incjj) jj++;
	 				else incjj = true;
	 			}
	 			return dsplits;
	 		}
	 		catch (Exception e) {
	 			return null;
	 		}
	 	}
	 	
	 	/**
	 	 * Reads the second "/"-separated field as a number and returns the text from one char
	 	 * before its last occurrence, usually its leading slash: "/3.0/a/3.0/b" gives "/3.0/b".
	 	 * The search uses Double's text, so a field "3" is looked for as "3.0". When the field is
	 	 * not found or not a number, the exception is swallowed and the input comes back
	 	 * unchanged.
	 	 */
	 	public String startWithLastSmallest(String ins) { 
	 		if (isEmpty(ins)) return null;
    		Double smallest = null;
    		Integer tmpi = null;
    		try {
    		Pattern p = Pattern.compile("/");
			String[] splits = p.split(ins);
			smallest = new Double (splits[1]);
			tmpi = ins.lastIndexOf(smallest.toString());
			ins = ins.substring(tmpi.intValue() - 1);
    		}
    		catch (Exception e) {
    		}
			return ins;
   	}
    
    	/**
    	 * Blanks a "/"-separated field equal to the next one and rebuilds from "/", so "/a/a/b"
    	 * gives "/a/b/". The result gains a trailing slash, and the first field is never emitted:
    	 * "a/b" gives "/b/".
    	 */
    	public String removeRepeatingGroups(String ins) {
    		if (isEmpty(ins)) return null;
    		try {
    		Pattern p = Pattern.compile("/");
			String[] splits = p.split(ins);
			for (int ii = 1; ii < splits.length; ii++) {
				if (splits[ii].compareTo(splits[ii - 1]) == 0) splits[ii - 1] = "";
			}
			ins = "/";
			for (int ii = 1; ii < splits.length; ii++) {
				if (splits[ii] != "") ins += splits[ii] + '/';
			}
			
    		}
    		catch (Exception e) { 
    			return null;
    		}
    	
			return ins;
    		
    	}
    	
    	/**
    	 * results[0] := everything before the last '.'
    	 * results[1] := extension, or null if there is none
    	 */
    	 /**
    	  * 
    	  * @param ins String
    	  * @return String[] null if ins is empty
    	  * @throws IOException
    	  */
    	public String[] getFileParts(String ins) throws IOException {  
    		// Examples: "a.tar.gz" gives {"a.tar", "gz"}, ".bashrc" gives {"", "bashrc"} and
    		// "name" gives {"name", null}.
    		if (isEmpty(ins)) return null;
    		String[] rets = new String[2];
    		int index = ins.lastIndexOf('.');
    		if (index != -1) {
    			rets[0] = ins.substring(0, index);
    			rets[1] = ins.substring(index + 1);
    		}
    		else {
    			rets[0] = ins;
    			rets[1] = null;
    		}
    		return rets;
    	}
    	
    	/**
    	 * results[0] := path
    	 * results[1] := filename
    	 */
  
    	public String[] removeLeadingPath(String ins) throws IOException {  
    		// Trailing slashes are stripped first, so "a/b/c.txt/" gives {"a/b", "c.txt"}; a bare
    		// name gives {"", name} and "/x" gives {"", "x"}.
    		if (isEmpty(ins)) return null;
    		String[] rets = new String[2];
    		rets[0] = "";
    		rets[1] = "";
    		
    		ins = removeTrailingSlashes(ins);
    		if (ins.lastIndexOf('/') != -1) {
    			rets[0] = ins.substring(0, ins.lastIndexOf('/'));
    			rets[1] = ins.substring(ins.lastIndexOf('/') + 1);
    		}
    		else {
    			rets[1] = ins;
    		}
    		return rets;

    	}
    	
    	/**
    	 * Single-prefix form of removeLeadingNodePaths.
    	 */
    	public String[] removeLeadingNodePath(String ins, String prefix) throws IOException {
    		if (isEmpty(ins)) return null;
    		
    		String[] prefixes = new String[1];
    		prefixes[0] = prefix;
    		return removeLeadingNodePaths(ins, prefixes);
    	}
    	
    	
    	public String[] removeLeadingNodePaths(String ins, String[] prefixes) throws IOException {
    		if (isEmpty(ins)) return null;
    		
    		// Prefixes are removed in array order, each seeing the previous result, so they can
    		// chain; unmatched ones are ignored. Example: "/root/x/y" with prefix "/root" leaves
    		// "/x/y", which splits to {"/x", "y"}.
    		for (int ii = 0; ii < prefixes.length; ii++) {
    			if (ins.startsWith(prefixes[ii])) ins = ins.substring(prefixes[ii].length());
    		}
    		return removeLeadingPath(ins);
    	}
    	
    	
    	
    	public String removeTrailingSlashes(String ins) throws IOException {
    		if (isEmpty(ins)) return null;
    		int lastSlash = ins.lastIndexOf('/');
    		// The length check ends the loop for all-slash input: "///" shrinks to "", where
    		// lastIndexOf gives -1, equal to length - 1, and the loop would otherwise continue.
    		while ((lastSlash == (ins.length() - 1))  && (ins.length() > 0) ){
    			ins = ins.substring(0, ins.length() - 1);
    			lastSlash = ins.lastIndexOf('/');
    		}
    		return ins;
    	}
    	
    	public String trimTrailingRParen(String ins) {
    		if (isEmpty(ins)) return null;
    		int lastParen = ins.lastIndexOf(')');
    		// Removes at most one trailing ")", so "f(x))" becomes "f(x)".
    		if ( (lastParen == (ins.length() - 1)) && (ins.length() > 0)) ins = ins.substring(0, ins.length() - 1);
    		return ins;
    	}
    	
    	public String replaceSingleQuote(String ins) {
    		if (isEmpty(ins)) return null;
    		// Each ' becomes a backslash followed by the quote, so it's becomes it\'s.
    		return ins.replace("'" , "\\'");
    	}
    	
    	public String replaceQuotedPatterns(String inter, ArrayList qs, Pattern quoted_csv_separator) throws Exception {
    		 if (qs == null) return inter;
	    		if (qs.size() == 0) return inter;
	    		if ((quoted_csv_separator != null) && (inter != null) && (inter.length() > 0) ){
	    			// Uses the shared field m, so this method is not reentrant. Matches run on the
	    			// original text; each edit drops the quotes and may shorten the text, so shift
	    			// keeps the match offsets valid in inter_buffer.
	    			m = quoted_csv_separator.matcher(inter);
	    			StringBuffer inter_buffer = new StringBuffer(inter);
	    			int shift = 0;
	    			while (m.find()) {
	    				// Drops the first and last char of each match, the enclosing quotes. Inner
	    				// commas become ";", except a quote-comma-quote sequence, which stays a
	    				// plain comma. Example: a 5-char match "a,b" becomes a;b and shift grows
	    				// by 2.
	    				String tmp = inter.substring(m.start() + 1, m.end() - 1);
	    				String tmp2 = tmp.replaceAll("[,]", ";");
	    				if (tmp.contains("\",\"")) {
	    					tmp2 = tmp.replace("\",\"", "\"&&&\"");
	    					tmp2 = tmp2.replaceAll(",", ";");
	    					tmp2 = tmp2.replace("\"&&&\"", "," );
	    				}
	    				inter_buffer.replace(m.start() - shift, m.end() - shift, tmp2 );
	    				shift += m.end() - m.start() - tmp2.length();
	    			}
	    			inter = inter_buffer.toString();
	    		}
	    		return inter;
    	}
    	
		public String replaceNonLatin(String ins, String rep_str) {
			if (isEmpty(ins)) return ins;
			// \P{InBasic_Latin} matches any char outside U+0000 to U+007F; each match replaces
			// every copy of that char, so "café" with "?" gives "caf?".
			Pattern p = Pattern.compile("[\\P{InBasic_Latin}]");
			Matcher m = p.matcher(ins);
			if (m == null) return ins;
			boolean b = m.find();
			while (b) {
				ins = ins.replace(m.group(), rep_str);
				b = m.find();
			}
			return ins;
		}
		
		/**
		 * Patterns in ps pair by position with replacement strings in qs, and lists of different
		 * sizes leave the input unchanged. Every pattern is matched against the original input,
		 * not the partly replaced text, and each matched text is replaced literally wherever it
		 * occurs in the result.
		 */
		public String replacePatterns(String ins, ArrayList ps, ArrayList qs) {
			if (isEmpty(ins)) return ins;
			if ( (ps == null) || (qs == null)) return ins;
			if ( (ps.size() == 0)  || (qs.size() != ps.size()) ) return ins;
			while (ps.size() > qs.size()) qs.add("");
			ListIterator it = ps.listIterator();
			ListIterator itq = qs.listIterator();
			
			Pattern p = (Pattern) it.next();
			String q = (String) itq.next();
			Matcher m = null;
			String tmp = ins;
			while (p != null) {
				m = p.matcher(ins);
				boolean b = m.find();
				
				while (b) {
					tmp = tmp.replace(m.group(), q);
					b = m.find();
				}
				if (!it.hasNext()) break;
				p = (Pattern) it.next();
				q = (String) itq.next();
			}
			return tmp;
		}

		
		/**
		 * Example: prefix "F", id 12, suffix "" gives "F-12".
		 */
		public String getSFeature_ID(int feature_id, String prefix, String suffix) {
			String s_feature_id = prefix + "-" + feature_id + suffix;
			
			
			return s_feature_id;
		}

		public String[] delimitedToStringArray(int size_min, String ins, String delim) { 
			
			if (isEmpty(ins)) return null;
			ArrayList ret_a = delimitedToStringArrayList(size_min, ins, delim);
			if ((ret_a == null) || (ret_a.size() == 0)) return null;
			String[] ret = new String[ret_a.size()];
			ret_a.toArray(ret);
			return ret;
		}
	 	
		/**
		 * delim is a regular expression, and the list is padded with "" to at least size_min:
		 * size_min 4, "a|b" and delim "\\|" give ["a", "b", "", ""]. The result is null when no
		 * piece has text; for example "," split on "," yields no pieces.
		 */
		public ArrayList delimitedToStringArrayList(int size_min, String ins, String delim) { 
			if (isEmpty(ins)) return null;
			boolean haveContent = false;
			int ii = 0;
			String[] splits = ins.split(delim);
			if (splits == null) return null;
			int endi = Math.max(size_min, splits.length);
			ArrayList ret = new ArrayList();
			for (ii = 0; ii < endi; ii++) {
				ret.add("");
			}
			for (ii = 0; ii < splits.length; ii++) {
				if (splits[ii].length() > 0) haveContent = true;
				ret.set(ii, splits[ii]);
			}
			if (!haveContent) return null;
			
			return ret;
		}
	 	
		/**
		 * Tokens equal to an entry, ignoring case, are dropped by deriveNames; with the array
		 * empty, every token is kept.
		 */
		public final static String[] exclusions = {};
		/**
		 * Builds nested name keys from a locality. Punctuation becomes spaces, the text is split
		 * on single blanks and uppercased, and chains grow from the last word back. Example: "Big
		 * Bear Lake" gives "BIG;BEAR;LAKE;;", "BEAR;LAKE;" and "LAKE;", longest first; every entry
		 * ends with ";" and the first with ";;". Empty pieces from repeated blanks are skipped
		 * when chaining.
		 */
		public ArrayList deriveNames(String specific_locality) {
			if (isEmpty(specific_locality)) return null; 
	 		String this_string = null;
    		Pattern b = Pattern.compile("[\\p{Blank}]");
    		Pattern p = Pattern.compile("[\\p{Punct}]"); 
    		ArrayList ps = new ArrayList();
    		ArrayList qs = new ArrayList();
    	
    		ps.add(p);
    		qs.add(" ");
    		specific_locality = replacePatterns(specific_locality, ps, qs);
    		String[] splits = b.split(specific_locality);
    		ArrayList al_splits = new ArrayList();
    		int ii = 0;
    		while (ii < splits.length) {
    			al_splits.add(splits[ii].toUpperCase());
    			ii++;
    			
    		}
    		ArrayList keeps = new ArrayList();
    		
    		
    		String comparator = null; 
    		String comparand = null;
    		int res = 0; 
    		ii = 0;
    		
    		while (ii < splits.length ) {
    			comparator = (String) al_splits.get(ii);
    			int jj = 0;
    			while (jj < exclusions.length) {
    				comparand = exclusions[jj];
    				res = comparator.compareToIgnoreCase(comparand);
    				if (res == 0) break;
    				jj++;
    			}
    			if ( jj == exclusions.length  ) {
    				keeps.add (comparator); 
    			} 
    			ii++;
    			
    		}
    		splits = new String[keeps.size()];
    		keeps.toArray(splits);
    		// Punctuation and blanks alone leave no token, and so no name.
    		if (isEmpty(splits)) return null;
	 

			this_string = splits[splits.length - 1];
			ArrayList rev_for_return = new ArrayList();
			rev_for_return.add(this_string); 
			for (ii = 2; ii <= splits.length; ii++) {
				if (splits[splits.length - ii].length() > 0) {
					this_string = splits[splits.length - ii] + ";" + this_string;
					rev_for_return.add(this_string);
				}
			}
			ArrayList for_return = new ArrayList();
			String[] a_rev_for_return = new String[rev_for_return.size()];
			rev_for_return.toArray(a_rev_for_return);
			for ( ii = (a_rev_for_return.length - 1 ); ii > -1; ii-- ) {
				for_return.add(a_rev_for_return[ii]);
			}
			
			String s = null;
			for (ii = 0; ii < for_return.size(); ii ++ ) {
				s = (String) for_return.get(ii);
				if (!s.endsWith(";")) for_return.set(ii, s + ";");
			}
			s = (String) for_return.get(0);
			if (!s.endsWith(";;")) for_return.set(0, s + ";");
			return for_return;
	}
		
		/**
		 * Takes the third "-" field when there are more than two, so "AB-CD-42" gives 42;
		 * otherwise the whole text is parsed, so "42" gives 42 and "AB-42" throws
		 * NumberFormatException.
		 */
		public Integer getIdentifierFromFullIdentifier(String fullidentifier)  throws ArrayIndexOutOfBoundsException {
			if (isEmpty(fullidentifier)) return null;
			Integer feature_id = null;
			String[] splits = null;	        			
			splits = fullidentifier.split("-");
			if (splits.length > 2) {
				feature_id = Integer.parseInt(splits[2]);
			}
			else {
				feature_id = Integer.parseInt(fullidentifier);
			}		
			return feature_id;
		}
		
		/**
		 * bnew needs at least two slots and is overwritten in place: bnew[0] gets the kept words
		 * and bnew[1] the cleaned remainder. Example with limit 8: {"alpha beta gamma", x} becomes
		 * {"alpha", " beta gamma"}, because "alpha beta" reaches 8 and the split rolls back one
		 * word.
		 */
		public  String[] truncWordsPastLimit(String[] bnew, int limit) {
			if (isEmpty(bnew)) return null;
	 		Pattern w = Pattern.compile("[\\w]+\\b");
	 		String copy = new String(bnew[0]);
	 		if ((copy == null) || (copy.length() == 0)) return null;
	 		Matcher m = w.matcher(copy);
	 		if (m == null) return bnew;
	 		boolean b = m.find();
	 		int start = m.start();
	 		int end = m.end();
	 		String last = null;
	 		String result = null;
	 		String lastrem = null;
	 		String rem = null;
	 		/**
	 		 * finds the last word in a tuple that doesn't push the first element over the limit
	 		 */
	 		
	 		do {
	 			last = bnew[0];
	 			lastrem = bnew[1];
	 			bnew[1] = copy.substring(end);
	 			bnew[0] = copy.substring(0,end);
	 			b = m.find();
	 			if (b) {
	 				start = m.start();
	 				end = m.end();
	 			}
	 		} while ((b) && ( bnew[0].length() < limit) );

	 		// Rolls back to the split made one word before the one that reached limit; text that
	 		// stays below limit is kept whole.
	 		if (bnew[0].length() >= limit) bnew[0] = last;
	 		else lastrem = bnew[1];
	 		
	 		// Only the remainder is cleaned: control chars are removed and runs of spaces collapse
	 		// to one.
	 		lastrem = lastrem.replaceAll("\\p{Cntrl}", "");
	 		lastrem = lastrem.replaceAll("[ ]{2,}", " ");
	 		
	 		
	 		bnew[1] = lastrem;
	 		
	 		return bnew;
	 		
		}
		
}
