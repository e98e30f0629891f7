package beans;

/**
 * A text field that shows '*' for each character typed.
 */
public class PasswordField extends java.awt.TextField {
public PasswordField() {
	super();
	setEchoChar('*');
}
}
