package edu.zalnero.museum.greg.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PipedWriter;

/**
 * StreamGobbler 
 *
 * Thread that will check the InputStream
 * provided, echo it to stdout and pipe out the contents if the
 * PipedWriter pw is not null.
 * 
 *
 */
	class StreamGobbler extends Thread {
		InputStream is = null;
		String type = null;
		PipedWriter pw = null;
	
		StreamGobbler(InputStream is, String type, PipedWriter pw) {
			this.is = is;
			this.type = type;
			this.pw = pw;
		}
	
		@Override
		public void run() {
			try {
				// The stream is read with the platform default charset.
				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader br = new BufferedReader(isr);
				String line = null;
				while ((line = br.readLine()) != null) {
					// Every line is echoed with its type tag, even when pw is null.
					System.out.println(type + ">" + line);
					if (pw != null) {
						// readLine removes the line break, so one is written back with the line.
						pw.write(line + "\n");
					}
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
			} finally {
				// Only flushed, never closed. The reader on the other side of the pipe does not
				// get end of stream from this.
				if (pw != null) {
					try {
						pw.flush();
					} catch (IOException ioe) {
						ioe.printStackTrace();
					}
				}
			}
		}
	} // end StreamGobbler
