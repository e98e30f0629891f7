package profile;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;

/**
 * Modal or modeless dialog that shows a fixed confirmation message and one Continue button. It
 * closes when Continue is pressed or the window is closed.
 */
public class Welcome extends Dialog implements java.awt.event.WindowListener, java.awt.event.ActionListener {
	private Button ivjButtonContinue = null;
	private Label ivjLabel1 = null;
/**
 * @param owner java.awt.Frame
 */
public Welcome(Frame owner) {
	super(owner);
	initialize();
}
/**
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public Welcome(Frame owner, String title) {
	super(owner, title);
	initialize();
}
/**
 * @param arg1 java.awt.Frame
 * @param arg2 java.lang.String
 * @param arg3 boolean
 */
public Welcome(Frame arg1, String arg2, boolean arg3) {
	super(arg1, arg2, arg3);
	initialize();
}
/**
 * @param arg1 java.awt.Frame
 * @param arg2 boolean
 */
public Welcome(Frame arg1, boolean arg2) {
	super(arg1, arg2);
	initialize();
}
/**
 * Closes the dialog when Continue is pressed.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	
	// Matches by identity against the lazily created button, so Continue must already exist
	// (initialize() creates it).
	if (e.getSource() == getButtonContinue())
		dispose();
}
/**
 * Disposes the dialog.
 */
private void conn0(java.awt.event.WindowEvent arg1) {
	try {
		this.dispose();
	}
	catch( Throwable ivjExc){
		handleException(ivjExc);
	}

}
/**
 * Return the ButtonContinue property value.
 * @return java.awt.Button
 */
private Button getButtonContinue() {
	// Lazy creation means every getter call returns the same Button. If construction throws, the
	// exception is ignored and the field may stay null or half set.
	if ( ivjButtonContinue == null) {
		try
		{
			ivjButtonContinue = new Button();
			ivjButtonContinue.setName("ButtonContinue");
			ivjButtonContinue.setBounds(130, 79, 101, 21);
			ivjButtonContinue.setLabel("Continue");
		}
		catch( Throwable ivjExc){
			handleException(ivjExc);
		}
	}
	return ivjButtonContinue;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private Label getLabel1() {
	if ( ivjLabel1 == null) {
		try {
			ivjLabel1 = new Label();
			ivjLabel1.setName("Label1");
			// Style 1 is Font.BOLD.
			ivjLabel1.setFont(new Font("dialog", 1, 12));
			ivjLabel1.setText("Your NetZero account has been successfully created !!");
			ivjLabel1.setBounds(14, 13, 332, 44);
			ivjLabel1.setForeground(new Color(0, 0, 128));
		}
		catch( Throwable ivjExc){
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Exceptions are ignored.
 */
private void handleException(Throwable arg1) {
	// Swallows all failures, including those from the lazy getters and dispose().
	return;
}
/**
 * Registers the dialog as its own window listener.
 */
private void initConnections() {
	addWindowListener(this);
}
/**
 * Builds the dialog and centers it on the screen.
 */
private void initialize() {
	// Absolute positioning via setLayout(null): child bounds are fixed pixels inside the 360x110
	// size.
	setName("Welcome");
	setTitle("Welcome to Net Zero !!!!");
	setLayout(null);
	setSize(360, 110);
	setResizable(false);
	add(getButtonContinue(), getButtonContinue().getName());
	add(getLabel1(), getLabel1().getName());
	initConnections();
	// Listeners are attached only after the button is added.
	getButtonContinue().addActionListener(this);

	// center the dialog
	Dimension d = getToolkit().getScreenSize();
	// 180 and 55 are half of 360x110, so the dialog is centred. For example, a 1024x768 screen
	// puts it at (332, 329).
	this.setLocation(d.width / 2 - 180 , d.height / 2 - 55);
}
/**
 * Starts the application.
 * @param args An array of command-line arguments
 */
public static void main(String[] args) {
	try {
		Welcome aWelcome;
		aWelcome = new Welcome(new java.awt.Frame());
		// Set before setVisible, so setVisible(true) blocks until the dialog is disposed.
		aWelcome.setModal(true);
		try {
			// Optional helper looked up by name. Any failure, including the class being absent, is
			// swallowed so the dialog still shows.
			Class aCloserClass = Class.forName("uvm.abt.edit.WindowCloser");
			Class parmTypes[] = { java.awt.Window.class };
			Object parms[] = { aWelcome };
			java.lang.reflect.Constructor aCloserConstructor = aCloserClass.getConstructor(parmTypes);
			aCloserConstructor.newInstance(parms);
		} catch (java.lang.Throwable exception) {}
		aWelcome.setVisible(true);
	} catch (java.lang.Throwable e) {
		System.err.println("Exception occurred in main() of java.awt.Dialog"); 
	}
}
public void windowActivated(java.awt.event.WindowEvent e) {}
public void windowClosed(java.awt.event.WindowEvent e) {}
/**
 * Disposes the dialog when it is closed.
 */
public void windowClosing(java.awt.event.WindowEvent e) {
	// Ignores closing events from any other window this listener might be attached to.
	if (e.getSource() == this)
		conn0(e);
}
public void windowDeactivated(java.awt.event.WindowEvent e) {}
public void windowDeiconified(java.awt.event.WindowEvent e) {}
public void windowIconified(java.awt.event.WindowEvent e) {}
public void windowOpened(java.awt.event.WindowEvent e) {}
}
