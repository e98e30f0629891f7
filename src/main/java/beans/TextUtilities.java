package beans;

/**
 * Character classes for key filters.
 */
public class TextUtilities {
/**
 * Returns 0 for a control key (always accepted), 1 for a digit, 2 for a letter, 8 for one of the
 * extra characters and -1 for anything else.
 */
public static int classifyChar(char c, String extras) {
	if (Character.isISOControl(c) || c == java.awt.event.KeyEvent.CHAR_UNDEFINED)
		return 0;
	if (Character.isDigit(c))
		return 1;
	if (Character.isLetter(c))
		return 2;
	if (extras.indexOf(c) >= 0)
		return 8;
	return -1;
}
}
