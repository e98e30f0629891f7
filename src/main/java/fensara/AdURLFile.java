package fensara;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * A class that reads a text file and gets a URL out of it.
 */
public class AdURLFile
{
    
  /**  
   * Returns the first line of the file, or null if it can't be read.
   *
   *@param strURLDest - path of the file to read from.
   */
    public static String getURLinFile(String strURLDest)
	throws IOException
    {
	BufferedReader br;
	String strRead=null;
	try {
	    File f = new File (strURLDest);
	    // A missing or empty file yields null. Read errors are caught here, so the declared
	    // IOException never reaches the caller.
	    if(f.exists()){
		br = new BufferedReader(new FileReader(f));
		strRead = br.readLine();
		br.close();
	    } else {
		System.out.println(strURLDest+" does not exist");
	    }
	} catch(Exception e) {
	    System.out.println("AdURLFile exception "+e.toString());
	}
	return strRead;
    }

}
