/*
 * Shows an undecorated 499 by 289 window that paints a splash image over its whole area, with a
 * label carrying multi-line legal text. The constructor builds everything through initialize,
 * which adds the label, registers the window as its own listener, places it, fills in the text and
 * blocks until the image has loaded. Closing the window disposes it; main shows one on its own,
 * optionally wrapped by a window-closer class found by reflection.
 */
package splashScreen;

import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Constructor;

public class SplashScreen extends Window implements WindowListener {
	private Image anImage = null;
	private MediaTracker aTracker = null;
	private Label ivjLabelLegalText = null;
	/**
	 * Joined by setLegalText with CRLF separators into the label text.
	 */
	private String[] legalText = {
		"Warning the computer program is protected by patents",
		"copywrite law and international treaties. Unauthorized",
		"reporduction or distribution of this program, or any protion",
		"of it , may result is severe civil and criminal penalties, and",
		"will be orisecuted to the maximum extent possible under ",
		"law." };
	/**
	 * Loaded by file name, so it is resolved against the working directory.
	 */
	private String splashImage = "sWindow.gif";

public SplashScreen(Frame frame) {
	super(frame);
	initialize();
}
private void conn0(java.awt.event.WindowEvent arg1) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void handleException(Throwable exception) {
}
private void initConnections() {
	 addWindowListener(this);
}
/**
 * Loads the splash image and waits until it is fully available.
 */
private void loadImage() {
	// getImage returns at once; the tracker wait below is what gives paint a loaded image.
	anImage = getToolkit().getImage(splashImage);// splash image goes here
	aTracker = new MediaTracker(this);
	 aTracker.addImage(anImage, 0);
	try {
		// Blocks the constructor until loading finishes or fails.
		aTracker.waitForID(0);
		 } catch(Exception e) {
			e.printStackTrace();
			 }
}

public static void main(String[] args) {
	try {
		Window aSplashScreen;
		aSplashScreen = new SplashScreen(new Frame());
		try {
			// Reflection lets this run whether or not that class is on the classpath; any failure
			// is ignored.
			Class aWindowClass = Class.forName("uvm.abt.edit.WindowCloser");
			Class[] parmTypes = { Class.forName("java.awt.Window") };
			Object[] parms = { aSplashScreen };
			Constructor ct = aWindowClass.getConstructor(parmTypes);
			ct.newInstance(parms);
		}
		 // end try to set up window listener for windows closeing events
		catch (Throwable exc) {
		}
		// If the WindowCloser class is not found then don't
		// add the listener and just leave it be
		aSplashScreen.setVisible(true);
	}
	 catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Window");
	}
}
/**
 * Return the LabelLegalText property value.
 * @return java.awt.Label
 */
private Label getLabelLegalText() {
	// Created lazily once, so the two calls in initialize return the same label.
	if (ivjLabelLegalText == null) {
		try {
			ivjLabelLegalText = new java.awt.Label();
			ivjLabelLegalText.setName("LabelLegalText");
			ivjLabelLegalText.setFont(new java.awt.Font("dialog", 0, 10));
			ivjLabelLegalText.setText("");
			// Absolute bounds take effect because initialize sets a null layout.
			ivjLabelLegalText.setBounds(29, 182, 300, 89);
		}
		 catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelLegalText;
}
private void initialize() {
	setName("SplashScreen");
	setLayout(null);
	setBackground(SystemColor.activeCaptionBorder);
	setSize(499, 289);
	add(getLabelLegalText(), getLabelLegalText().getName());
	initConnections();
	setLocation(150,150);
	setLegalText();
	loadImage();
}
public void paint(Graphics g) {
	g.drawImage(anImage, 0, 0, 499, 289, this);
}
private void setLegalText() {
	String temp = "";
	for (int i = 0; i < legalText.length; i++) {
			// Each line gets CRLF appended, so lines a and b give a CRLF b CRLF.
			temp = new StringBuffer(String.valueOf(temp)).append(legalText[i]).append("\r\n").toString();
		 }
	// Drops the final two-character CRLF; legalText must be non-empty or the substring end would
	// be negative.
	getLabelLegalText().setText(temp.substring(0,temp.length()-2));
}
	public void windowActivated(WindowEvent event) {}
	public void windowClosed(WindowEvent event) {}
	public void windowClosing(WindowEvent event) 
	{
		// Only closing events from this window dispose it.
		if (event.getSource() == this)
			conn0(event);
		return;
	}
	public void windowDeactivated(WindowEvent event) {}
	public void windowDeiconified(WindowEvent event) {}
	public void windowIconified(WindowEvent event) {}
	public void windowOpened(WindowEvent event) {}
}
