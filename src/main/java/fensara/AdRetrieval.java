package fensara;

import beans.WatchedUrlInterface;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Fetches ads into numbered cache files and tracks how far the viewer has stepped back from the
 * live loop position.
 */
public class AdRetrieval implements AdRetrInterface, WatchedUrlInterface {

   protected String strUrlPath;     // path to UrlFile
   protected String strCachePath;   // path to cache directory
   protected String strCachePref = "Ad"; // prefix on all cached images
   protected String strGifExt    = ".gif"; // cached image extension
   protected String strUrlExt    = ".url"; // cached URL string extension
   protected String strChannel;     // advertising server's item for user's choice
   protected int ndxCurrLoop;       // current loop ad being viewed
   protected int ndxCurrDisplay;    // current ad index to retrieve
   protected int ndxAd;             // last added ad to retrieval list
   protected int  iTotalndx;        // total number of ads for this mode
   protected int  iSkipndx;         // limiter for prefetch buffer
   protected int  iLookAhead = 2;   // number of URLs to keep ahead of display
   protected boolean firstTime = true; // execute end of file logic, to allow all lists to "wrap"

   protected int prevNextLevel;     // up/down loop count to determine next or previous
   protected int prevNextMax;       // maximum backup "OK" level
   protected int prevNextAbs = 3;   // absolute maximum click backup/mode

   protected Profile  prof;         // for setting the user channel reference
   protected PlayList playList;     // list of ads to be downloaded
   protected PlayList targetAds;    // ads to be watched for URL's
   protected AdSlideShow slides;    // holder for display array, and for views
   protected NZWindow nzw;

   // Retrieval for advertisements.
   public AdRetrieval(String aUrlPath,
                      String aCachePath,
                      Profile aUserProfile,
                      PlayList aPlayList,
                      NZWindow aNZwindow) {
    super();

    strUrlPath = aUrlPath;
    strCachePath = aCachePath;
    playList = aPlayList;
    nzw = aNZwindow;

    // No channel is held; getProfileChannel returns an empty string regardless.
    strChannel = null;

    // Save profile
    prof = aUserProfile;

    // Initialize indexes
    iTotalndx = 10;
    iSkipndx = 0;
    ndxAd = 0;
    ndxCurrLoop = 0;
    ndxCurrDisplay = 0;

    // Check for abs maximum determined by server
    if (ZCast.serverParameters != null)
       prevNextAbs = Integer.parseInt(ZCast.serverParameters.getProperty("ClickBackMax","5"));
    }

   // Prefetch the look-ahead ads, starting from the first ad slot.
   public void setLastAdIndex() {
     ndxAd = 0;
     // iSkipndx is the field itself, so after this loop it stays at iLookAhead (2). Later
     // getNextAd calls keep fetching that many slots ahead of the current loop index.
     for (iSkipndx=0; iSkipndx < iLookAhead; iSkipndx++)
        getNextAd();
   }

   // Pointers to the current loop URL position.  Since the last ads
   // may not be a full set, then "display" and "loop" are not
   // necessarily the same.
   public void setCurrentLoopDisplayIndex(int newCurrent) {
     ndxCurrLoop = ndxCurrDisplay = newCurrent;
     prevNextLevel = 0;  // always reset this upon starting a new loop

     // Check for going farther than the configured max (i.e., the
     // value in the server parameter).
     if (prevNextMax < prevNextAbs) {
        // prevNextMax grows toward newCurrent but is capped at prevNextAbs, and it never shrinks.
        // With prevNextAbs 3, calls with 1 and then 5 give 1 and then 3.
        if (newCurrent > prevNextAbs)
           prevNextMax = prevNextAbs;
        else if (newCurrent > prevNextMax)
           prevNextMax = newCurrent;
        }
     // The prefetch runs only on the first loop position set; later calls only move the indexes.
     if (firstTime) {
        firstTime = false;
        setLastAdIndex();
        }
     }

   // Save latest current display index.
   public void setCurrentDisplayIndex(int newCurrent) {
     ndxCurrDisplay = newCurrent;
     }

   // Currently always returns an empty channel.
   public String getProfileChannel() {
     return ("");
     }

   // Download the indicated URL file to cache. Returns 0 on
   // success; on an error the error count is bumped and 1 is
   // returned.
   public int downloadURL(PlayAd ithAd,
                          boolean image,
                          int rotIndex,
                          int adCurIndex) {

      int     rc = 0;
      String  getUrl;
      String  cacheFile;
      URL     imgFile;
      URLConnection imgFilCon;
      FilterInputStream urlDwld = null;
      OutputStream cacheOutputStream = null;
      StringBuffer urlText = new StringBuffer();
      byte buffer[] = new byte[4096];
      int bytes;

      // true fetches the image into strCachePath + "Ad" + rotIndex + ".gif" (rotIndex 3 gives
      // Ad3.gif) and marks it uncached until the copy ends. false fetches the ad's URL text and
      // records the .url name only as its description file.
      if (image) {
         getUrl = ithAd.getAdImageString();
         cacheFile = strCachePath + strCachePref + rotIndex + strGifExt;
         ithAd.setCacheFile(cacheFile);
         ithAd.setAdCachedStatus(false);
         }
      else {
         getUrl = ithAd.getUrlLoc();
         cacheFile = strCachePath + strCachePref + rotIndex + strUrlExt;
         ithAd.setCacheDesc(cacheFile);
         }

      //Download file to cache
      try {
         imgFile = new URL(getUrl);
         imgFilCon = imgFile.openConnection();
         // Skip any URL-level cache so that each fetch reads fresh content.
         imgFilCon.setUseCaches(false);
         imgFilCon.setAllowUserInteraction(false);
         imgFilCon.connect();
         urlDwld =
           new BufferedInputStream(imgFilCon.getInputStream());

         // Only the bytes actually read are written out.
         if (image)
            cacheOutputStream = new FileOutputStream(cacheFile);

         while ((bytes = urlDwld.read(buffer)) != -1)
           if (image)
              cacheOutputStream.write(buffer, 0, bytes);
           else {
              // Each chunk read is added to the URL text, decoded with the platform charset; the
              // ad's URL string is the text read so far, trimmed.
              urlText.append(new String(buffer, 0, bytes));
              ithAd.setAdUrlString(urlText.toString().trim());
              }

         urlDwld.close();
         if (image) {
            cacheOutputStream.close();
            ithAd.setAdCachedStatus(true);
            }
         ithAd.setFetchErrorStatus(false);
         }
      catch (Exception e) {
         // Any exception, including a malformed URL, ends here. The ad is flagged and its error
         // count goes up by one.
         rc = 1;
         System.out.println(e+": file "+getUrl);
         ithAd.setFetchErrorStatus(true);
         ithAd.incrAdErrors(1);
         try { if (urlDwld != null) urlDwld.close(); } catch (Exception ce) {}
         try { if (cacheOutputStream != null) cacheOutputStream.close(); } catch (Exception ce) {}
         }
      return(rc);
      }

   // Get the Next Advertisement to be displayed and download it
   // into the next cache slot.
   public int getNextAd() {
      int rcDwld;
      // A single subtraction wraps into 0..iTotalndx-1. With ndxCurrLoop 9 and iSkipndx 2, ndxFile
      // is 11 - 10 = 1.
      int ndxFile = ndxCurrLoop+iSkipndx;
        if (ndxFile >= iTotalndx )
           ndxFile -= iTotalndx;

      PlayAd ithAd = playList.getNextAd();

      // Debug output
      ZCast.displayDebug("Downloading ad "+
                         ndxAd+" from "+
                         (ithAd.getAdImageString())+
                         " to file "+ndxFile);


      // Download Image into cache
      rcDwld = downloadURL(ithAd, true, ndxFile, ndxAd);

      // Upon return...
      //  - If didn't have a cached desc, retrieve it too.
      //  - Add image to display list.
      if (!ithAd.isDescCached())
         rcDwld |= downloadURL(ithAd, false, ndxFile, ndxAd);
      // slides is set after construction, so the display list is updated only once a slide show is
      // present.
      if (slides != null)
         slides.replaceImage(ithAd, ndxAd);

      // Bump list position and check if we're at the end of
      // the current list.
      ndxAd++;
      // ndxAd cycles through the display slots 0..iTotalndx-1, separately from the cache file
      // index.
      if (ndxAd >= iTotalndx)
         ndxAd = 0;

      return(rcDwld);
   }

   // Indicate whether a previous image is within range of closest
   // back ups, by returning "false" at the maximum back-up level.
   public boolean withinPrevBounds(int batch) {
     // prevNextLevel counts steps backed up from the loop position. It is 0 at the live position
     // and may rise to prevNextMax.
     if (prevNextLevel >= prevNextMax)
          return (false);
     if (batch < 0)
          batch = slides.getRealImageCount() - 1;
     prevNextLevel++;
     return (true);
     }

   // Indicate whether a next image is within range, by returning
   // "false" when there are no back ups left to move forward over.
   public boolean withinNextBounds(int batch) {
     // Moving forward is allowed only while at least one step back remains to undo.
     if (prevNextLevel <= 0)
          return (false);
     if (batch >= slides.getRealImageCount())
          batch = 0;
     prevNextLevel--;
     return (true);
     }

   // Save the display window's object.
   public void setSlideShow(AdSlideShow as) { slides = as; }

   // Return the list of ads
   public PlayList getPlayList () { return (playList); }

   public PlayList getTargetAdList() { return (targetAds); }
   public void setTargetAdList(PlayList list) {
     targetAds = list;
     }

   // Return whether the next > previous case is within bounds.
   public boolean isNextValid () {
     if (prevNextLevel <= 0)
          return (false);
     return (true);
     }

   // Return whether the next < previous case is within bounds.
   public boolean isPrevValid () {
     if (prevNextLevel >= prevNextMax)
          return (false);
     return (true);
     }
     
   // Called when a new URL was passed while going from an ad
   // back on to a web page.
   public void watchedUrlEvent (String URL) {

     System.out.print(URL);
     // Without a target list no URL can match.
     if (targetAds == null) {
        System.out.println(" (no targets specified) ");
        return;
        }

     // Determine whether this is targeted at an ad
     PlayAd ad = targetAds.findTargetedAd(URL);
     if (ad == null) {
        System.out.println(" not matched ");
        return;
        }
     System.out.print(" matched to "+ad.getAdImageString()+", "+ad.getUrlLoc());

     // Each target ad is inserted only on its first match. The count is raised before the
     // download, so a failed download is not tried again.
     if (playList == null || ad.getTargetCount() != 0) { // only first hit
        System.out.println(": not inserted");
        return;
        }
     ad.incrTargetCount(1);
     // Slot 51 lies beyond the rotating cache indexes 0..9, so this image is written to its own
     // Ad51.gif. The same number is passed to insertPriorityAd.
     if (downloadURL(ad, true, 51, 0) == 0) {
        slides.insertPriorityAd(ad, 51);
        }

     System.out.println(": inserted");

     // Wake the display thread so the ad gets redrawn.
     Thread animator = nzw.getDisplayThread();
     animator.interrupt();
     }


} // End of AdRetrieval
