package quasaDex;

import java.io.File;

/**
 * Serializable snapshot of one file: full path, size, modification time and directory flag.
 */
public class FileStats implements java.io.Serializable {
	private String basePath = null;
	private String name = "";
	private long lastModified = 0;
	private long size = 0;
	private boolean isDirectory = false;

	public FileStats(File aFile) {
		super();
		// getPath() keeps the prefix the File was built with, so name includes the base directory.
		setName(aFile.getPath());
		setLastModified(aFile.lastModified());
		setSize(aFile.length());
	}
	/**
	 * @return java.lang.String
	 */
	public String getBasePath() {
		return basePath;
	}
	/**
	 * Returns the name without the base path.
	 */
	public String getFileNameOnly() {
		String aString = this.getName();		
		// get rid of the basePath
		aString=aString.substring(this.getBasePath().length()+1, aString.length());
		return aString;
	}
	/**
	 * @return boolean
	 */
	public boolean getIsDirectory() {
		return isDirectory;
	}
	/**
	 * @return long
	 */
	public long getLastModified() {
		return lastModified;
	}
	/**
	 * @return java.lang.String
	 */
	public String getName() {
		return name;
	}
	/**
	 * @return long
	 */
	public long getSize() {
		return size;
	}
	/**
	 * @param aString java.lang.String
	 */
	public void setBasePath(java.lang.String aString) {
		basePath = aString;
	}
	/**
	 * @param aBool boolean
	 */
	public void setIsDirectory(boolean aBool) {
		isDirectory = aBool;
	}
	/**
	 * @param newLastModified long
	 */
	public void setLastModified(long newLastModified) {
		lastModified = newLastModified;
	}
	/**
	 * @param newName java.lang.String
	 */
	public void setName(String newName) {
		name = newName;
	}
	/**
	 * @param newSize long
	 */
	public void setSize(long newSize) {
		size = newSize;
	}
	/**
	 * Name, size and modification date.
	 */
	public String toString() {
		// lastModified is in milliseconds since the epoch, as java.util.Date expects.
		return this.getName() + " " + this.getSize() + " " + new java.util.Date(this.getLastModified());
	}
}
