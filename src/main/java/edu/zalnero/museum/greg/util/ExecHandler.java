package edu.zalnero.museum.greg.util;

import java.io.OutputStream;
import java.io.PipedWriter;

public class ExecHandler
{

	protected String [] cmd = null;

	protected byte [] buf = null;

	protected Boolean writeBuf = true;

	protected PipedWriter pw = null;

	protected Boolean writePw = false;
	
	protected static FileUtils fu = new FileUtils();

	public ExecHandler( PipedWriter pw, String pass )
	{
		this.pw = pw;
		writePw = true;
		// Empty or null pass leaves buf unset and disables writing.
		if( !fu.isEmpty( pass ) )
		{
			buf = fu.strToByteA( pass );
			writeBuf = true;
		}
		else
		{
			writeBuf = false;
		}
	}

	public ExecHandler()
	{
		buf = null;
		writeBuf = false;
		pw = null;
		// writePw is left null, and unboxing it anywhere would throw NullPointerException.
		writePw = null;
	}
	
	public ExecHandler( String pass )
	{
		if( !fu.isEmpty( pass ) )
		{
			buf = fu.strToByteA( pass );
			writeBuf = true;
		}
		else
		{
			writeBuf = false;
		}
	}
	
	public void setBuf( String pass )
	{
		if( !fu.isEmpty( pass ) )
		{
			buf = fu.strToByteA( pass );
			writeBuf = true;
		}
		else
		{
			writeBuf = false;
		}
	}
	
	public void unsetBuf()
	{
		writeBuf = false;
	}
	
	public void setCmd( String [] cmd )
	{
		this.cmd = cmd;
	}

	public String [] getCmd()
	{
		return cmd;
	}

	public void setWriteBuf( Boolean writeBuf )
	{
		this.writeBuf = writeBuf;
	}

	public Boolean getWriteBuf()
	{
		return writeBuf;
	}

	public Integer execCmd() {

		// Stays -1 if exec or waitFor throws, because the catch below swallows the error, so a
		// failed launch reads as a failure.
		Integer exitVal = -1;
		Process proc = null;
		try {
			proc = Runtime.getRuntime().exec( cmd, null );
			
			OutputStream os = proc.getOutputStream();
			StreamGobbler errorGobbler = null;
			StreamGobbler outputGobbler = null;

			// Any bytes in buf are written to the child's stdin before its output readers start,
			// so a child that fills its stdout or stderr pipe before reading all of its input can
			// stall here.
			if( writeBuf ) os.write(buf);
			// Closed once the pass is written, so a child that reads to the end of its input ends.
			os.close();

			errorGobbler = new StreamGobbler( proc.getErrorStream(), "ERROR", pw );
			outputGobbler = new StreamGobbler( proc.getInputStream(), "OUTPUT", pw );

			// kick off stream output handlers
			errorGobbler.start();
			outputGobbler.start();

			// fetch the exit val when done
			exitVal = proc.waitFor();

		} catch ( Throwable t ) {
			System.out.println( t.toString() + " :69" );
		}

		return( exitVal );

	}

}
