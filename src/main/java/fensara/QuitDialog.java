package fensara;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Constructor;

/**
 * Dialog asking the user to confirm quitting.
 */
class QuitDialog extends Dialog implements ActionListener, WindowListener
{
	/**
	 * Set to true only by the Yes button. No sets it to false, and closing the window leaves it
	 * unchanged, so a new dialog closed from its frame reports false.
	 */
	private boolean dismiss = false;

	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Label ivjLabel1 = null;

/**
 * QuitDialog constructor comment.
 * @param owner java.awt.Frame
 */
public QuitDialog(Frame owner) 
{
  super(owner);
  initialize();
}

/**
 * QuitDialog constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public QuitDialog(Frame owner, String title) 
{
  super(owner, title);
  initialize();
}

/**
 * QuitDialog constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public QuitDialog(Frame owner, String title, boolean modal) 
{
  super(owner, title, modal);
  initialize();
}

/**
 * QuitDialog constructor comment.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public QuitDialog(Frame owner, boolean modal)
{
  super(owner, modal);
  initialize();
}

/**
 * ActionListener interface
 * Invoked when an action occurs.
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent e)
{
  // Both buttons share this listener, so the event source decides which handler runs.
  if (e.getSource() == getButton1()) 
    conn1(e);

  if (e.getSource() == getButton2()) 
    conn2(e);
}

/**
 * WindowListener 
 * Invoked when a window is in the process of being closed.
 * @param e java.awt.event.WindowEvent
 */
private void conn0(WindowEvent e) {
	try 
	{
		// Closing the window only disposes the dialog. The dismiss flag keeps its previous value.
		this.dispose();
	} 
	catch (Throwable exception) 
	{
		// Error handler
		handleException(exception);
	}
}

/**
 * ActionListener - Invoked when an action occurs.
 * @param e java.awt.event.ActionEvent
 */
private void conn1(ActionEvent e) 
{
	try 
	{
		// The flag is set before dispose, so a caller blocked in a modal show sees the answer once
		// the dialog closes.
		this.setDismissStatus(true);
		this.dispose();
	} 
	catch (Throwable exception) 
	{
		// Error handler
		handleException(exception);
	}
}

/**
 * ActionListener - Invoked when an action occurs.
 * @param e java.awt.event.ActionEvent
 */
private void conn2(ActionEvent e) 
{
	try 
	{
		this.setDismissStatus(false);
		this.dispose();
	} 
	catch (Throwable exception) 
	{
		// Error handler
		handleException(exception);
	}
}
/**
 * Return the Button1 property value.
 * @return  java.awt.Button
 */
private Button getButton1() {
	// Created on the first call and reused afterwards. If setup throws, the exception is swallowed
	// and the field may hold a partly configured button or null.
	if ( ivjButton1 == null )
	{
		try 
		{
			ivjButton1 = new Button();
			ivjButton1.setName("Button1");
			// Style 0 is Font.PLAIN.
			ivjButton1.setFont(new Font("dialog", 0, 12));
			// Bounds are required because the dialog has no layout manager. Yes spans x 64 to 122
			// and No starts at 186, and both are 58 wide.
			ivjButton1.setBounds(64, 69, 58, 31);
			ivjButton1.setLabel("Yes");
		} 
		catch (Throwable exception) 
		{
			handleException(exception);
		}
	}
	return ivjButton1;
}

/**
 * Return the Button2 property value.
 * @return  java.awt.Button
 */
private Button getButton2() {
	if ( ivjButton2 == null )
	{
		try 
		{
			ivjButton2 = new Button();
			ivjButton2.setName("Button2");
			ivjButton2.setFont(new Font("dialog", 0, 12));
			ivjButton2.setBounds(186, 69, 58, 31);
			ivjButton2.setLabel("No");
		} 
		catch (Throwable exception) 
		{
			handleException(exception);
		}
	}
	return ivjButton2;
}

/**
 * Meaningful once the dialog has closed: true means the user chose Yes.
 */
public boolean getDismissStatus()
{
	return dismiss;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private Label getLabel1() {
	if ( ivjLabel1 == null )
	{
		try 
		{
			ivjLabel1 = new Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setAlignment(Label.CENTER);
			ivjLabel1.setFont(new Font("dialog", 0, 12));
			ivjLabel1.setText("Are you sure you want to quit?");
			// The right edge is 30 + 252 = 282, inside the 310-pixel dialog width.
			ivjLabel1.setBounds(30, 20, 252, 36);
		} 
		catch (Throwable exception) 
		{
			handleException(exception);
		}
	}
	return ivjLabel1;
}

/**
 * Called whenever the part throws an exception; exceptions are ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}

/**
 * Initializes connections
 */
private void initConnections() {
	/** Windows Listener Registration */
	this.addWindowListener(this);
	getButton1().addActionListener(this);
	getButton2().addActionListener(this);
}

/**
 * Builds the dialog's components and registers its listeners.
 */
private void initialize() 
{
	setName("QuitDialog");
	this.setResizable(false);
	// With a null layout each component keeps the bounds set in its getter. Resizing is disabled
	// so those fixed positions stay valid.
	setLayout(null);
	setSize(310, 121);
	setTitle("NetZero Logoff Dialog");
	// Each getter builds its component on the first call, so the component is created here and
	// added under its own name.
	add(getLabel1(), getLabel1().getName());
	add(getButton1(), getButton1().getName());
	add(getButton2(), getButton2().getName());
	// Listeners are attached to the same button instances that were added above.
	initConnections();
}


/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) 
{
	try 
	{
		QuitDialog aQuitDialog;
		aQuitDialog = new QuitDialog(new java.awt.Frame());
		aQuitDialog.setModal(true);
		Class ivjTestingClass = null;
		Class[] ivjTestingParms = new Class[1];
		Object[] obj = new Object[1];
		// Attach the optional window closer helper if it is available
		try 
		{
			// Any failure in this lookup or constructor call, including a missing class, is caught
			// below, and the dialog is then shown without the helper.
			ivjTestingClass = Class.forName("uvm.abt.edit.WindowCloser");
			// Looks up a constructor that takes a java.awt.Window; the dialog itself is passed to
			// it.
			ivjTestingParms[0] = java.awt.Window.class;
			Constructor ivjTestingConstructor = ivjTestingClass.getConstructor(ivjTestingParms);
			obj[0] = aQuitDialog;
			ivjTestingConstructor.newInstance(obj);
		} 
		catch (Throwable exc) 
		{
			// The helper doesn't exist, so we will not use it
		}

		aQuitDialog.setVisible(true);
		} 
		catch (Throwable exception) 
		{
			System.err.println("Exception occurred in main() of %1java.awt.Dialog");
	}
}

public void setDismissStatus(boolean status)
{
	dismiss = status;
}
/**
 * Window Listener - Invoked when a window becomes the active window.
 * @param e java.awt.event.WindowEvent
 */
public void windowActivated(WindowEvent e) {}
/**
 * Window Listener - Invoked when a window has been closed.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosed(WindowEvent e) {}
/**
 * Window Listener - Invoked when a window is in the process of being closed.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosing(WindowEvent e) {

	// Close the dialog when its own window is being closed
	if (e.getSource() == this) 
		conn0(e); 
}
/**
 * Window Listener - Invoked when a window is no longer the 
 * active window.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeactivated(WindowEvent e) {}
/**
 * Window Listener - Invoked when a window is changed from a minimized
 * to a normal state.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeiconified(WindowEvent e) {}
/**
 * Window Listener - Invoked when a window is changed from a normal to a
 * minimized state. For many platforms, a minimized window is displayed as
 * the icon specified in the window's iconImage property.
 * @param e java.awt.event.WindowEvent
 */
public void windowIconified(WindowEvent e) {}
/**
 * Window Listener
 * Invoked the first time a window is made visible.
 */
public void windowOpened(WindowEvent e) {}

}
