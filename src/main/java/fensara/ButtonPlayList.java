package fensara;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.image.ImageObserver;

/**
  Playlist with special methods to construct and access touch ads
**/
public class ButtonPlayList extends PlayList {
/**
 *	paint touch ads in appropriate order along top of page
 *	@param g graphics to place ads
 *	@param margin margin to leave at top of page
 *	@param apwidth page width
 *	@param obs imageObserver
 */
public void paintAds(Graphics g, int margin, int apwidth, ImageObserver obs) {
	// Needs at least four ads, all ButtonPlayAd. Ads 0 and 1 run left to right from x = 18 +
	// margin; ads 2 and 3 are right-aligned, ending at apwidth - margin.
	Image imHelp = getPlayAd(0).getAdImage();
	Image imPlayer = getPlayAd(1).getAdImage();

    g.drawImage(imHelp, 18 + margin, margin, obs);
    // getWidth and getHeight return -1 while an image is still loading. Positions and hit
    // rectangles are only right once the images are loaded and painted again.
    g.drawImage(imPlayer, 18 + margin + imHelp.getWidth(null), margin, obs);
    
    ((ButtonPlayAd)getPlayAd(0)).setLocRect(
		18 + margin, 
		margin,
		imHelp.getWidth(null),
		imHelp.getHeight(null)
		);
    ((ButtonPlayAd)getPlayAd(1)).setLocRect(
		18 + margin + imHelp.getWidth(null),
		margin,
		imPlayer.getWidth(null),
		imPlayer.getHeight(null)
		);

    Image imCredits = getPlayAd(2).getAdImage();
    Image imSponsors = getPlayAd(3).getAdImage();

    // For example, with apwidth 640, margin 5, sponsors 80 wide and credits 60 wide, sponsors is
    // drawn at x = 555 and credits at x = 495.
    g.drawImage(imSponsors, apwidth - margin - imSponsors.getWidth(null), margin, obs);
    g.drawImage(imCredits, apwidth - margin - imSponsors.getWidth(null) - imCredits.getWidth(null), margin, obs);
    
    ((ButtonPlayAd)getPlayAd(2)).setLocRect(
		apwidth - margin - imSponsors.getWidth(null) - imCredits.getWidth(null),
		margin,
		imCredits.getWidth(null),
		imCredits.getHeight(null)
		);
    ((ButtonPlayAd)getPlayAd(3)).setLocRect(
		apwidth - margin - imSponsors.getWidth(null),
		margin,
		imSponsors.getWidth(null),
		imSponsors.getHeight(null)
		);
}
/**
 *	return ad that rectangle contains or null if none contains
 */
public ButtonPlayAd containsPt(Point loc /* mouse location */)
{
    int i = 0;
    for (i = 0; i < playAds.size(); i++) {
	ButtonPlayAd pad = (ButtonPlayAd)playAds.elementAt(i);
	// The first ad in list order whose rectangle holds the point wins.
	if (pad.getLocRect().contains(loc)) {
	    return pad;
	}
    }
	return null;
}
/** 
 *  builds menuitems from ads in this playlist
 *	@param fmenu	menu to add items to
 *	@param nzw		implementer of ActionListener
 *	@param count	position to insert first menuItem
 */
public void createMenuItems(Menu fmenu, NZWindow nzw, int count) {
	// separator
	fmenu.insert(new MenuItem("-"),count++);

	// The separator took position count, and count is now one higher. With count 3 the separator
	// sits at 3 and the ads at 4, 5, 6 and so on.
	for (int i=0;i<playAds.size();i++) {
		ButtonPlayAd pad = (ButtonPlayAd)playAds.elementAt(i);
		String name = pad.getMenuName();
		MenuItem mi = new MenuItem(name);
		// Every item shares the "sponsors" command, so the listener must tell them apart by label,
		// as findAd does.
		mi.setActionCommand("sponsors");
		fmenu.insert(mi,count+i);
		mi.addActionListener(nzw);  
	}
}
/** 
*  	find ad from this playlist with same name as menuName
*  	@return	ad or null if none
**/
public ButtonPlayAd findAd(String menuName)
{
	for (int i = 0; i < playAds.size(); i++) {
		ButtonPlayAd pad = (ButtonPlayAd)playAds.elementAt(i);
		// menuName must not be null. Matching is on the menu name, not the ad id.
		if (menuName.equals(pad.getMenuName())) {
			return pad;
		}
	}
	return null;
}
}
