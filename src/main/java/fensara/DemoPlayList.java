package fensara;

import java.awt.Component;
import java.util.Vector;

/**
 * Builds fixed sample data for play lists, target IDs and button ads. Every method is static and
 * builds a new container on each call.
 */
public class DemoPlayList {

    // Returns a Vector of sample play list entries, one semicolon-separated
    // String per ad.
    public static Vector createPlayListData() {
	
	Vector sDataVector = new Vector();

	// Label;Image file name/URL;Destination URL;Flag;Display time (optional)

	sDataVector.addElement("Ad1;testws/Ad1.gif;mailto:support@freedial.example;N;10");
	// The destination field is a single space rather than empty, so this entry still keeps a third
	// field between its semicolons.
	sDataVector.addElement("Ad2;testws/Ad2.gif; ;N;20");  
	// This entry has four fields and leaves out the optional display time.
	sDataVector.addElement("Ad3;testws/Ad3.gif;http://www.broker.example/nav.html;N");
	sDataVector.addElement("Ad4;testws/Ad4.gif;http://www.investor.example/;N;40");
	sDataVector.addElement("Ad5;testws/Ad5.gif;http://www.spa.example/;N;20");
	sDataVector.addElement("Ad6;testws/Ad6.gif;http://www.news.example/sampler.html;N;20");
	sDataVector.addElement("Ad7;testws/Ad7.gif;http://www.films.example;N");	

	return sDataVector;
    }


    // Returns a Vector listing the target IDs of available targeted ads.  The
    // Vector returned is string vector.
    public static Vector createTargetAdData() {
	
	Vector sTargetimVector = new Vector();

	sTargetimVector.addElement(new String("www.nytimes.com"));
	sTargetimVector.addElement(new String("www.ibm.com"));
	sTargetimVector.addElement(new String("www.yahoo.com"));

	return sTargetimVector;
    }


    // Creates the list of button ads with their images, menu names and
    // click-through URLs.
    public static ButtonPlayList createButtonAds(Component observeComp) {

	String adImageFilePathPrefix = "images/buttons/";
	// These four arrays are matched by index. The loop length comes from adImageFileNames, so the
	// other arrays must be at least as long.
	String adImageFileNames[] = {"amazon_btn.gif", "etoys_btn.gif", "jcrew_btn.gif", "cdnow_btn.gif"};
	String adMenuItemNames[] = {"Bookstore", "Toy Store", "Apparel", "Music Store"};
	String adURLStringList[] = {"app3.freedial.example/event.ng/Type=click&ProfileID=332&RunID=96&AdID=189&GroupID=1&Redirect=http://www.bookstore.example/home", 
				    "app3.freedial.example/event.ng/Type=click&ProfileID=332&RunID=96&AdID=190&GroupID=1&Redirect=http://www.toystore.example/index.html",
				    "app3.freedial.example/event.ng/Type=click&ProfileID=332&RunID=96&AdID=206&GroupID=1&Redirect=http://www.apparel.example/order",
				    "app3.freedial.example/event.ng/Type=click&ProfileID=332&RunID=96&AdID=207&GroupID=1&Redirect=http://www.musicstore.example/"};

	String currAdURLString, currAdImageFileName,	
	    currAdMenuItemName, buttonAdName;

	ButtonPlayList buttonPl = new ButtonPlayList();
	ButtonPlayAd curButtonPa;

	for (int i = 0; i < adImageFileNames.length; i++) {
	    currAdImageFileName = new StringBuffer(adImageFilePathPrefix).append(adImageFileNames[i]).toString();
	    currAdMenuItemName = adMenuItemNames[i];
	    currAdURLString = new StringBuffer("http://").append(adURLStringList[i]).toString();
	    // Names are zero-based, from Button0 to Button3.
	    buttonAdName = new StringBuffer("Button").append(i).toString();

	    // The image is loaded through observeComp's toolkit, so observeComp must not be null.
	    curButtonPa = new ButtonPlayAd(currAdImageFileName, null, buttonAdName, 1);
	    curButtonPa.setAdImage(observeComp.getToolkit().getImage(new StringBuffer(adImageFilePathPrefix).append(adImageFileNames[i]).toString()));
	    curButtonPa.setMenuName(currAdMenuItemName);
	    curButtonPa.setAdUrlString(currAdURLString);
	    curButtonPa.setMenuClickthruUrl(currAdURLString);
	    buttonPl.addPlayAd(curButtonPa);
	}

	return buttonPl;
    }


    // Creates a sample list of Play Ads served from the ad image server.

    public static PlayList createPlayList() {

	String baseURL;
	// 00 is an octal literal, so its value is zero.
	int gpad = 00;

	baseURL = new StringBuffer("http://").append("imgs.freedial.example/webads/").toString();

	PlayList dp = new PlayList();
	dp.addPlayAd(new PlayAd((new StringBuffer(baseURL).append("sports1.gif").toString()), (new StringBuffer(baseURL).append("sports1.url").toString()), "sports1", gpad));
	dp.addPlayAd(new PlayAd((new StringBuffer(baseURL).append("sports2.gif").toString()), (new StringBuffer(baseURL).append("sports2.url").toString()), "sports2", gpad));
	dp.addPlayAd(new PlayAd("http://ads.adnetwork.example/cgi-bin/cycle?host=YOUR_HOST_ID&b=1",
				(new StringBuffer(baseURL).append("value1.url").toString()), "value1", gpad));
	dp.addPlayAd(new PlayAd((new StringBuffer(baseURL).append("sports3.gif").toString()), (new StringBuffer(baseURL).append("sports3.url").toString()), "sports3", gpad));
	dp.addPlayAd(new PlayAd("http://ads.adnetwork.example/cgi-bin/cycle?host=YOUR_HOST_ID&b=2", 
				(new StringBuffer(baseURL).append("value2.url").toString()), "value2", gpad));
	System.out.println(new StringBuffer("Playlist created with ").append(dp.getAdCount()).append(" ads ").toString());
	return dp;
    }


    // Creates a list of PlayAd objects representing 'targeted' ads.  This list is contained by a
    // PlayList object.  The argument 'targetData' is a vector containing target IDs; each ad
    // gets one of them as its target string, while its file names are built from the label
    // selected by 'adType' and the ad's position.
    
    public static PlayList createTargetAds(String baseURL, Vector targetData, int adType) {
	
	String adFileName, adImageFileName, transFileName, adUrlFileName;
	// adType indexes this array and must be 0 or 1; any other value throws
	// ArrayIndexOutOfBoundsException.
	String[] adLabelString = {"tech", "Ad"};

	PlayList dp = new PlayList();
	PlayAd tempPa;

	// An empty targetData gives an empty PlayList.
	for (int i = 0; i < targetData.size(); i++) {
	    // File numbers are one-based, but ad names are zero-based. With adType 1 and three
	    // targets, the files are Ad1.gif to Ad3.gif and the names are target0 to target2.
	    adFileName = new StringBuffer(adLabelString[adType]).append(i+1).toString();
	    adImageFileName = (new StringBuffer(adFileName).append(".gif").toString());
	    // baseURL is joined as it stands, so it must end with its own slash.
	    transFileName = (new StringBuffer(baseURL).append(adImageFileName).toString());
	    adUrlFileName = new StringBuffer(baseURL).append(adFileName).append(".url").toString();
	    
	    tempPa = new PlayAd (transFileName, adUrlFileName, (new StringBuffer("target").append(i).toString()), adType);
	    // Every element of targetData must be a String, or the cast throws ClassCastException.
	    tempPa.setTargetString((String)targetData.elementAt(i));
	    tempPa.setAdType("T");
	    dp.addPlayAd(tempPa);
	}

	System.out.println(new StringBuffer("Targeted ad list created with ").append(dp.getAdCount()).append(" ads").toString());
	return dp;

    }
    
}
