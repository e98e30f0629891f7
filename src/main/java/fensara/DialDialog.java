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

/**
 * Non-modal status dialog of the connection: two lines of text and a Cancel button.
 */
class DialDialog extends Dialog implements ActionListener, WindowListener {
	private boolean cancelStatus = false;
	private Button ivjButton1 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel2 = null;

public DialDialog(Frame owner, String title) {
	super(owner, title, false);
	initialize();
}
public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getButton1())
		connEtoM1(e);
}
private void connEtoM1(ActionEvent e) {
	try {
		cancelStatus = true;
		setLabel1Text("Cancelling...");
	} catch (Throwable exc) {
		handleException(exc);
	}
}
private Button getButton1() {
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new Button();
			ivjButton1.setName("Button1");
			ivjButton1.setBounds(135, 80, 70, 22);
			ivjButton1.setLabel("Cancel");
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return ivjButton1;
}
public boolean getCancelStatus() {
	return cancelStatus;
}
private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setAlignment(Label.CENTER);
			ivjLabel1.setBounds(10, 30, 320, 20);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return ivjLabel1;
}
private Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setAlignment(Label.CENTER);
			ivjLabel2.setBounds(10, 52, 320, 20);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return ivjLabel2;
}
private void handleException(Throwable exception) {
}
private void initialize() {
	setName("DialDialog");
	setResizable(false);
	setLayout(null);
	setFont(new Font("dialog", 1, 10));
	setSize(340, 115);
	add(getLabel1(), getLabel1().getName());
	add(getLabel2(), getLabel2().getName());
	add(getButton1(), getButton1().getName());
	addWindowListener(this);
	getButton1().addActionListener(this);
	ZCast.centerComponent(this);
}
public void setButton1Status(boolean status) {
	getButton1().setVisible(status);
}
public void setLabel1Text(String text) {
	getLabel1().setText(text);
}
public void setLabel2Text(String text) {
	getLabel2().setText(text);
}
public void windowActivated(WindowEvent e) {}
public void windowClosed(WindowEvent e) {}
public void windowClosing(WindowEvent e) {
	if (e.getSource() == this && getButton1().isVisible())
		connEtoM1(null);
}
public void windowDeactivated(WindowEvent e) {}
public void windowDeiconified(WindowEvent e) {}
public void windowIconified(WindowEvent e) {}
public void windowOpened(WindowEvent e) {}
}
