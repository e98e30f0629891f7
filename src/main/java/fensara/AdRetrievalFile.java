/*
 * Serves as the local-file version of ad retrieval. downloadURL opens the path held by a PlayAd
 * and either copies its bytes into a numbered cache file (image case) or reads the whole text into
 * the ad's URL string. The cache path is built from the inherited path, prefix and extension
 * fields plus adnum.
 */
package fensara;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class AdRetrievalFile extends AdRetrieval {
    String strTestDir="testws/";
    
    public AdRetrievalFile (String urlPath, String cachePath, Profile myprofile, 
			    PlayList plist, NZWindow win) {
	super(urlPath,cachePath,myprofile,plist,win);
    }
    
    /**	
     * Reads the ad image or URL description from a local file.
     * Returns 0 on success, 1 if the file could not be read.
     */
    public int downloadURL(PlayAd plAd, boolean image, int adnum, int adCurIndex) {
	int len = 0, status=0;
	byte buf[] = new byte[4096];
	FileOutputStream imageWriter = null;
	InputStream inFile = null;
	String sFileToOpen, cacheFile;
	StringBuffer urlText = new StringBuffer();
	
	if(image) {
	    sFileToOpen=plAd.getAdImageString();
	    cacheFile = strCachePath + strCachePref + adnum +
			strGifExt;
	    plAd.setCacheFile(cacheFile);
	    // The cached flag is cleared before copying and set again only after both streams close,
	    // so a failed read leaves it false.
	    plAd.setAdCachedStatus(false);
	} else {
	    sFileToOpen=plAd.getUrlLoc();
	    cacheFile = strCachePath + strCachePref + adnum +
			    strUrlExt;
	    plAd.setCacheDesc(cacheFile);
	}
	
	try {
	    inFile = new FileInputStream(sFileToOpen);
	    if(image) {
		imageWriter = new FileOutputStream(cacheFile);
	    }
	    while ((len = inFile.read(buf)) != -1) {
		if(image) {
		    imageWriter.write(buf, 0, len);
		} else {
		    urlText.append(new String(buf, 0, len));
		    // The text gathered so far is trimmed and stored after every chunk, so after the last
		    // chunk the ad holds the whole file.
		    plAd.setAdUrlString(urlText.toString().trim());
		}
	    }
	    inFile.close();
	    if(image) {
		imageWriter.close();
		plAd.setAdCachedStatus(true);
	    }
	} catch (Exception e) {
	    // Any failure, such as a missing source or an unwritable cache file, returns 1 after
	    // closing whichever streams were opened.
	    status = 1;
	    System.out.println("couldn't open "+sFileToOpen);
	    try { if (inFile != null) inFile.close(); } catch (Exception ce) {}
	    try { if (imageWriter != null) imageWriter.close(); } catch (Exception ce) {}
	}
	return status;
    }
}
