package quasaDex;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RemoteExceptionServer {

	/**
	 * Returns the first unused file name of the form aStr + number + ".dmp".
	 * @return java.lang.String
	 * @param aStr java.lang.String
	 */
	public static String getTempFile(String aStr) {
		
		String tempFileName=null;
		
		File aFile=null;
	
		// Tries aStr0.dmp, aStr1.dmp and so on, for example "bob0.dmp" then "bob1.dmp". Returns
		// null when all 10000 names exist.
		for (int x=0;x<10000;x++) {
			tempFileName=aStr + x + ".dmp";
			aFile=new File(tempFileName);

			if (aFile.exists()) {
				// not available so try the next one
				continue;
			} else {
				// free to use
				return tempFileName;
			}
		}
		
		// nothing open	
		return null;
	}
public static void main(String[] args) {
	try {
		String badArray=null;

		// This should throw a null pointer exception
		int aLen=badArray.length();
		
	}
	catch (Exception e) {
		RemoteExceptionClient aException=new RemoteExceptionClient("testuser", e);
	}

}
	/**
	 * inStuff[0] is the user, used as the file name prefix; inStuff[1] is the text written.
	 */
	public static synchronized void writeToFile(String[] inStuff) {
		RandomAccessFile aRandomFile=null;
		String theUser = inStuff[0];
		String theString = inStuff[1];
		try {
			// synchronized keeps two callers in this JVM from picking the same free name. A null
			// name makes new File throw; the catch prints it.
			String dumpFileName = getTempFile(theUser);
			if (!isInWorkingDirectory(dumpFileName))
				throw new IOException("Invalid dump file name: " + dumpFileName);
			// get the random access file open
			aRandomFile=new RandomAccessFile(dumpFileName, "rw");
			aRandomFile.seek(aRandomFile.length());
			// conver the dump to a line
			String outLine = new String(theString + "\r\n");
			aRandomFile.writeBytes(outLine);	
			// close the file
			aRandomFile.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			try { if (aRandomFile != null) aRandomFile.close(); } catch (Exception ce) {}
		}
	}
	private static boolean isInWorkingDirectory(String fileName) throws IOException {
		// Canonical paths resolve ".." and symbolic links, so a user such as "../x" yields a path
		// outside the working directory and is refused.
		File base = new File(".").getCanonicalFile();
		File target = new File(fileName).getCanonicalFile();
		return target.toPath().startsWith(base.toPath());
	}

}
