/*
 * Shows a fixed-size dialog with a centered message line, an OK button and, below it, a red number
 * beside a short text for a countdown. Each component is built lazily by its getter the first time
 * it is asked for. initialize, called by every constructor, adds the components at absolute
 * positions and registers the dialog as its own window and button listener. The OK button only
 * hides the dialog, while the title-bar close disposes it. A caller sets the message text and
 * countdown parameters before showing it, and may run intervalTimer to tick the number down.
 */
package fensara;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.lang.reflect.Constructor;

class NZMessageBox extends Dialog implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	private java.awt.Button ivjButton1 = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.Label ivjLabel3 = null;
	private boolean intv = false;
	/**
	 * Starting count for intervalTimer; intvText holds the words shown beside the count, and
	 * setIntervalParameters sets both.
	 */
	private int intvSeconds;
	private String intvText;
	
	/** 
	 * Sets up the MessageBox class in preparation for being shown
	 */
	public NZMessageBox(Frame parent) {
		// Dialog(Frame, boolean) with true makes this dialog modal, so setVisible(true) blocks its
		// caller until the dialog is hidden or disposed.
		super(parent, true);
		initialize();
	}
	
	/**
	  *  constructor which accepts title text to set
	  */
	public NZMessageBox(Frame parent, String msgTitle) {
		// Dialog(Frame, String) gives a non-modal dialog; use the three-argument form or setModal
		// for one that blocks.
		super(parent, msgTitle);
		initialize();
	}
	
	public NZMessageBox(Frame parent, String msgTitle, boolean bModal) {
		super(parent, msgTitle, bModal);
		initialize();
	}
	
	public NZMessageBox(Frame parent, boolean bModal) {
		super(parent, bModal);
		initialize();
	}
	
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == getButton1())
			conn1(e);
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
			// Only hides the dialog, so its components and text remain for a later
			// setVisible(true); a modal setVisible call waiting in the caller returns here.
			setVisible(false);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	
	private java.awt.Button getButton1() {
		// Built once on first call, so initialize and actionPerformed both see the same button
		// instance and the source check in actionPerformed matches.
		if (ivjButton1 == null) {
			try {
				ivjButton1 = new java.awt.Button();
				ivjButton1.setName("Button1");
				ivjButton1.setFont(new Font("dialog", 0, 10));
				// With a null layout these bounds are absolute pixels inside the 378 by 83 dialog:
				// the button sits at x 293, y 50, and is 50 wide and 24 high.
				ivjButton1.setBounds(293, 50, 50, 24);
				ivjButton1.setLabel("OK");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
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
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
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
				// Label2 holds the countdown number, right-aligned in bold red, just left of
				// Label3's text, which starts at x 65.
				ivjLabel2.setForeground(Color.red);
				ivjLabel2.setFont(new Font("dialog", 1, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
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
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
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
	
	private void initialize() {
		setName("NZMessageBox");
		setResizable(false);
		// A null layout leaves every position to the setBounds calls in the getters.
		setLayout(null);
		setSize(378, 83);
		setTitle("NetZero MessageBox");
		add(getButton1(), getButton1().getName());
		add(getLabel1(), getLabel1().getName());
		add(getLabel2(), getLabel2().getName());
		add(getLabel3(), getLabel3().getName());
		// Listeners are attached after the button exists, so the lazily created instance is the
		// one wired to actionPerformed.
		initConnections();
	}
	
	public void setIntervalParameters(int secs, String theText) {
		intvSeconds = secs;
		intvText = theText;
		intv = true;
	}
	
	/**
	 * Blocks the calling thread for about one second per count: with intvSeconds 3 it shows 3, 2,
	 * 1 in Label2 and returns after roughly three seconds, leaving 1 on screen. A count of zero or
	 * less returns at once after setting Label3. An interrupt during the sleep ends the loop early
	 * through the caught exception.
	 */
	public void intervalTimer() {
		int nSecs = intvSeconds;
		getLabel3().setText(intvText);
		System.out.println("here we are");
		try {
			while (nSecs > 0) {
				getLabel2().setText(String.valueOf(nSecs));
				Thread.sleep(1000);
				nSecs--;
			}
		} catch (Exception e) {}
	}
	
	/**
	 *  Main entry point to the MessageBox class
	 */
	public static void main(String[] args) {
		
		try {
			/* Create instance of dialog box and run it */
			NZMessageBox aNZMessageBox = new NZMessageBox(new Frame(), "Testing");
			// Made modal so that setVisible(true) at the end blocks main until OK hides the dialog
			// or the title-bar close disposes it.
			aNZMessageBox.setModal(true);			
		    try {
	        // Looks up a class by name and builds it with this dialog as its Window argument; if
	        // the class or constructor is absent, the error is caught and the dialog runs without
	        // it.
	        Class theClass = Class.forName("uvm.abt.edit.WindowCloser");
	        Class[] classes = new Class[1];
	        classes[0] = java.awt.Window.class;
	        Constructor con = theClass.getConstructor(classes);
	        Object[] objects = new Object[1];
	        objects[0] = aNZMessageBox;
	        con.newInstance(objects);
	    	 } catch(Throwable a){
	     	}
			if (args.length > 0) {
				aNZMessageBox.setMessageText(args[0]);
			}
			aNZMessageBox.setIntervalParameters( 30, " seconds until restart");
			aNZMessageBox.setVisible(true);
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
	 * Hiding and disabling together leaves the title-bar close, handled by conn0, as the only way
	 * to close the dialog.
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
	 * Reacts only to this dialog's own close request, which disposes it rather than just hiding it
	 * as OK does.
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
