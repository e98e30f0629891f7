package jclass.bwt;

import java.awt.Canvas;
import java.awt.Graphics;

import jclass.util.JCString;

/**
 * Stand-in for KL Group's JClass JCLabel (the library is not served here): a component that
 * shows the image of its JCString, or its plain text.
 */
public class JCLabel extends Canvas {
	private JCString label = JCString.parse(this, "");

	public JCLabel() {
		super();
	}

	public void setLabel(String text) {
		setLabel(JCString.parse(this, text));
	}

	public void setLabel(JCString s) {
		label = s;
		repaint();
	}

	public void paint(Graphics g) {
		if (label.getImage() != null)
			g.drawImage(label.getImage(), 0, 0, this);
		else
			g.drawString(label.toString(), 2, getSize().height / 2 + 5);
	}
}
