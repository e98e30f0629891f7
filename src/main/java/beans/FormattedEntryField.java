package beans;

import java.awt.event.KeyEvent;

/**
 * A text field kept to a mask: 'L' takes a letter, 'n' a letter or digit, '9' a digit, and '/'
 * makes the next character a literal that is shown as it stands ("/(999/)/ 999/-9999" shows a
 * phone number as "(555) 123-4567"). The value is what was entered, without the literals.
 */
public class FormattedEntryField extends java.awt.TextField implements java.awt.event.KeyListener {
	private String mask = "";
public FormattedEntryField() {
	super();
	addKeyListener(this);
}
/**
 * Builds the text of a value: each literal of the mask, and each entered character in its slot.
 */
private String format(String value) {
	StringBuffer text = new StringBuffer();
	int next = 0;
	for (int i = 0; i < mask.length() && next < value.length(); i++) {
		char m = mask.charAt(i);
		if (m == '/' && i + 1 < mask.length())
			text.append(mask.charAt(++i));
		else if (m == 'L' || m == 'n' || m == '9')
			text.append(value.charAt(next++));
		else
			text.append(m);
	}
	return text.toString();
}
/**
 * Returns the characters entered, without the literals of the mask.
 */
public String getValue() {
	String text = getText();
	if (mask.length() == 0)
		return text;
	StringBuffer value = new StringBuffer();
	int pos = 0;
	for (int i = 0; i < mask.length() && pos < text.length(); i++) {
		char m = mask.charAt(i);
		if (m == '/' && i + 1 < mask.length())
			i++;
		else if (m == 'L' || m == 'n' || m == '9')
			value.append(text.charAt(pos));
		pos++;
	}
	return value.toString();
}
/**
 * True when the value fits the mask: no longer than its slots, each character of its slot's kind.
 */
public boolean isValidValue(String value) {
	int next = 0;
	for (int i = 0; i < mask.length() && next < value.length(); i++) {
		char m = mask.charAt(i);
		int kind = TextUtilities.classifyChar(value.charAt(next), "");
		if (m == '/')
			i++;
		else if ((m == 'L' && kind != 2) || (m == 'n' && kind != 1 && kind != 2) || (m == '9' && kind != 1))
			return false;
		else if (m == 'L' || m == 'n' || m == '9')
			next++;
	}
	return next == value.length();
}
public void keyPressed(KeyEvent e) {}
public void keyReleased(KeyEvent e) {}
/**
 * Control keys pass; another key is added to the value when the mask takes it there, or refused
 * with a beep.
 */
public void keyTyped(KeyEvent e) {
	if (mask.length() == 0 || TextUtilities.classifyChar(e.getKeyChar(), "") == 0)
		return;
	e.consume();
	String value = getValue() + e.getKeyChar();
	if (isValidValue(value)) {
		setValue(value);
		setCaretPosition(getText().length());
	} else
		java.awt.Toolkit.getDefaultToolkit().beep();
}
public void setMask(String newMask) {
	String value = getValue();
	mask = newMask;
	setValue(value);
}
public void setValue(String value) {
	setText(mask.length() == 0 ? value : format(value));
}
}
