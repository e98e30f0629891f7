/*
 * Callback told when the slideshow moves from one ad number to another.
 */
package fensara;

public interface AdSlideShowListener {	
    public void slideChanged(int prevAdNum, int nextAdNum);
}
