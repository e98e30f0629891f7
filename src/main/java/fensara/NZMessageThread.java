/*
 * Runs a countdown notice on its own thread: a dialog with a message line, an OK button and a red
 * number counting down beside a text. threadMessage builds the dialog, stores the count and text,
 * starts a Thread on it and joins it, so the caller blocks until the notice ends. run lays out the
 * components, shows the dialog, beeps and counts down once per second. When the count runs out or
 * OK is pressed, conn1 disposes the dialog and interrupts the thread stored by setParentThread,
 * which is the countdown thread itself. Components are created lazily by their getters.
 */
package fensara;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;

class NZMessageThread extends Dialog implements java.awt.event.ActionListener, java.awt.event.WindowListener, java.lang.Runnable{
	private java.awt.Button ivjButton1 = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.Label ivjLabel3 = null;
	private boolean intv = false;
	private int intvSeconds;
	private String intvText;
	/**
	 * Thread running run; interrupting it wakes the sleep in intervalTimer, so pressing OK stops
	 * the countdown.
	 */
	private Thread parentThread;
	
	/** 
	 * Sets up the MessageBox class in preparation for being shown
	 */
	public NZMessageThread(Frame parent) {
		// No constructor calls initialize; run does, so the dialog gets its contents only once it
		// runs on a thread.
		super(parent);
	}
	
	/**
	  *  constructor which accepts title text to set
	  */
	public NZMessageThread(Frame parent, String msgTitle) {
		// Dialog(Frame, String) is non-modal, so the setVisible(true) in run returns at once and
		// the countdown can go on in the same thread.
		super(parent, msgTitle);
	}
	
	public NZMessageThread(Frame parent, String msgTitle, boolean bModal) {
		// With bModal true, setVisible(true) in run would hold the worker thread until the dialog
		// closes.
		super(parent, msgTitle, bModal);
	}
	
	public NZMessageThread(Frame parent, boolean bModal) {
		super(parent, bModal);
	}
	
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == getButton1()) {
			conn1(e);
		}
	}
	
	private void conn0(java.awt.event.WindowEvent e) {
		/* Set the action that occurs when the user clicks the small
		   button in the title bar to "exit".  */
		try {
			dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	
	private void conn1(java.awt.event.ActionEvent e) {
		/* Connection Action:  Set this to perform an action when the
		   "OK" button is pressed.  */
		try {
			// Disposes first, then interrupts the thread given to setParentThread, which ends its
			// countdown. With none set, it only closes.
			dispose();
			if (parentThread == null) {
				return;
			} else {
				// Reached from intervalTimer, this is the current thread, so the call only sets
				// its interrupt flag before run returns; reached from the OK button on the event
				// thread, it breaks the countdown's sleep.
				parentThread.interrupt();	
			}
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	
	private java.awt.Button getButton1() {
		if (ivjButton1 == null) {
			try {
				ivjButton1 = new java.awt.Button();
				ivjButton1.setName("Button1");
				ivjButton1.setFont(new Font("dialog", 0, 10));
				ivjButton1.setBounds(293, 50, 50, 24);
				ivjButton1.setLabel("OK");
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return ivjButton1;
	}
	
	private java.awt.Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new java.awt.Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setAlignment(Label.CENTER);
				ivjLabel1.setText("");
				ivjLabel1.setBounds(20, 28, 338, 20);
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return ivjLabel1;
	}
	
	private java.awt.Label getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new java.awt.Label();
				ivjLabel2.setName("Label2");
				ivjLabel2.setAlignment(Label.RIGHT);
				ivjLabel2.setText("");
				ivjLabel2.setBounds(20, 48, 40, 20);
				ivjLabel2.setForeground(Color.red);
				ivjLabel2.setFont(new Font("dialog", 1, 12));
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return ivjLabel2;
	}
	
	private java.awt.Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new java.awt.Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setAlignment(Label.LEFT);
				ivjLabel3.setText("");
				ivjLabel3.setBounds(65, 48, 200, 20);
			} catch (Throwable exc) {
				handleException(exc);
			}
		}
		return ivjLabel3;
	}
	
	/**
	 * Returns the text displayed by the MessageBox
	 */
	public String getMessageText() {
		return getLabel1().getText();
	}
	
	private void handleException(Throwable exception) {
	}
	
	private void initConnections() {
		addWindowListener(this);
		getButton1().addActionListener(this);
	}
	
	protected void initialize() {
		setName("NZMessageThread");
		setResizable(false);
		setLayout(null);
		// The fixed size with a null layout lets the getters' setBounds values place each part; no
		// title is set here, so the dialog keeps whatever the constructor was given.
		setSize(378, 83);
		add(getButton1(), getButton1().getName());
		add(getLabel1(), getLabel1().getName());
		add(getLabel2(), getLabel2().getName());
		add(getLabel3(), getLabel3().getName());
		initConnections();
	}
	
	/**
	 * initialize adds and wires the components before the dialog is shown, so it appears complete.
	 * The beep sounds once as it opens, then the thread stays in intervalTimer until the countdown
	 * ends or is interrupted.
	 */
	public void run() {
		initialize();
		setVisible(true);
		java.awt.Toolkit.getDefaultToolkit().beep();
		intervalTimer();
	}
	
	public void setIntervalParameters(int secs, String theText) {
		intvSeconds = secs;
		intvText = theText;
		intv = true;
	}
	
	/**
	 * With Seconds 30 the number runs from 30 down to 1, one step per second, and conn1 closes the
	 * dialog after about 30 seconds. A count of zero or less skips the loop and closes at once. If
	 * OK interrupts the sleep, the exception is caught and the loop ends without a second call to
	 * conn1.
	 */
	public void intervalTimer() {
		int nSecs = intvSeconds;
		getLabel3().setText(intvText);
		try {
			while (nSecs > 0) {
				getLabel2().setText(String.valueOf(nSecs));
				Thread.sleep(1000);
				nSecs--;
			}
			// A null event is fine here because conn1 never reads its argument.
			conn1(null);
		} catch (Exception e) {}
	}
	
	public void setParentThread(Thread aThread) {
		parentThread = aThread;
	}
	
	/**
	 * Blocks the caller until the notice ends, as join waits for run to return. The thread is
	 * stored before start so conn1 can interrupt it from the first tick.
	 */
	public static void threadMessage(String Title, String Message, int Seconds, String PostText){
	  try {
			NZMessageThread aNZMessageBox = new NZMessageThread(new Frame(), Title);
			aNZMessageBox.setMessageText(Message);
			Thread aThread = new Thread(aNZMessageBox);
			aNZMessageBox.setIntervalParameters(Seconds, PostText);
			aNZMessageBox.setParentThread(aThread);
			aThread.start();
			aThread.join();
		} catch (Exception exception) {
		}
	}
	
	/**
	 *  Main entry point to the MessageBox class
	 */
	public static void main(String[] args) {
		
		try {
			/* Create instance of dialog box and run it */
			NZMessageThread aNZMessageBox = new NZMessageThread(new Frame(), "Testing");
			Thread aThread = new Thread(aNZMessageBox);
			if (args.length > 0) {
				aNZMessageBox.setMessageText(args[0]);
			}
			aNZMessageBox.setIntervalParameters( 30, " seconds until restart");
			aNZMessageBox.setParentThread(aThread);
			aThread.start();
			aThread.join();
			// Exits explicitly once the dialog thread has finished, since the Frame made above is
			// never disposed.
			System.exit(0);
			
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Dialog");
		}
	}
	
	/**
	*  Sets the message text to be displayed
	*/
	public void setMessageText(String msgText) {
		getLabel1().setText(msgText);
	}
	
	/**
	 * Hiding and disabling OK leaves only the countdown or the title-bar close to end the notice.
	 */
	public void setButtonStatus(boolean buttonvis) {
		getButton1().setVisible(buttonvis);
		getButton1().setEnabled(buttonvis);
	}
	
	public void windowActivated(java.awt.event.WindowEvent e) {
	}
	
	public void windowClosed(java.awt.event.WindowEvent e) {
		;
	}
	
	/**
	 * Closing from the title bar only disposes; unlike conn1 it does not interrupt parentThread,
	 * so intervalTimer keeps counting and calls conn1 when it reaches zero.
	 */
	public void windowClosing(java.awt.event.WindowEvent e) {
		if (e.getSource() == this)
			conn0(e);
	}
	
	public void windowDeactivated(java.awt.event.WindowEvent e) {
	}
	
	public void windowDeiconified(java.awt.event.WindowEvent e) {
	}
	
	public void windowIconified(java.awt.event.WindowEvent e) {
	}
	
	public void windowOpened(java.awt.event.WindowEvent e) {
	}
}
