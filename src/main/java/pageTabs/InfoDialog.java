package pageTabs;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Modal message dialog with an Ok button, laid out by absolute bounds and centered on the screen
 * when built.
 */
public class InfoDialog extends Dialog implements ActionListener, WindowListener 
{
	private Button ivjButtonOK = null;
/**
 * InfoDialog constructor.
 * @param owner java.awt.Frame
 */
public InfoDialog(Frame owner) {
	super(owner);
	initialize();
}
/**
 * InfoDialog constructor; the dialog is always modal.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public InfoDialog(Frame owner, boolean modal) {
	super(owner, true);
	initialize();
}
/**
 * Method to handle events for the ActionListener interface.
 * @param event java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent event) {

	if (event.getSource() == getButtonOK()) dispose();
}
/**
 * @param e WindowEvent
 */
private void disposeOnClose(WindowEvent e) {
	try {
		dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private Button getButtonOK() {
	if (ivjButtonOK == null) {
		try {
			ivjButtonOK = new java.awt.Button();
			ivjButtonOK.setName("ButtonOK");
			// Initial place only; setMessage moves the button to match the height it computes.
			ivjButtonOK.setBounds(243, 177, 103, 21);
			ivjButtonOK.setLabel("Ok");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButtonOK;
}
/**
 * @return java.awt.Frame
 */
public Frame getMyFrame() {

	return null;
}
/**
 * Exceptions raised while building the components are ignored.
 */
private void handleException(Throwable exception) {
}
private void initConnections() {
	getButtonOK().addActionListener(this);
	addWindowListener(this);
}
private void initialize() {
	
	setName("InfoDialog");

	setTitle("NetZero Information");
	setLayout(null);
	
	addNotify();
	setSize(354, 207);
	
	setResizable(false);
	add(getButtonOK(), getButtonOK().getName());
	initConnections();

	// Set center location
	Dimension dScreen = getToolkit().getScreenSize();
	Dimension dMe = getSize();
	// Centers the initial 354x207 size. For example, on a 1024x768 screen this gives (335, 281).
	// setMessage later resizes without moving.
	setLocation(dScreen.width/2-dMe.width/2, dScreen.height/2-dMe.height/2);
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		Frame aFrame;
		aFrame = new Frame();
		
		Dialog aDialog = new InfoDialog(aFrame);
		aDialog.setModal(true);

		try {         
			// Optional helper found by name. If it is missing, the exception is ignored and the
			// dialog is shown anyway.
			Class aCloserClass = Class.forName("uvm.abt.edit.WindowCloser");
			Class[] parmTypes = new Class[1];
			parmTypes[0] = java.awt.Window.class;
			Object[] parms = new Object[1];
			parms[0] = aDialog;
			java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			aCtor.newInstance(parms);
		} catch (java.lang.Throwable exception) { }

		aDialog.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
	}
}
/**
 * Shows the given lines, stopping at the first null entry after the first line.
 * @param message java.lang.String[]
 * @param numbered boolean[]
 */
public void setMessage(String[] message, boolean[] numbered) {

	Label l = null;
	int y = 0;
	boolean done = false;

	// Add messages
	int i = 0;
	// Each pass reads message[i+1], so the array must hold a null after the last line to be shown.
	// numbered needs an entry for every shown line after the first.
	for (i = 0; i < message.length && !done; i++) {
		l = new Label();
		if (i == 0) {
			l.setText(message[i]);
		} else {
			// Lines after the first are indented, and numbered ones carry their index, e.g. "
			// 2. text".
			if (numbered[i])
				l.setText("    " + i + ". " + message[i]);
			else
				l.setText("    " + message[i]);
		}

		// Line i sits at 23+(i+1)*20, so the first line is at y=43 and the second at 63.
		y = 23 + (i+1) * 20;
		l.setBounds(27, y, 295, 19);
		add(l);
		if (message[i+1] == null) done = true;
	}
	// i now counts the lines added: one line gives h=110, two give 140.
	int h = 80 + (i * 30);
	// The Ok button is then placed 25 pixels above the bottom edge.
	setSize(370, h);

	// Set "OK" button location
	getButtonOK().setBounds(263, h-25, 103, 21);
}
/**
 * Invoked when a window has been activated.
 */
public void windowActivated(WindowEvent e) {}
/**
 * Invoked when a window has been closed.
 */
public void windowClosed(WindowEvent e) {

	this.dispose();
}
/**
 * Invoked when a window is in the process of being closed.
 * The close operation can be overridden at this point.
 */
public void windowClosing(WindowEvent e) {

	// Only close events from this dialog dispose it.
	if (e.getSource() == this) 
		disposeOnClose(e);
}
/**
 * Invoked when a window has been deactivated.
 */
public void windowDeactivated(WindowEvent e) {}
/**
 * Invoked when a window has been deiconified.
 */
public void windowDeiconified(WindowEvent e) {}
/**
 * Invoked when a window has been iconified.
 */
public void windowIconified(WindowEvent e) {}
/**
 * Invoked the first time a window is made visible.
 */
public void windowOpened(WindowEvent e) {}
}
