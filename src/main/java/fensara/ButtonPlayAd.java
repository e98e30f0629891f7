package fensara;

import java.awt.Rectangle;

/**
  	ad to display as a button
  	sets screen location when it is painted
**/
public class ButtonPlayAd extends PlayAd {
	private String menuName;
	private Rectangle locRect;
	private String menuClickthruUrl;
/**
 * ButtonPlayAd constructor.
 */
public ButtonPlayAd() {
	
}
/**
 * ButtonPlayAd constructor.
 * @param imageString String
 * @param urlLoc String
 * @param adId String
 * @param source int
 */
public ButtonPlayAd(String imageString, String urlLoc, String adId, int source) {
	super(imageString,urlLoc,adId,source);
	// Starts as an empty rectangle, which contains no point, so the ad cannot be hit before
	// paintAds sets its bounds. The no-argument constructor leaves locRect null, so setLocRect and
	// containsPt need this constructor.
	locRect = new Rectangle(0,0,0,0);
}
/**
  	SETTERS  AND  GETTERS 
**/
public void setMenuName(String p0) { menuName = p0;	}
public String getMenuName() { return menuName; }
public void setLocRect(int x0, int y0, int width, int height) { locRect.setBounds(x0,y0,width,height); }
/**
 * Returns the live rectangle, not a copy.
 */
public Rectangle getLocRect() { return locRect; }
public void setMenuClickthruUrl(String p0) { menuClickthruUrl = p0; }
public String getMenuClickthruUrl() { return menuClickthruUrl; }
}
