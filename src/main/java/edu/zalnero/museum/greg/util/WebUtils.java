/*
 * Opens a connection to a URL and sets its request method, output flag and Content-Type header,
 * each only when its argument is non-null, then returns it for the caller to use.
 */
package edu.zalnero.museum.greg.util;

import java.net.HttpURLConnection;
import java.net.URL;

public class WebUtils {
	public WebUtils(){

	}

	public HttpURLConnection urlFunc(String url_path, 
			String method,
			String output_type,
			String content_type)
	throws Exception {

		URL u = null;
		HttpURLConnection url_conn = null;

		u = new URL(url_path);
		url_conn = (HttpURLConnection)u.openConnection();

		if (method != null) {
			url_conn.setRequestMethod(method);
		}

		boolean b_output_type = true;
		Integer i_output_type = null;


		// Only "0" turns output off. Any other integer turns it on, and a non-integer string
		// throws NumberFormatException.
		if (output_type != null) {	    
			i_output_type = Integer.parseInt(output_type);
			switch(i_output_type) {
			case 0:
				b_output_type = false;
				break;
			case 1:
				b_output_type = true;
				break;
			default:
				b_output_type = true;
			break;
			}		
			url_conn.setDoOutput(b_output_type);
		}	

		if (content_type != null) {
			url_conn.setRequestProperty("Content-Type", content_type);
		}
		return url_conn;
	}
}
