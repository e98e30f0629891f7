package fensara;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Constructor;

import jclass.bwt.JCLabel;
import jclass.util.JCString;

/**
 * Modal dialog asking the user for a search text.
 */
class SearchDialog extends Dialog implements MouseListener, WindowListener
{
	/**
	 * True only after the find-it image is clicked. The cancel image and closing the window both
	 * set it to false.
	 */
	private boolean findit = false;
	private Panel ivjContentsPane = null;
	private JCLabel ivjJCLabel1 = null;
	private JCLabel ivjJCLabel2 = null;
	private JCLabel ivjJCLabel3 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel2 = null;
	private TextField ivjTextField1 = null;
    // Vertical offset applied to all component positions
    private int verticalOffset = 10;

/**
 * SearchDialog constructor comment.
 * @param owner java.awt.Frame
 */
public SearchDialog(Frame owner) 
{
	super(owner);
	initialize();
}
/**
 * SearchDialog constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public SearchDialog(Frame owner, String title) 
{
	super(owner, title);
	initialize();
}
/**
 * SearchDialog constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public SearchDialog(Frame owner, String title, boolean modal) 
{
	super(owner, title, modal);
	initialize();
}
/**
 * SearchDialog constructor comment.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public SearchDialog(Frame owner, boolean modal) 
{
	super(owner, modal);
	initialize();
}
private void connEtoC1(WindowEvent event) {
	try 
	{
		// Closing the window is treated the same as cancel.
		findit = false;
		this.dispose();
	} catch (Throwable e) {
		// Error handler
		handleException(e);
	}
}
private void connEtoM1(java.awt.event.MouseEvent event) {
	try 
	{
		// The flag is set before dispose, so the caller reads true once the modal dialog returns.
		findit = true;
		this.dispose();
	} 
	catch (Throwable e) 
	{
		// Error handler
		handleException(e);
	}
}
private void connEtoM2(java.awt.event.MouseEvent event) {
	try 
	{
		findit = false;
		this.dispose();
	} 	
	catch (Throwable e) 
	{
	 	// Error handler
	 	handleException(e);
	}
}
/**
 * Return the ContentsPane property value.
 * @return  java.awt.Panel
 */
private Panel getContentsPane() {
	if ( ivjContentsPane == null )
	{
		try 
		{
			// The field is assigned before the adds, so the nested getContentsPane() calls return
			// this same panel instead of recursing.
			ivjContentsPane = new Panel();
			ivjContentsPane.setName("ContentsPane");
			// Null layout: each child places itself with the bounds set in its own getter.
			ivjContentsPane.setLayout(null);
			ivjContentsPane.setBackground(Color.orange);
			getContentsPane().add(getLabel1(), getLabel1().getName());
			getContentsPane().add(getTextField1(), getTextField1().getName());
			getContentsPane().add(getLabel2(), getLabel2().getName());
			getContentsPane().add(getJCLabel1(), getJCLabel1().getName());
			getContentsPane().add(getJCLabel2(), getJCLabel2().getName());
			getContentsPane().add(getJCLabel3(), getJCLabel3().getName());
		} 
		catch (Throwable exception) 
		{
		 handleException(exception);
		}
	}
	return ivjContentsPane;
}

public boolean getFindItStatus()
{
	return findit;
}

/**
 * Return the JCLabel1 property value.
 * @return  jclass.bwt.JCLabel
 */
private JCLabel getJCLabel1() {
	if ( ivjJCLabel1 == null )
	{
		try 
		{
			ivjJCLabel1 = new JCLabel();
			ivjJCLabel1.setName("JCLabel1");
			// Every y coordinate subtracts verticalOffset. With 10, this label's top is 17 - 10 = 7.
			ivjJCLabel1.setBounds(8, 17-verticalOffset, 151, 116);
			// This text is replaced by the parsed image string two lines below.
			ivjJCLabel1.setLabel("Logo");
			// The JCString markup turns the image tag into label content.
			JCString s = JCString.parse(this, "[IMG=images/gtgoto.gif]");
			ivjJCLabel1.setLabel(s);
		} 
		catch (Throwable exception) 
		{
			handleException(exception);
		}
	}
	return ivjJCLabel1;
}
/**
 * Return the JCLabel2 property value.
 * @return  jclass.bwt.JCLabel
 */
private JCLabel getJCLabel2() {
	if ( ivjJCLabel2 == null )
	{
		try 
		{
			ivjJCLabel2 = new JCLabel();
			ivjJCLabel2.setName("JCLabel2");
			// The find-it image acts as a button through the mouse listener. Its x of 382 plus
			// width 70 ends at 452, inside the 464-wide dialog.
			ivjJCLabel2.setBounds(382, 59-verticalOffset, 70, 57);
			ivjJCLabel2.setLabel("Button");
			
			JCString s = JCString.parse(this, "[IMG=images/gtfindit.gif]");
			ivjJCLabel2.setLabel(s);
			
			// The hand cursor marks the label as clickable, since it is not a real button.
			ivjJCLabel2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		} 
		catch (Throwable exception) 
		{
			handleException(exception);
		}
	}
	return ivjJCLabel2;
}
/**
 * Return the JCLabel3 property value.
 * @return  jclass.bwt.JCLabel
 */
private JCLabel getJCLabel3() {
	if ( ivjJCLabel3 == null )
	{
		try 
		{
			ivjJCLabel3 = new JCLabel();
			ivjJCLabel3.setName("JCLabel3");
			ivjJCLabel3.setBounds(172, 104-verticalOffset, 194, 30);
			
			JCString s = JCString.parse(this, "[IMG=images/gtcancel.gif]");
			ivjJCLabel3.setLabel(s);
			
			ivjJCLabel3.setCursor(new Cursor(Cursor.HAND_CURSOR));
		} 
		catch (Throwable exception) 
		{
			handleException(exception);
		}
	}
	return ivjJCLabel3;
}
/**
 * Return the Label1 property value.
 * @return  java.awt.Label
 */
private Label getLabel1() {
	if ( ivjLabel1 == null )
	{
		try 
		{
			ivjLabel1 = new Label();
			ivjLabel1.setName("Label1");
			// Style 1 is Font.BOLD.
			ivjLabel1.setFont(new Font("dialog", 1, 12));
			ivjLabel1.setText("Simply type what you're looking for");
			// The top edge is 30 - 10 = 20.
			ivjLabel1.setBounds(163, 30-verticalOffset, 210, 20);
			ivjLabel1.setForeground(Color.red);
		} 
		catch (Throwable exception) 
		{
			handleException(exception);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label2 property value.
 * @return  java.awt.Label
 */
private Label getLabel2() {
	if ( ivjLabel2 == null )
	{
		try 
		{
			ivjLabel2 = new Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new Font("dialog", 1, 12));
			ivjLabel2.setText("and click the find it button");
			ivjLabel2.setBounds(163, 52-verticalOffset, 198, 20);
			ivjLabel2.setForeground(Color.red);
		} 
		catch (Throwable exception) 
		{
			handleException(exception);
		}
	}
	return ivjLabel2;
}

/**
 * Read this together with getFindItStatus. The text is returned whatever the user chose, including
 * cancel.
 */
public String getSearchText()
{
	return( this.getTextField1().getText() );
}
/**
 * Return the TextField1 property value.
 * @return  java.awt.TextField
 */
private TextField getTextField1() {
	if ( ivjTextField1 == null )
	{
		try 
		{
			ivjTextField1 = new TextField();
			ivjTextField1.setName("TextField1");
			ivjTextField1.setBackground(Color.white);
			ivjTextField1.setBounds(163, 79-verticalOffset, 213, 20);
		} 
		catch (Throwable exception) 
		{
			handleException(exception);
		}
	}
	return ivjTextField1;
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
	this.addWindowListener(this);

	// JCLabel2 and JCLabel3 serve as the find and cancel buttons, so they get mouse listeners
	// rather than action listeners.
	getJCLabel2().addMouseListener(this);
	getJCLabel3().addMouseListener(this);
}
/**
 * Builds the dialog's components and registers its listeners.
 */
private void initialize() {
	setName("SearchDialog");
	setTitle("AdVantage Search Dialog");
	this.setLayout( new BorderLayout() );
	// Modal, so setVisible(true) blocks until one of the handlers disposes the dialog.
	this.setModal(true);
	this.setFont(new Font("dialog", 1, 10));
	this.setSize(464, 148);
	this.setResizable(false);
	// The panel is the only child in the center, so its orange background fills the dialog's
	// client area.
	this.add(getContentsPane(), "Center");
	initConnections();
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		SearchDialog aSearchDialog;
		aSearchDialog = new SearchDialog(new java.awt.Frame());
		aSearchDialog.setModal(true);
		Class ivjTestingClass = null;
		Class[] ivjTestingParms = new Class[1];
		Object[] obj = new Object[1];
		/* Attach the optional window closer helper if it is available */
		try {
			// Any failure here, including a missing class, is swallowed by the empty catch, and
			// the dialog opens without the helper.
			ivjTestingClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			ivjTestingParms[0] = java.awt.Window.class;
			Constructor ivjTestingConstructor = ivjTestingClass.getConstructor(ivjTestingParms);
			obj[0] = aSearchDialog;
			ivjTestingConstructor.newInstance(obj);
		} catch (Throwable exc) {
		}
		aSearchDialog.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
public void mouseClicked(java.awt.event.MouseEvent event) {
	// Both clickable labels share this listener. The source decides between find and cancel, and
	// clicks from any other source are ignored.
	if (event.getSource() == getJCLabel2())
		connEtoM1(event);
	if (event.getSource() == getJCLabel3())
		connEtoM2(event);
}
public void mouseEntered(java.awt.event.MouseEvent event) {}
public void mouseExited(java.awt.event.MouseEvent event) {}
public void mousePressed(java.awt.event.MouseEvent event) {}
public void mouseReleased(java.awt.event.MouseEvent event) {}
/**
 * Invoked when a window becomes the active window.
 */
public void windowActivated(WindowEvent e) {}

/**
 * Invoked when a window has been closed.
 */
public void windowClosed(WindowEvent e) {}
/**
 * Invoked when a window is in the process of being closed.
 */
public void windowClosing(WindowEvent e) {
	// Only the dialog's own close request counts, and it is treated as cancel.
	if (e.getSource() == this)
		connEtoC1(e);
}
/**
 * Invoked when a window is no longer the active window.
 */
public void windowDeactivated(WindowEvent e) {}
/**
 * Invoked when a window is changed from a minimized to a normal state.
 */
public void windowDeiconified(WindowEvent e) {}
/**
 * Invoked when a window is changed from a normal to a minimized state.
 */
public void windowIconified(WindowEvent e) {}
/**
 * Invoked the first time a window is made visible.
 */
public void windowOpened(WindowEvent e) {}
}
