package quasaDex;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.util.Date;

public class RemoteExceptionClient implements Runnable {
	protected String[] outData;
	protected Thread myThread;
	protected static boolean printToScreen=false;
	private java.lang.Exception myException;
	private String myUserid;
	/**
	 * The stack trace is printed at once; a thread started here writes it to the dump file.
	 */
	public RemoteExceptionClient(String aUserId, Exception e) {
		this.myException=e;
		this.myUserid=aUserId;
		// print the stack trace right away
		e.printStackTrace();
		start();
	}
	
	private void persistException() {
		RandomAccessFile localDumpFile=null;

		// append the error to a local file
		try {
		    // open for read and write and append to end
			localDumpFile=new RandomAccessFile("excpt.out", "rw");
			// "rw" creates the file if absent. Seeking to its length makes each write append.
			localDumpFile.seek(localDumpFile.length());
			// conver the dump to an add line
			ByteArrayOutputStream stackTrace = new ByteArrayOutputStream();
			this.myException.printStackTrace(new PrintStream(stackTrace));
			String aException=stackTrace.toString();
			String outLine = new String(myUserid + " " + new Date() + "\r\n"+ aException);
			// write the data to the file
			localDumpFile.writeBytes(outLine + "\r\n");
			// close the file
			localDumpFile.close();
			// With printToScreen false, nothing goes to stdout; the file write still happens.
			if (!printToScreen)
			 	return;
			// else write the stuff to the screen
			System.out.println(outLine);

		}
		catch (Exception re) {
			// errors while writing the dump are ignored; the file is closed
			try { if (localDumpFile != null) localDumpFile.close(); } catch (Exception ce) {}
		}
	}
	public void run() {
		persistException();
	}
	private void start() {
		// The null check means repeated calls start at most one thread.
		if (myThread == null) {
			myThread = new Thread(this);
			myThread.setPriority(Thread.NORM_PRIORITY);
			myThread.start();
		}
	}
}
