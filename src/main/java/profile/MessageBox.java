package profile;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Constructor;

class MessageBox extends Dialog
	implements ActionListener, WindowListener
{

	private Button ivjButton1 = null;
	private Label ivjLabel1 = null;

	private Label ivjLabel2 = null;
	private Label ivjLabel3 = null;
	/**
	 * Seconds counted down by intervalTimer. The value is set by setIntervalParameters.
	 */
	private int intvSeconds;      // time interval length
	private String intvText;      // text to be displayed next to time interval
	private boolean intv = false; // if true will use interval timer
/**
 * Creates a modal message box.
 * @param owner java.awt.Frame
 */
public MessageBox(Frame owner) 
{
	// A modal dialog, so setVisible(true) blocks the caller until the box is hidden or disposed.
	super(owner, true);
	initialize();
}
/**
 * Creates a message box with the given title.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public MessageBox(Frame owner, String title) 
{
	// The Dialog(Frame, String) constructor creates a modeless dialog.
	super(owner, title);
	initialize();
}
/**
 * Creates a message box with the given title and modality.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public MessageBox(Frame owner, String title, boolean modal) 
{
	super(owner, title, modal);
	initialize();
}
/**
 * Creates a message box with the given modality.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public MessageBox(Frame owner, boolean modal) 
{
	super(owner, modal);
	initialize();
}
public void actionPerformed(ActionEvent e) {

	if (e.getSource() == MessageBox.this.getButton1()) 
		conn1(e);
}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowActivated(WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosed(WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosing(WindowEvent e) {

	if (e.getSource() == MessageBox.this) 
		conn0(e);
}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeactivated(WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeiconified(WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowIconified(WindowEvent e) {}
/**
 * Method to handle events for the WindowListener interface.
 * @param e java.awt.event.WindowEvent
 */
public void windowOpened(WindowEvent e) {}
/**
 * Disposes the dialog when its window is closing.
 */
private void conn0(WindowEvent arg1) {

	try {
		dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Return the Button1 property value.
 * @return java.awt.Button
 */
private Button getButton1() 
{

	if (ivjButton1 == null) 
	{
		try 
		{
			ivjButton1 = new java.awt.Button();
			ivjButton1.setName("Button1");
			ivjButton1.setFont(new java.awt.Font("dialog", 0, 10));
			// Layout is null, so bounds are absolute. The button spans x 293 to 343 inside the
			// 378-wide dialog.
			ivjButton1.setBounds(293, 50, 50, 24);
			ivjButton1.setLabel("OK");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton1;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private Label getLabel1() 
{

	if (ivjLabel1 == null) 
	{
		try 
		{
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setAlignment(java.awt.Label.CENTER);
			ivjLabel1.setText("");
			ivjLabel1.setBounds(20, 28, 338, 20);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */
private Label getLabel2() 
{

	if (ivjLabel2 == null) 
	{
		try 
		{
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setAlignment(java.awt.Label.RIGHT);
			ivjLabel2.setText("");
			ivjLabel2.setBounds(20, 48, 40, 20);
			ivjLabel2.setForeground(java.awt.Color.red);
			ivjLabel2.setFont(new java.awt.Font("dialog", 1, 12));
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the Label3 property value.
 * @return java.awt.Label
 */
private Label getLabel3() 
{

	if (ivjLabel3 == null) 
	{
		try 
		{
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setAlignment(java.awt.Label.LEFT);
			ivjLabel3.setText("");
			ivjLabel3.setBounds(65, 48, 200, 20);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
/**
 * Return the MessageText property value.
 * @return java.lang.String
 */
public String getMessageText() 
{

	// Returns the label text, which is empty until setMessageText is called.
	return getLabel1().getText();
}
private void handleException(Throwable ivjExc) {}
private void initConnections() 
{

	addWindowListener(this);
	getButton1().addActionListener(this);
}
/**
 * Builds the dialog and wires its listeners.
 */
private void initialize() 
{

	setName("MessageBox");
	setResizable(false);
	setLayout(null);
	setSize(378, 83);
	setTitle("Skyline MessageBox");
	add(getButton1(), getButton1().getName());
	add(getLabel1(), getLabel1().getName());

	add(getLabel2(), getLabel2().getName());
	add(getLabel3(), getLabel3().getName());
	initConnections();
}
/**
 * Hides the dialog when the OK button is pressed.
 */
private void conn1(ActionEvent arg1) 
{

	try 
	{
		// OK only hides the box, so the same instance can be shown again. The window's close box
		// disposes it instead.
		setVisible(false);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Permit to set the parameters to use an interval timer
 * It requires the number of seconds and the text to display
 * next to the time interval
 *
 * @param p_intvSeconds int time interval seconds
 * @param p_intvText String.
 */
public void setIntervalParameters(int p_intvSeconds, String p_intvText) 
{

	// Only stores the values. Nothing is displayed until intervalTimer is called.
	intvSeconds = p_intvSeconds;
	intvText    = p_intvText;
	intv        = true;

}
/**
 * Start the time interval timer
 *
 */
public void intervalTimer() 
{
	// Counts down on a local copy, so intvSeconds stays unchanged and a later call restarts from
	// the full value. This blocks the calling thread for about intvSeconds seconds. For 30, the
	// label shows 30 down to 1 and keeps showing 1 afterwards. A value of zero or less shows no
	// number. An interrupted sleep ends the countdown early without any notice.
	int l_Seconds = intvSeconds;
	getLabel3().setText(intvText);
	System.out.println("here we are");
	
	try {
		while (l_Seconds > 0)
		{
			getLabel2().setText(String.valueOf(l_Seconds));
			Thread.sleep(1000);
			l_Seconds--; 
		}
	} catch (Exception e) {
	}
	
	return;
}
/**
 * The main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(String[] args)
{
	try 
	{
		final MessageBox aMessageBox = new MessageBox(new Frame(), "Testing");
		// The two-argument constructor gave a modeless dialog, so modality is set here before
		// showing.
		aMessageBox.setModal(true);
		try 
		{
			// The class is loaded by name and any failure is ignored, so the box still shows.
			Class aCloserClass = Class.forName("uvm.abt.edit.WindowCloser");
			Class[] parmTypes = { Window.class };
			Object[] parms = { aMessageBox };
			Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			aCtor.newInstance(parms);
		} 
		catch (java.lang.Throwable e) {}
		
		if(args.length>0)
			aMessageBox.setMessageText(args[0]);
		aMessageBox.setIntervalParameters(30," seconds until restart");
		// the countdown runs beside the modal box and ends when the box is closed
		Thread countdown = new Thread() {
			public void run() {
				aMessageBox.intervalTimer();
			}
		};
		countdown.start();
		aMessageBox.setVisible(true);
		countdown.interrupt();
		aMessageBox.getOwner().dispose();
	} catch (java.lang.Throwable ivjExc) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		
	}
}
/**
 * Set the MessageText property value.
 * @param msgText java.lang.String
 */
public void setMessageText(String msgText) 
{

	getLabel1().setText(msgText);
}
/**
 * Set the ButtonStatus property value.
 * @param view boolean
 */
public void setButtonStatus(boolean view) 
{
	// Hiding and disabling together keeps a hidden OK button from firing.
	getButton1().setVisible(view);
	getButton1().setEnabled(view);
}
/**
 * Centers the dialog on the screen before showing it.
 * @param b boolean
 */
public void setVisible(boolean b) 
{

	// Centers on the current size just before showing. For a 378x83 box on 1024x768: x = (1024 -
	// 378) / 2 = 323, y = (768 - 83) / 2 = 342.
	if (b) 
	{
		Dimension aDim = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation(((aDim.width - getSize().width) / 2), ((aDim.height - getSize().height) / 2));
	}
	super.setVisible(b);
}
}
