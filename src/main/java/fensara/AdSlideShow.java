/*
 * Keeps an ordered Vector of PlayAd slots and a FIFO queue of priority ads, with all images
 * registered in one MediaTracker. Each slot's index serves as its tracker ID. Callers add or
 * replace slots, move the current index with setImage, previousImage or nextImage, or pull a
 * priority ad. Each of these paths updates curPlayAd and curImage and then repaints. paint waits
 * until the current ad's tracker ID has loaded, then draws it at the left edge, centred
 * vertically.
 */
package fensara;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.util.Vector;

/*
 * Displays a slideshow of ad images, plus a queue of priority ads.
 */

public class AdSlideShow extends Component {
    /**
     * ads is indexed by slot 0..imageCount-1, and priorityAds is consumed from the front.
     */
    protected Vector ads, priorityAds;
    protected int curImageIndex, imageCount, realImageCount;
    protected Image curImage;	     // current image
    protected MediaTracker mt;
    private static final int initSize = 10;
    /**
     * Starts at -1 so the first paint always reloads curPlayAd from ads.
     */
    private int prevIndex=-1;
    private PlayAd curPlayAd;

    public AdSlideShow() {
	ads = new Vector(initSize);
	priorityAds = new Vector(5); // priority ads
	imageCount = 0;
	mt = new MediaTracker(this);
    }
    
    /**
     * Add the image and information
     */
    public synchronized void addImageAndDescription(String imagePath, 
						    String description) {
	// The name uses the 1-based count, so the third ad added is named cached3 while it sits at
	// index 2.
	PlayAd plAd = new PlayAd (null, null, "cached"+(imageCount+1), 1);
	if(plAd != null) {
	    plAd.setCacheFile(imagePath);
	    plAd.setAdUrlString(description);
	    ads.addElement(plAd);
	    Image image = getToolkit().getImage(imagePath);
	    plAd.setAdImage(image);
	    // The tracker ID equals the slot index, which lets replaceImage remove and re-add by that
	    // same number.
	    mt.addImage(image, imageCount);
	    plAd.setMtIndex(imageCount);
	    imageCount++;
	}
    }

    /**
     * Get number of images
     */
    public int getNumberOfImages() { return imageCount; }

    /**
     * Get the PlayAd of the current image being displayed
     */
    public PlayAd getCurrentPlayAd() {
	return curPlayAd;
    }
    
    /**
     * Get current image being displayed
     */
    public int getCurrentImageIndex() { return curImageIndex; }
    public Image getCurrentImage(){ return curImage; }

    /**
     * Get image at index idx
     */
    public PlayAd getPlayAd(int idx) {
	if (idx >= 0 && idx < imageCount) {
	    return (PlayAd) ads.elementAt(idx);
	} else {
	    return null;
	}
    }

    /**
     * Get description of image at index idx
     */
    public String getDescription(int idx) {
	if (idx >= 0 && idx < imageCount) {
	    System.out.println("description for ad "+idx);
	    return ((PlayAd) ads.elementAt(idx)).getAdUrlString();
	} else {
	    return null;
	}
    }

    /**
     * set image to index idx
     */
    public int setImage(int idx) {
	if(idx != curImageIndex) {
	    ZCast.displayDebug("setImage "+idx);	
	}
	if (idx >= 0 && idx < imageCount) {
	    curImageIndex = idx;
	    if(curImage != null) curImage.flush();
	    curPlayAd = (PlayAd)ads.elementAt(idx);
	    curImage = curPlayAd.getAdImage();
	    repaint();
	}
	// An out-of-range idx changes nothing and returns the previous index.
	return curImageIndex;
    }

    /**
     * go to previous image
     */
    public void previousImage() {
	if (curImageIndex > 0) {
	    setCurrentImage(curImageIndex-1);
	}
    }

    /**
     * go to next image
     */
    public void nextImage() {
	if (curImageIndex + 1 < imageCount) {
	    setCurrentImage(curImageIndex+1);
	}
    }

    /**
     * update/paint methods
     */
    @Override
    public void update(Graphics g) {
	paint(g);
    }

    @Override
    public void paint(Graphics g) {
	Dimension d = getSize();
	try {
	    // Re-reads the ad only when the index has changed since the last paint. Priority ads set
	    // curPlayAd directly and leave curImageIndex alone.
	    if(curImageIndex != prevIndex) {
		curPlayAd = (PlayAd)ads.elementAt(curImageIndex);
		prevIndex = curImageIndex;
		ZCast.displayDebug(curImageIndex + curPlayAd.getAdImageString()
			    + " " + curPlayAd.getAdUrlString()); 
	    }
	    // make sure this image has been loaded
	    mt.waitForID(curPlayAd.getMtIndex());
	    
	    curImage.getWidth(this);
	    int height = curImage.getHeight(this); 
	    // Centring example: in a component 100 high, a 60-high image is drawn at y=(100-60)/2=20.
	    // An exception, such as an empty ads list or an interrupted wait, silently skips drawing.
	    g.drawImage(curImage, 0, (d.height-height)/2, this);
	}
	catch (Exception e) {}
    }

    /**
     * Replace image
     */
    public synchronized void replaceImage(PlayAd plAd, int num) {
	if (num >= 0 && num < imageCount) 
	{
	    Image newImage, oldImage;
	    PlayAd oldPlayAd;
	    String cacheFile = plAd.getCacheFile();
	    
	    ZCast.displayDebug("replacing image "+num +" with "+cacheFile +
			" "+plAd.getAdUrlString());
	    
	    try {
		newImage = getToolkit().getImage(cacheFile);
		
		oldPlayAd = (PlayAd)ads.elementAt(num);
		oldImage = oldPlayAd.getAdImage();
		// The old image leaves the tracker under this slot's ID before the new one is added under
		// the same ID.
		mt.removeImage(oldImage, num);
		oldPlayAd.setAdImage(null);
		oldImage.flush();
		
		plAd.setAdImage(newImage);
		mt.addImage(newImage, num);
		plAd.setMtIndex(num);
		// Holds the highest slot index replaced so far, not a count.
		if(num > realImageCount) realImageCount = num;
	    } catch (Exception e) {
		e.printStackTrace(System.out);
	    }
	    // The slot is overwritten even when the try block threw.
	    ads.setElementAt(plAd, num);
	}
    }
    
    /**
     * gets real image count
     */
    public int getRealImageCount() { return realImageCount; }
    
    /**
     * adds a "priority" ad
     */
    public void insertPriorityAd(PlayAd newAd, int num) 
    {
	Image priorityImage;	

	try {
	priorityImage = getToolkit().getImage(newAd.getCacheFile());
	newAd.setAdImage(priorityImage);
	newAd.setMtIndex(num);
	// The caller's num becomes this ad's tracker ID, and paint waits on that ID if this ad becomes
	// current.
	mt.addImage(priorityImage, num);
	priorityAds.addElement(newAd);
	} catch (Exception e)
	{
	    
	}
    }
    
    public PlayAd getPriorityAd() {
	PlayAd retAd;
	if (priorityAds.size() > 0) {
	    // Takes the oldest queued ad and shows it without changing curImageIndex. Returns null
	    // when the queue is empty.
	    retAd = (PlayAd)priorityAds.elementAt(0);
	    priorityAds.removeElementAt(0);
	    curPlayAd = retAd;
	    curImage = curPlayAd.getAdImage();
	    repaint();
	    return retAd;
	} else
	    return null;
    }

    /**
     * Set current image 
     */
    private void setCurrentImage(int num) {
	curImageIndex = num;
	if (curImageIndex < 0) {
	    curImageIndex = imageCount-1; // wrap around
	} else if (curImageIndex >= imageCount) {
	    curImageIndex = 0; // wrap around
	}
	if(curImage != null) curImage.flush();
	
	curPlayAd = (PlayAd)ads.elementAt(num);
	curImage = curPlayAd.getAdImage();
	ZCast.displayDebug("setCurrentImage "+num);
	
	repaint();
    }
}
