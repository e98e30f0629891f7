package pageTabs;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Constructor;

public class WaitMessage extends Dialog 
  implements ActionListener, WindowListener 
{
  private Label ivjLabelMessage = null;
 
  
  public WaitMessage() {
    // A fresh, never-shown Frame is the owner, so callers need not pass one. Each instance creates
    // its own, which is disposed when the dialog is closed.
    super(new Frame());
    setResizable(false);
    initialize();
  }
  public void actionPerformed(ActionEvent e) {}
  private void conn0(WindowEvent arg1) {
	try {
		dispose();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Return the LabelMessage property value.
 * @return java.awt.Label
 */
private Label getLabelMessage() {
	if (ivjLabelMessage == null) {
		try {
			ivjLabelMessage = new java.awt.Label();
			ivjLabelMessage.setName("LabelMessage");
			ivjLabelMessage.setFont(new java.awt.Font("courier", 1, 12));
			ivjLabelMessage.setText("");	
			ivjLabelMessage.setBackground(java.awt.Color.lightGray);
			ivjLabelMessage.setBounds(21, 28, 250, 33);
			ivjLabelMessage.setForeground(java.awt.SystemColor.activeCaption);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelMessage;
}

public Frame getMyFrame() {
	return null;
}

private void handleException(Throwable ivjExc) {}

private void initConnections() {
	addWindowListener(this);
}

/**
 * Builds the dialog, wires its listeners and centers it on the screen.
 */
private void initialize() {
	setName("WaitMessage");
	// This overrides the previous setName, so the component name ends up "InfoDialog".
	setName("InfoDialog");
	setLayout(null);
	setBackground(Color.lightGray);
	setSize(289, 63);
	setTitle("Contacting Skyline");
	add(getLabelMessage(), getLabelMessage().getName());
	initConnections();
    Dimension aDim = getToolkit().getScreenSize();
    // Centers using the fixed width 289 and a fixed vertical offset of 41 instead of the current
    // size. On a 1024x768 screen: x = 512 - 144 = 368, y = 384 - 41 = 343.
    setLocation(((aDim.width/2)-(289/2)), ((aDim.height/2)-41));
}

/**
 * The main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(String[] args) {

	try {
	WaitMessage aInfoDialog = new WaitMessage();
	try {
		// The class is loaded by name and all failures are ignored, so the dialog is shown either
		// way.
		Class aCloserClass = Class.forName("uvm.abt.edit.WindowCloser");
		Class[] parmTypes = { Window.class };
		Object[] parms = { aInfoDialog };
		Constructor aCtor = aCloserClass.getConstructor(parmTypes);
		aCtor.newInstance(parms);
	} 
	catch (java.lang.Throwable e) {
	}
	aInfoDialog.setVisible(true);
	} catch (java.lang.Throwable ivjExc) {
		System.err.println("Exception occurred in main() of java.awt.Frame");
	}
}

/**
 * Makes the dialog visible before setting the text, then raises it above other windows. Three
 * spaces are prepended to pad the text from the label's left edge.
 */
public void setMessage(String s)
{
  setVisible(true);
  getLabelMessage().setText("   "+s);
  toFront();
  repaint();
}

public void windowActivated(WindowEvent e) {}
public void windowClosed(WindowEvent e) {
    getOwner().dispose();
}
public void windowClosing(WindowEvent e) {
    // Only this dialog's own close event disposes it.
    if (e.getSource() == WaitMessage.this) 
        conn0(e);
}
public void windowDeactivated(WindowEvent e) {}
public void windowDeiconified(WindowEvent e) {}
public void windowIconified(WindowEvent e) {}
public void windowOpened(WindowEvent e) {}
}
