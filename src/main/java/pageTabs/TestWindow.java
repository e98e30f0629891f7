/*
 * Opens a test frame that holds a YourProfile page, an empty panel and a Test button, all placed
 * by absolute bounds. The frame listens to its own button and window events: clicking the button
 * runs the profile's isComplete check, and closing the window disposes the frame. main builds the
 * frame, tries to attach a window closer class loaded by name, and shows it.
 */
package pageTabs;

import java.awt.Button;
import java.awt.Panel;

public class TestWindow extends java.awt.Frame implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	private Button ivjButton1 = null;
	private Panel ivjThePanel = null;
	private YourProfile ivjYourProfile = null;

public TestWindow() {
	super();
	initialize();
}
public TestWindow(String title) {
	super(title);
	initialize();
}
public void actionPerformed(java.awt.event.ActionEvent ae) {
	
	if (ae.getSource() == getButton1())
		clickTestButton();

}
/**
 * The boolean from isComplete is discarded, so the click shows nothing.
 */
public void clickTestButton() {

	getYourProfile().isComplete();
}
/**
 * Disposes the frame and releases its native resources; any failure goes to the empty
 * handleException.
 */
private void conn0(java.awt.event.WindowEvent arg1) {
	try {
		// Hide the Frame
		dispose();
	} catch (Throwable exc) {
		handleException(exc);
	}
}
private Button getButton1() {
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new java.awt.Button();
			ivjButton1.setName("Button1");
			ivjButton1.setBounds(27, 315, 125, 17);
			ivjButton1.setLabel("&Test");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton1;
}
private Panel getThePanel() {
	if (ivjThePanel == null) {
		try {
			ivjThePanel = new java.awt.Panel();
			ivjThePanel.setName("ThePanel");
			ivjThePanel.setLayout(null);
			ivjThePanel.setBounds(1, 2, 499, 293);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjThePanel;
}
private YourProfile getYourProfile() {
	if (ivjYourProfile == null) {
		try {
			ivjYourProfile = new pageTabs.YourProfile();
			ivjYourProfile.setName("YourProfile");
			ivjYourProfile.setBounds(24, 5, 484, 287);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjYourProfile;
}
private void handleException(Throwable exception) {
}
/**
 * The frame registers itself both as the button's action listener and as its own window listener,
 * and windowClosing depends on the second of these.
 */
private void initConnections() {
	getButton1().addActionListener(this);
	addWindowListener(this);
}
/**
 * With a null layout, the bounds in each getter place the components, and the empty panel and the
 * profile page overlap inside the 510 by 333 frame.
 */
private void initialize() {
	setName("TestWindow");
	setLayout(null);
	setSize(510, 333);
	add(getThePanel(), getThePanel().getName());
	add(getButton1(), getButton1().getName());
	add(getYourProfile(), getYourProfile().getName());
	initConnections();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		java.awt.Frame   aFrame;
		aFrame = new pageTabs.TestWindow();
		try {
			// If the class is missing or its constructor fails, the empty catch shows the frame
			// without it, and closing still works through windowClosing.
			Class aWindowClosingClass = Class.forName("uvm.abt.edit.WindowCloser");
			Class params[] = new Class[1];
			params[0] = Class.forName("java.awt.Window");
			java.lang.reflect.Constructor iConstructor = aWindowClosingClass.getConstructor(params);
			Object iArgs[] = new Object[1];
			iArgs[0] = aFrame;
			iConstructor.newInstance(iArgs);
		} catch (Throwable exc) {
		}
		aFrame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Frame");
	}
}
public void windowActivated(java.awt.event.WindowEvent event) { }
public void windowClosed(java.awt.event.WindowEvent event) { }
/**
 * Invoked when the user attempts to exit the Frame (via the system menu or close control).
 */
public void windowClosing(java.awt.event.WindowEvent event) {
	// Only closing events from this frame itself lead to disposal.
	if (event.getSource() == this) 
		conn0(event);
}
public void windowDeactivated(java.awt.event.WindowEvent event) { }
public void windowDeiconified(java.awt.event.WindowEvent event) { }
public void windowIconified(java.awt.event.WindowEvent event) { }
public void windowOpened(java.awt.event.WindowEvent event) { }
}
