package fensara;

/**
 * Contract between the ad display window and ad fetching. downloadURL and getNextAd return 0 on
 * success and 1 on error.
 */
public interface AdRetrInterface {

   // Do all intialization required for preloading ads, starting
   // at the end of the file.
   //
   // This method is only called for the original movement to the
   // first ad, not for any subsequent return visits.
   public void setLastAdIndex();

   // Positions to the current loop URL index to search for
   // ads.  Index may be different from the loop loop index as
   // a result of there being less ads than the loop unit size.
   public void setCurrentLoopDisplayIndex(int ndxCurrLoop);

   // Saves the current display index.
   public void setCurrentDisplayIndex(int ndxCurrDisplay);

   // Returns the "channel" from the user profile, as used by the
   // advertising server to select appropriate ads.
   public String getProfileChannel();

   // Download the indicated URL file to cache.
   //  parameters:  (0) URL pointer in play list (set from)
   //               (1) true to cache image, false to cache URL
   //               (2) index to shown ad in rotation
   //               (3) next ad slot to be filled in cycle (filled to)
   //  returns:  0-success, 1-error
   public int downloadURL(PlayAd ithAd, boolean image, int rotIndex, int adCurIndex);

   // Get the next ad to be displayed.  This is for the "next"
   // display position count.
   //
   //  returns:  0-success, 1-error
   public int getNextAd();

   // Determine whether the next/previous operation should
   // proceed, based on bounds of number of iterative steps
   // taken thus away from present position.
   public boolean withinPrevBounds(int batch);
   /**
    * Forward counterpart of withinPrevBounds: reports whether another step forward is allowed.
    */
   public boolean withinNextBounds(int batch);

   // Set the object control structure for the viewing window,
   // which probably happens after this object is created.
   public void setSlideShow(AdSlideShow slides);

   // Query the master list of advertisements used for scheduling
   // this window.
   public PlayList getPlayList ();

   /**
    * A separate list of ads matched against visited URLs, apart from the scheduling list returned
    * by getPlayList.
    */
   public PlayList getTargetAdList();
   public void setTargetAdList(PlayList list);

   // Return whether the next > previous case is within bounds.
   public boolean isNextValid();

   // Return whether the next < previous case is within bounds.
   public boolean isPrevValid();

}
