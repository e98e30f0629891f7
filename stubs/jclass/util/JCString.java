package jclass.util;

import java.awt.Component;
import java.awt.Image;

/**
 * Stand-in for KL Group's JClass JCString (the library is not served here): a label text parsed
 * from markup, where "[IMG=path]" loads the image at that path and any other text stays text.
 */
public class JCString {
	private String text = "";
	private Image image = null;

	public static JCString parse(Component comp, String markup) {
		JCString s = new JCString();
		if (markup.startsWith("[IMG=") && markup.endsWith("]"))
			s.image = comp.getToolkit().getImage(markup.substring(5, markup.length() - 1));
		else
			s.text = markup;
		return s;
	}

	public Image getImage() {
		return image;
	}

	public String toString() {
		return text;
	}
}
