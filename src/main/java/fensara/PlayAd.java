package fensara;

import java.awt.Image;
import java.util.Date;

/**
 * The PlayAd class holds advertising data for a single ad including:
 *		- ad image
 *		- ad selector
 *		- ad description
 *		- statistics including displays and clickthroughs
 */

public class  PlayAd
{
	
	/**
	 * data stored for each ad
	 */
	protected String 	adId;					// the ad id for this ad, from ad files
	protected String 	adImageString;			// the display image in compressed string format 
	protected String	adUrlString;			// the ad description, displayed as a popup window
	protected String	adUrlLoc;				// the url location of the ad desc page
	protected String	adType;					// the ad type, N by default
	protected int		adDisplayCount; 		// total number of times this ad has been displayed 
	protected int		adClickthruCount; 		// number of times the user has clicked through this ad 
	protected int		adPrevCount; 			// number of times ad has been displayed as result of prev button 
	protected int		adNextCount; 			// number of times ad has been displayed as result of next button 
	protected int		adErrors; 				// used to track number of errors fetching ad url
	protected String 	adCacheFile;    		// the local cached file for the ad desc
	protected String 	adCacheDesc;			// the locally cached ad desc data
	protected boolean 	adIsCached; 			// indicates there is a cached file for this ad 
	protected boolean 	descIsCached; 			// indicates there is a cached desc for this ad 
	protected boolean	fetchError;				// indicates whether there was a fetch error on this ad
	protected boolean   statsChanged; 			// indicates whether stats have changed since last update to server
	protected int 		cacheIndex;				// index into cache entries
	protected byte[] 	adRawImage;				// the display image in byte format 
	protected int 		adSource;				// the source of the ad
	protected String 	targetString;			// the targetting string for this ad
	protected int		targetCount;			// the targetting count for this ad
	protected int   	adDisplayTime;			// the display time for this ad
	protected Date  	displayStartTime;		// the start time when this ad was last displayed
	protected Date  	clickthruTime;			// the clickthru time when this ad was last selected
	protected long  	avgClickthruTime;		// accumulated ms it took to click thru this ad
	protected Image adImage; 			// the raw loaded display image
	protected int mtIndex;            // MediaTracker index


	/**
	 * PlayAd Constructor - specialized.
	 */
	public PlayAd ()
	{
		// Every counter starts at zero, both cached flags are false, cacheIndex is -1 and the
		// display time is 30 seconds.
		initialize();
	}

	/**
	 * PlayAd Constructor - specialized.
	 */
	public PlayAd (String iString, String uLoc, String adIdParm, int source)
	{
		// Defaults are set first so the assignments below override only the identity fields.
		initialize();
		adImageString = iString;
		adUrlLoc = uLoc;
		adId = adIdParm; 
		adSource = source;
		// New ads get type "N" until setAdType is called.
		adType = "N";
	}

	/**
	 * getAdId()  - get the ad id
	 */
	public String getAdId()
	{     
		return adId;
	}

	/**
	 * setAdId()  - set the ad id
	 */
	public void setAdId(String adIdParm)
	{     
		adId = adIdParm;
	}

	/**
	 * setAdType()  - set the ad type
	 */
	public void setAdType(String adTypeParm)
	{     
		adType = adTypeParm;
	}

	/**
	 * getAdType()  - get the ad type
	 */
	public String getAdType()
	{     
		return adType;
	}

	/**
	 * getAdImageString()  - get the ad image
	 */
	public String getAdImageString()
	{
		return adImageString;
	}

	/**
	 * setAdImageString()  - set the ad image
	 */
	public void setAdImageString(String iString)
	{
		adImageString = iString;
	}

	/**
	 * getAdUrlString()  - get the ad url
	 */
	public String getAdUrlString()
	{
		return adUrlString;
	}

	/**
	 * getUrlLoc()  - get the from url of the ad (where it was obtained from)
	 */
	public String getUrlLoc()
	{
		return adUrlLoc;
	}

	/**
	 * setUrlLoc()  - set the from url of the ad (where it was obtained from)
	 */
	public void setUrlLoc(String uLoc)
	{
		adUrlLoc = uLoc; 
	}

	/** 
	 * setAdUrlString()  - set the ad url string and mark the desc as cached
	 */
	public void setAdUrlString(String ausParm) 
	{
		// Any description string set here counts as cached, including one copied from a playlist
		// record.
		adUrlString = ausParm;
		// descIsCached is raised here and never cleared by this class.
		descIsCached = true;
	}

	/** 
	 * setAdSource()  - set the ad url source
	 */
        public void setAdSource (int src)
        {
                adSource = src;
	}

	/** 
	 * getAdImage()  - get the display image
	 */
        public Image getAdImage()
        {
                return adImage;
	}

	/** 
	 * setAdImage()  - set the display image
	 */
        public void setAdImage(Image im)
        {
                adImage = im;
	}

	/** 
	 * getTargetString()  - get targetString
	 */
        public String getTargetString()
        {
                return targetString;
	}

	/** 
	 * setTargetString()  - set the targetString
	 */
        public void setTargetString(String ts)
        {
                targetString = ts; 
		// A new targeting string starts its count again from zero.
		targetCount = 0;   // reset the count
	}

	/**
	 * getTargetCount()  - get targetCount
	 */
	public int getTargetCount()
	{
		return targetCount;
	}

	/**
	 * incrTargetCount()  - increment targetCount
	 */
	public void incrTargetCount(int incr)
	{
		targetCount += incr;
	}

	/** 
	 * setCacheFile()  - set the ad description cached file
	 */
        public void setCacheFile(String cfParm)
        {
                adCacheFile = cfParm; 
	}

	/** 
	 * getCacheFile()  - get the ad description cached file
	 */
        public String getCacheFile()
        {
                return adCacheFile;
	}

	/** 
	 * setCacheDesc()  - set the cached ad description
	 */
        public void setCacheDesc(String cdParm)
        {
                adCacheDesc = cdParm; 
	}

	/** 
	 * getCacheDesc()  - get the cached ad description
	 */
        public String getCacheDesc()
        {
                return adCacheDesc;
	}

	/**
	 * getAdDisplayCount()  - returns the number of times this ad has been displayed by user
	*/
	public int getAdDisplayCount()
	{
		return adDisplayCount;
	}
    
    /**
     * incrAdDisplayCount() - indicate the ad has been displayed 
     */
    public void incrAdDisplayCount (int count)
    {
	// ignore if fetch error
	if (!fetchError)
	{
		adDisplayCount += count;
		// statsChanged is cleared only through setStatsChangedStatus, which lets prunePlayList
		// keep this ad.
		statsChanged = true;
	}
    }

    /**
     * getAdClickthruCount()  - returns the number of times this ad has been clicked thru by user
	 */
	public int getAdClickthruCount()
	{
		return adClickthruCount;
	}
    
    /**
     * incrAdClickthruCount() - indicate the ad has been clicked thru 
     */
    public void incrAdClickthruCount (int count)
    {
	// ignore if fetch error
	if (!fetchError)
	{
            adClickthruCount += count;
            statsChanged = true;
	}
    }

    /**
     * incrAdPrevCount() - indicate the count of how many times this ad was displayed as the result of prev  
     */
    public void incrAdPrevCount (int count)
    {
	// ignore if fetch error
	if (!fetchError)
	{
            adPrevCount += count;
            statsChanged = true;
	}
    }

    /**
     * getAdPrevCount()  - returns the number of times this ad has been displayed by prev
	 */
	public int getAdPrevCount()
	{
		return adPrevCount;
	}
    
    /**
     * incrAdNextCount() - indicate the count of how many times this ad was displayed as the result of next  
     */
    public void incrAdNextCount (int count)
    {
	// ignore if fetch error
	if (!fetchError)
	{
            adNextCount += count;
            statsChanged = true;
	}
    }

    /**
     * getAdNextCount()  - returns the number of times this ad has been displayed by next
	 */
	public int getAdNextCount()
	{
		return adNextCount;
	}
   
    /**
     * incrAdErrors() - increment the count of errors
     */
    public void incrAdErrors (int erct)
    {
	// Unlike the other counters, errors are counted even while fetchError is set.
	adErrors += erct;
        statsChanged = true;
    }
    
    /**
     * getAdErrors()  - returns the number of times this ad has had errors 
	 */
	public int getAdErrors()
	{
		return adErrors;
	}

	/**
	 * getFetchErrorStatus()  - returns the fetch error bit
     */
    public boolean getFetchErrorStatus ()
    {
    	return fetchError;
    }
  
	/**
	 * setFetchErrorStatus()  - sets the fetch error bit
     */
    public void setFetchErrorStatus (boolean fetchErrorParm)
    {
    	fetchError = fetchErrorParm;
    }
  
	/**
	 * getContent() - returns 0
	 */
	public int getContent()
	{
		return (0);
	}

	/**
	 * releaseContent - release raw image 
	 */
	public void releaseContent ()
	{
		// Only the raw bytes are dropped; adImage keeps the loaded Image.
		if (adIsCached)
       	{
			adRawImage = null;
       		adIsCached = false;
		}
	}
    
    /**
     * isAdCached() - is ad image cachecd
     */
    public boolean isAdCached()
    {
    	return adIsCached;
    }
    
    /**
     * isDescCached() - is desc cachecd
     */
    public boolean isDescCached()
    {
    	return descIsCached;
    }
    
    /**
     * setAdCachedStatus() - set ad image is cached
     */
    public void setAdCachedStatus (boolean s)
    {
    	adIsCached = s; 
    }
    
    /**
     * getStatsChangedStatus() - returns stats changed status
     */
    public boolean getStatsChangedStatus ()
    {
    	return statsChanged;
    }  
    
    /**
     * setStatsChangedStatus() - sets stats changed bit
     */
    public void setStatsChangedStatus (boolean s)
    {
    	statsChanged = s;
    }  
        
    /**
     * getCacheIndex() - returns cache index 
     */
    public int getCacheIndex ()
    {
    	return (cacheIndex);
    }  
        
    /**
     * setCacheIndex() - sets cache index 
     */
    public void setCacheIndex (int ci)
    {
    	cacheIndex = ci;
    }  
        
    /**
     * getAdDisplayTime() - the display time for this ad
     */
    public int getAdDisplayTime ()
    {
    	return (adDisplayTime);
    }  
        
    /**
     * setAdDisplayTime() - set the display time for this ad 
     */
    public void setAdDisplayTime (int intv)
    {
    	adDisplayTime = intv;
    }  
        
    /**
     * setDisplayStartTime() - set the display start time 
     */
    public void setDisplayStartTime ()
    {
    	displayStartTime = new Date();
    }  
        
    /**
     * setDisplayStartTime() - set the display start time 
     */
    public void setDisplayStartTime (long inTime)
    {
    	displayStartTime = new Date(inTime);
    }  
        
    /**
     * setClickThruTime() - set the click thru time
     *      note: add to the avgClickThruTime for average computation
     */
    public void setClickThruTime (long inTime)
    {
    	clickthruTime = new Date(inTime);
    	// displayStartTime must be set before this call, or getTime on null throws
    	// NullPointerException. The interval is added to a running sum, not averaged.
    	avgClickthruTime += (clickthruTime.getTime() - displayStartTime.getTime());
    }  
        
    /**
     * setClickThruTime() - set the click thru time
     *      note: add to the avgClickThruTime for average computation
     */
    public void setClickThruTime ()
    {
    	clickthruTime = new Date();
    	// Same accumulation as above, using the current time as the clickthrough time.
    	avgClickthruTime += (clickthruTime.getTime() - displayStartTime.getTime());
    }  
        
    /**
     * getAverageClickThruIntv() - average click thru interval in seconds
     *	
     */
    public int getAverageClickThruIntv ()
    {
    	// The sum is divided by adClickthruCount, so every setClickThruTime call must match one
    	// counted clickthrough. A zero count returns 0 instead of dividing by zero.
    	if (adClickthruCount > 0)
    	{
    		// The long sum is divided before the cast. For example, 45000 ms over 3 clickthroughs
    		// gives 45000 / 3000 = 15 seconds, truncated by integer division.
    		return ((int) (avgClickthruTime / (1000 * adClickthruCount)));
    	}
    	else 
    		return (0);
    }  

	/**
	 * getMtIndex - return mtIndex value
	 */
	public int getMtIndex ()
	{
		return (mtIndex);
	}

	/**
	 * setMtIndex - set mtIndex value
	 */
	public void setMtIndex (int mtidx)
	{
		mtIndex = mtidx;
	}

	/**
	 * initialize()  - initialize data members
	 */
	private void initialize()
	{
		adIsCached = false;
		descIsCached = false;
		adDisplayCount = 0;
		adClickthruCount = 0;
		adPrevCount = 0;
		adNextCount = 0;
		adErrors = 0;
		fetchError = false;
		statsChanged = false;
		// Stays -1 until setCacheIndex assigns an index.
		cacheIndex = -1;
		adDisplayTime = 30;   // a default value since it must be greater than 0
		avgClickthruTime = 0;
	}

} // PlayAd
