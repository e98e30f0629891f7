package fensara;

import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import ralsaLor.Transaction;
import ralsaLor.TransactionResult;

/**
 * The PlayList class holds the list of advertising data to play.
 * The main elements of the playlist class includes:
 *		- playAds - vector that holds list of play ads
 * 		- currIndex - the current index into play ad list
 * 		- currMax - the current max size of the list
 */
public class PlayList 
{
	protected Vector playAds; 		// list of playAds
	protected AdSlideShow slideShow; // the active slideShow object using this playlist
	protected int currIndex;		// current index of the play list
	protected int currMax;			// current maximum index 
	protected int refillMode;		// refill mode either from static definitions or server
	protected boolean refreshFromServer; // true if we periodically refresh the playlist from the server
	protected String myUserid;		// saved copy of user id for reference
	protected String myPhoneNumber;	// saved copy of phone number for reference 
	protected Date startDate;		// saved copy of time of creation for reference

	/**
	 * Get data for a play list - from server
	 */
	public static Vector getPlayListData (String mt, String idNumber, 
				String phNum, Date startPlayTime) 
	{
		Transaction aPlay = new Transaction(false);
		try
		{
			Object sendInfo = null;		
			// init vars to pass to the server
			if (mt.equals("PLAY") || mt.equals("CPLY"))
			{
				// Fields are added in a fixed order: user id, country, area code, state, number,
				// start time.
				Vector sendVector = new Vector(6);
				sendVector.addElement(idNumber);  // ZCast user id
				// phNum is cut at fixed positions 0-3, 4-7, 13-15 and 16 onward. A string shorter
				// than 16 chars throws StringIndexOutOfBoundsException, which the catch below
				// turns into a null result.
				sendVector.addElement(phNum.substring(0,3)); // userPhoneCountry
				sendVector.addElement(phNum.substring(4,7)); // areaCode
				sendVector.addElement(phNum.substring(13,15)); // state
				sendVector.addElement(phNum.substring(16)); // phone number
				sendVector.addElement(startPlayTime);
				sendInfo = sendVector;
			} 
			else {
				// Message types other than PLAY and CPLY send only the id.
				sendInfo = idNumber;
			}
			TransactionResult res = aPlay.execute(sendInfo, mt);
			// A reply that is not a Vector counts as failure. CPLY failures are not logged.
			if (res.getDataObject() instanceof Vector) 
			{
				return ((Vector)res.getDataObject());
			} 
			else 
			{
				// if its a playad write to console
				if (!mt.equals("CPLY"))
					System.out.println(mt + " failed: ");
			}
		}
		catch (Exception e)
		{
			System.out.println (e);
		}
		// null covers every failure path, so callers must check for it.
		return (null);
	}
	/**
	 * createPlayList - created a new playlist, factory method
	 */
	public static PlayList createPlayList (Vector dataVector, boolean rawOnly)
	{
		PlayList aPlayList = new PlayList();
		refillPlayList (aPlayList, dataVector, rawOnly);
		return (aPlayList);
	}

	/**
	 * refillPlayList - refill list with new records
	 */
	public static PlayList refillPlayList (PlayList aPlayList, Vector dataVector, boolean rawOnly)
	{
		String tokString;
		PlayAd aAd; 
		String adId;
		String adImageString;
		String uloc;
		String adType;
		int minTokens = 4; // minTokens in the data
		String targetString = "";
		String displaySecsStr = "30";
		int displaySecs = 30;

		// Raw records carry a leading target token, so they need one more token.
		if (rawOnly) minTokens = 5;
		
		// see if default display intv is specified
		if (System.getProperty("nz.displayIntv") != null)
		{
			displaySecsStr = System.getProperty("nz.displayIntv");
			// A non-numeric nz.displayIntv throws NumberFormatException, which is not caught here.
			displaySecs = Integer.parseInt(displaySecsStr);
			System.out.println("setting default display interval to " + displaySecs + " seconds");
		}
		Enumeration enumData = dataVector.elements();
		while (enumData.hasMoreElements()) {
			tokString = (String) enumData.nextElement();
				StringTokenizer aST = new StringTokenizer(tokString, ";");
				// Records with too few tokens are logged and skipped, not added.
				if (aST.countTokens() >= minTokens) { // see if there is a response
					if (rawOnly)
					{	
						targetString = aST.nextToken(); // target
					}
					adId = aST.nextToken();
					adImageString = aST.nextToken();
					uloc = aST.nextToken();
					adType = aST.nextToken();
					// Records never supply a url location, and the source is always 0.
					aAd = new PlayAd(adImageString, "",  adId, 0);
					aAd.setAdUrlString(uloc);
					aAd.setAdType(adType);
					if (rawOnly)
						aAd.setTargetString(targetString);
					// The default is set first so a missing or rejected per-ad interval leaves it
					// in place.
					aAd.setAdDisplayTime(displaySecs);  // set default interval
						
					// see if display time is included
					if (aST.hasMoreTokens())
					{
						String intvSecs = aST.nextToken();
						try 
						{
							int iintvSecs = Integer.parseInt(intvSecs);
							// Only 5 to 120 seconds inclusive is accepted. Other values and
							// non-numbers are silently ignored.
							if (iintvSecs >= 5 && iintvSecs <= 120)
							{
								aAd.setAdDisplayTime(iintvSecs);
							}
						} 
						catch (Exception ignore)
						{
							// an error - just continue
						}
					}
					aPlayList.addPlayAd(aAd);
				} else {
					System.out.println( "invalid raw ad " + tokString);
				}
		}
		System.out.println ("Playlist created with " + aPlayList.getAdCount() + " ads");
		return (aPlayList);
	}

	/**
	 * PlayList Constructor.
	 */
	public PlayList ()
	{
		playAds = new Vector(32); // 32 is initial number of ads
		// Starting at -1 makes the first getNextAd return index 0.
		currIndex = -1; // indicates that we will start with a getNext
		currMax = 0; // zero at creation
		refillMode = -1; // means to use default
		refreshFromServer = false; // don't do this unless enabled
		// get the global refresh based on the global parms
		if (ZCast.serverParameters != null) 
		{
			// Refresh is enabled only when the server property MultiplePlayLists is exactly
			// "true".
			refreshFromServer =
			 ZCast.serverParameters.getProperty("MultiplePlayLists","false").equals("true");
		}
	}

	/**
	 * clearList - removes all elements in the list
	 */
	public void clearList ()
	{
		playAds.removeAllElements();
		currIndex = -1; // indicates that we will start with a getNext
		currMax = 0; // zero at creation
	}

	/**
	 * addAd - adds a play ad
	 */
	public void addPlayAd (PlayAd pa)
	{
		playAds.addElement(pa);
		// currMax mirrors playAds.size(); insertAd and removeAd keep it in step.
		currMax = currMax + 1;
	}

	/**
	 * getAdCount - returns number of ads in this list
	 */
        public int getAdCount ()
        {
                return (playAds.size());
	}

	/**
	 * getAllAds - returns an enumerator for all adds 
	 */
        public Enumeration getAllAds ()
        {
                return (playAds.elements());
	}

	/**
	 * getPlayAd - returns the playAd for a particular index
	 * 	used for prev and next manual operations
	 */
	public PlayAd getPlayAd (int index)
	{
		if (index >= 0 && index < playAds.size())
		{
			return ((PlayAd)playAds.elementAt(index));
		} else {
			System.out.println ("Invalid playad index " + index);
			return (null);
		}
	}

	/**
	 * getNextAd - returns the next playAd on the play list
	 *	- used by user interface rtns
	 *	- if at end of list will continue with first
	 */
	synchronized public PlayAd getNextAd ()
	{	
		currIndex++;
		// Past the end, the list either wraps to 0 or is refreshed. A refresh leaves currIndex at
		// the pruned size, so it points to the first newly appended ad; a refresh that appended
		// none wraps to the first ad kept.
		if (currIndex >= currMax) {
			if (this.refreshFromServer)
			{
				refreshPlayList();	
			} 
			else 
			{
				// otherwise just get
				currIndex = 0;
			}
			if (currIndex >= currMax)
				currIndex = 0;
		}
		// prefetch if this has global play
		if (currIndex == (currMax - 1) && this.refreshFromServer)
		{
			getPlayListData("CPLY", myUserid, myPhoneNumber, startDate);
			System.out.println("prefetch initiated");
		}
		// Returns null only when the list holds no ads.
		return (getPlayAd(currIndex));
	}

	/**
	 * removeAd - remove an ad out of playlist
	 */
	synchronized public void removeAd (int idx)
	{
		// Out-of-range indexes are ignored, which keeps currMax in step with the vector.
		if (idx >= 0 && idx < currMax)
		{
			playAds.removeElementAt(idx);
			currMax--;
		}
	}

	/*
	 * prunePlayList - keeps only ads whose stats changed and the last ads of the list
	 */
	public void prunePlayList (int maxRemain)
	{
		Vector newPlayAds = new Vector (currMax + maxRemain);
		int lim = playAds.size();
        for (int i = 0; i < lim; i++)
        {
            PlayAd ad = (PlayAd)playAds.elementAt(i);
			// Ads with changed stats always stay, plus those with i > lim - maxRemain. For
			// example, lim 10 and maxRemain 5 keeps indexes 6 to 9.
			if (ad.getStatsChangedStatus() || i > (lim - maxRemain))
            {
				newPlayAds.addElement(ad);
            }
		}
		// set new vector as playAds	
		playAds = newPlayAds;
		currMax = playAds.size();
		// currIndex is placed just past the kept ads so refilled ads are played next.
		currIndex = currMax;
	}

	/*
	 * refreshPlayList - get latest list from server
	 */
	public void refreshPlayList ()
	{
		System.out.println ("Playlist refresh");
		Vector refillData;
		// Mode 2 refills from DemoPlayList; every other mode asks the server.
		if (refillMode == 2)
		{
			refillData = DemoPlayList.createPlayListData();
			prunePlayList(5); // keep the last ads
			PlayList.refillPlayList(this, refillData, false);
		} 
		else {
			refillData = PlayList.getPlayListData("PLAY", myUserid, myPhoneNumber, startDate);
			// The list is pruned even when the server request failed and nothing is refilled.
			prunePlayList(5); // keep the last ads
			// getPlayListData returns null when the server request fails
			if (refillData != null)
				PlayList.refillPlayList(this, refillData, false);
		}
	}

	/**
	 * setRefreshFromServer 
	 */
	public void setRefreshFromServer (boolean ref) {
		refreshFromServer = ref;
	}

	/**
	 * setRefillMode 
	 */
	public void setRefillMode (int rm) {
		refillMode = rm;
	}

	/**
	 * setPhoneNumber 
	 */
	public void setPhoneNumber (String pn) {
		myPhoneNumber = pn;
	}

	/**
	 * setUserid 
	 */
	public void setUserid(String uid) {
		myUserid = uid;
	}

	/**
	 * getStartDate 
	 */
	public Date getStartDate() {
		return (startDate);
	}

	/**
	 * setStartDate 
	 */
	public void setStartDate(Date sd) {
		startDate = sd;
	}

	/**
	 * insertAd - inserts an ad in the play position after current index,
	 * 		if we are at end, it is inserted at the start of the list.
	 */
	synchronized public void insertAd (PlayAd ad)
	{
		// The ad plays next. When the current ad is last, it goes to the front, where a wrap
		// reaches it, and the current index moves with the current ad.
		if (currIndex + 1 < currMax) {
			playAds.insertElementAt(ad, currIndex+1);
		} else {
			playAds.insertElementAt(ad, 0);
			currIndex++;
		}
		currMax++;
	}
	
	/**
	 * findTargetedAd - finds a playAd for the particular targeting
	 */
	public PlayAd findTargetedAd (String tString)
	{
		for (int i = 0; i < playAds.size(); i++)
		{
			PlayAd ad = (PlayAd)playAds.elementAt(i);
			// The first match wins, and ads without a targeting string never match.
			if (ad.getTargetString() != null && ad.getTargetString().equals(tString))	
				return (ad);		
		} 	
		return (null);
	}

}  // PlayList
