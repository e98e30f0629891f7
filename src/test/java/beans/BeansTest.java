/*
 * Checks the character classes that TextUtilities.classifyChar gives and how FormattedEntryField
 * takes typed keys under a mask. Each key is fed straight to keyTyped, so no window has to be
 * shown.
 */
package beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.Test;

/**
 * The character classes and the mask rules the profile pages rest on.
 */
public class BeansTest {
	@Test
	public void charactersAreClassified() {
		assertEquals(0, TextUtilities.classifyChar('\b', "-"));
		assertEquals(1, TextUtilities.classifyChar('7', "-"));
		assertEquals(2, TextUtilities.classifyChar('q', "-"));
		assertEquals(8, TextUtilities.classifyChar('-', "-"));
		assertFalse(TextUtilities.classifyChar('#', "-") == 0 || TextUtilities.classifyChar('#', "-") == 8);
	}

	/**
	 * A key counts as taken when the field left the event unconsumed or the character now ends the
	 * stored value.
	 */
	private static boolean type(FormattedEntryField field, char c) {
		KeyEvent e = new KeyEvent(field, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c);
		field.keyTyped(e);
		return !e.isConsumed() || field.getValue().endsWith(String.valueOf(c));
	}

	@Test
	public void phoneMaskTakesDigitsAndShowsItsLiterals() {
		FormattedEntryField phone = new FormattedEntryField();
		phone.setMask("/(999/)/ 999/-9999");
		String digits = "5551234567";
		for (int i = 0; i < digits.length(); i++)
			assertTrue(type(phone, digits.charAt(i)));
		// The shown text puts the characters that follow each '/' around the typed digits, while
		// getValue keeps only the ten digits.
		assertEquals("(555) 123-4567", phone.getText());
		assertEquals("5551234567", phone.getValue());
		assertFalse("full", type(phone, '8'));
		phone.setValue("555");
		assertFalse("a letter in a digit slot", type(phone, 'x'));
		assertEquals("(555", phone.getText());
	}

	@Test
	public void useridMaskStartsWithALetter() {
		FormattedEntryField userid = new FormattedEntryField();
		userid.setMask("Lnnnn");
		assertFalse(type(userid, '1'));
		assertTrue(type(userid, 'a'));
		assertTrue(type(userid, '1'));
		assertFalse(type(userid, '.'));
		assertEquals("a1", userid.getValue());
	}
}
