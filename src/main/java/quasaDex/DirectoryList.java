package quasaDex;

import java.io.File;
import java.util.Vector;

/**************************************************************************
 *
 *  This class allows for getting a directory listing of a given root folder
 *   
 **************************************************************************/
public class DirectoryList implements java.io.Serializable {
	/**
	 * Shared across recursive calls; entries are appended in pre-order, each directory before its
	 * contents.
	 */
	private Vector fileStatVector = new Vector();
	// the start of our file stat list
	private FileStats[] fileList = null;
	/**
	 * Lists all files below the given directory.
	 */
	public DirectoryList(String aDirectory) {
		super();
		getAllFiles(aDirectory);
	}
	/**
	 * Recursively collects the stats of all files and directories.
	 * @param baseDirectory java.lang.String
	 */
	private FileStats[] getAllFiles(String baseDirectory) {
		// get a listing
		File aFile = new File(baseDirectory);
		// list() returns null for a directory that can't be read or is gone; it adds no entries.
		String[] theFiles = aFile.list();
		for (int x = 0; theFiles != null && x < theFiles.length; x++) {
			String aFileName = baseDirectory + '/' + theFiles[x];
			File theFile = new File(aFileName);
			if (theFile.isDirectory()) {
				FileStats aFileStat = new FileStats(theFile);
				aFileStat.setIsDirectory(true);
				fileStatVector.addElement(aFileStat);
				getAllFiles(aFileName);
			} else {
				FileStats aFileStat = new FileStats(theFile);
				fileStatVector.addElement(aFileStat);
			}
		}
		// Each call rebuilds the array from the whole vector. The outermost call finishes last, so
		// afterwards every entry's basePath is the root directory.
		fileList = new FileStats[fileStatVector.size()];
		// create and populate the list
		for (int j = 0; j < fileList.length; j++) {
			fileList[j] = (FileStats) fileStatVector.elementAt(j);
			fileList[j].setBasePath(baseDirectory);
		}
		return fileList;
	}
	/**
	 * @return quasaDex.FileStats[]
	 */
	public FileStats[] getFileList() {
		return fileList;
	}
}
