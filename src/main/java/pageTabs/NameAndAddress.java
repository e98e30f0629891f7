/*
 * Builds a fixed-position AWT panel that collects a person's name, street address, city, state,
 * postal code, country and phone numbers, and copies them between its widgets and a ProfileData.
 * The no-argument constructor runs initialize, which gets every component through a lazy getter,
 * places each by absolute bounds, hooks key filtering onto the postal code and city fields, and
 * then fills the state and country lists. keyTyped sends each typed key to a filter that beeps and
 * consumes characters it rejects. updatePageTab loads a profile into the widgets, updateProfile
 * writes them back, and isComplete reports whether the required values are present.
 */
package pageTabs;

import beans.TextUtilities;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Label;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import profile.ProfileData;
import profile.ProfileUI;

/**
 * Acts both as the page that getPage returns and as the KeyListener registered on two of its own
 * fields.
 */
public class NameAndAddress extends Panel implements KeyListener, PageTabInterface {

	/**
	 * Fixed title handed out by getPageTabName; nothing in the class changes it.
	 */
	private String pageTabName = "Name and Address";
	/**
	 * Two-letter codes packed with no separator. fillStates splits this string every two
	 * characters and testAndAddState compares it at every second index, so its length must stay
	 * even.
	 */
	private static final String validStates = 
						"ALAKARAZCACOCTDCDEFLGAHIIAIDILINKSKYLAMAMDMEMIMNMOMSMTNCN"
						+"DNENVNHNJNMNYOHOKORPAPRRISCSDTNTXUTVAVTVIWAWIWVWY";
	/**
	 * State list: fillStates puts a blank at index 0 followed by one item per code, and
	 * testAndAddState may replace that index 0 item.
	 */
	private Choice ivjChoice1 = null;
	/**
	 * Country list, holding only the single item fillCountries adds, which updatePageTab selects
	 * by index 0.
	 */
	private Choice ivjChoice2 = null;
	private Label ivjLabel101 = null;
	private Label ivjLabel1011 = null;
	private Label ivjLabel21 = null;
	private Label ivjLabel211 = null;
	private Label ivjLabel31 = null;
	private Label ivjLabel51 = null;
	private Label ivjLabel61 = null;
	private Label ivjLabel611 = null;
	private Label ivjLabel612 = null;
	private Label ivjLabel71 = null;
	private Label ivjLabel81 = null;
	private TextField ivjTextFieldCity = null;
	private beans.FormattedEntryField ivjTextFieldFax = null;
	private TextField ivjTextFieldFirstName = null;
	private beans.FormattedEntryField ivjTextFieldHomePhone = null;
	private TextField ivjTextFieldLastName = null;
	private TextField ivjTextFieldPostalCode = null;
	private TextField ivjTextFieldStreetAddress = null;
	private beans.FormattedEntryField ivjTextFieldWorkPhone = null;
	private TextField ivjTextFieldWorkPhoneExtension = null;

public NameAndAddress() {
	super();
	initialize();
}
/**
 * Passes the layout to Panel but skips initialize, so the panel gets no components, no key
 * listeners and no list items; the getters still build widgets on demand.
 */
public NameAndAddress(LayoutManager arg1) {
	super(arg1);
}
/**
 * Filters one key typed into the postal code field: returning early keeps the character, while
 * falling through beeps and consumes the event so the field never inserts it. The classes come
 * from TextUtilities.classifyChar with the dash passed as the extra character, and keyTyped
 * ignores the returned flag.
 */
private boolean connEtoM1(KeyEvent e) {
	boolean x = false;
	try {
		x = getTextFieldPostalCode().isVisible();
		int validity = TextUtilities.classifyChar(e.getKeyChar(),"-");
		if (validity == 0)
			return false;
		// The length counts the text before this key is inserted, because the key-typed event
		// arrives before the field takes the character.
		int length	 = getTextFieldPostalCode().getText().length();
		// a dash is only accepted right after the first five characters
		if (validity == 8 && length == 5)
			return false;
		// Class 1 is kept only when the text does not have exactly five characters and has fewer
		// than ten: at length 3 it is kept, at length 5 only class 8 passes, and at length 10 it
		// is rejected.
		if (validity == 1
					&& length != 5
					&& length < 10)
					return false;
		// Any other class reaches here and is dropped, and so is class 8 at any length other than
		// 5.
		java.awt.Toolkit.getDefaultToolkit().beep();
		e.consume();
	} catch(Throwable ex) {
		// (no messages on access failure)
		handleException(ex);
	}
	// On this rejecting path the result is the field's visibility, while every accepting path
	// returns false.
	return x;
}
/**
 * Filters keys typed into the city field the same way, with space, period and dash passed as the
 * extra characters; classes 0, 2 and 8 are kept, and every other class beeps and is consumed.
 */
private boolean connEtoM2(KeyEvent e) {
	boolean x = false;
	try {
		x = getTextFieldCity().isVisible();
		int validity = TextUtilities.classifyChar(e.getKeyChar()," .-");
		if   (validity == 0  ||
			  validity == 2   ||
			  validity == 8)
			return false;
		java.awt.Toolkit.getDefaultToolkit().beep();
		e.consume();
	} catch(Throwable ex) {
		// (no messages on access failure)
		handleException(ex);
	}
	return x;
}
/**
 * Resets the country list to one item, so after this runs index 0 is that item.
 */
public void fillCountries() {
	getChoice2().removeAll();
	getChoice2().addItem("US");
}
/**
 * Clears the state list and rebuilds it with a blank first, so the codes start at index 1; a
 * 6-character argument yields the blank plus three items at indexes 1 to 3.
 */
public void fillStates(String states) {
	getChoice1().removeAll();
	getChoice1().addItem("");
	for (int i = 0, l=states.length(); i < l; i += 2)
		getChoice1().addItem(states.substring(i, i+2));
}
/**
 * Creates the list on the first call and returns the same instance afterwards; as in every getter
 * here, a Throwable during setup goes to handleException, whose body is empty, and the getter
 * returns whatever the field then holds.
 */
private Choice getChoice1() {
	if (ivjChoice1 == null) {
		try {
			ivjChoice1 = new java.awt.Choice();
			ivjChoice1.setName("Choice1");
			ivjChoice1.setBackground(java.awt.Color.white);
			// These bounds are absolute pixels because initialize sets a null layout.
			ivjChoice1.setBounds(119, 129, 52, 23);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChoice1;
}
private Choice getChoice2() {
	if (ivjChoice2 == null) {
		try {
			ivjChoice2 = new java.awt.Choice();
			ivjChoice2.setName("Choice2");
			ivjChoice2.setBackground(java.awt.Color.white);
			ivjChoice2.setBounds(119, 159, 52, 23);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjChoice2;
}
/**
 * Always returns null, so this page supplies no detailed message.
 */
public String getDetailedErrorMessage() {
	return null;
}
private Label getLabel101() {
	if (ivjLabel101 == null) {
		try {
			ivjLabel101 = new java.awt.Label();
			ivjLabel101.setName("Label101");
			ivjLabel101.setText("Work Phone");
			ivjLabel101.setBounds(15, 217, 98, 22);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel101;
}
private Label getLabel1011() {
	if (ivjLabel1011 == null) {
		try {
			ivjLabel1011 = new java.awt.Label();
			ivjLabel1011.setName("Label1011");
			ivjLabel1011.setText("Fax");
			ivjLabel1011.setBounds(18, 247, 75, 22);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1011;
}
private Label getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new java.awt.Label();
			ivjLabel21.setName("Label21");
			// Style 1 equals Font.BOLD; together with the red foreground it sets these labels
			// apart from plain ones such as Country, which uses style 0.
			ivjLabel21.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabel21.setText("Last Name");
			ivjLabel21.setBounds(15, 38, 82, 22);
			ivjLabel21.setForeground(Color.red);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}
private Label getLabel211() {
	if (ivjLabel211 == null) {
		try {
			ivjLabel211 = new java.awt.Label();
			ivjLabel211.setName("Label211");
			ivjLabel211.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabel211.setText("First Name");
			ivjLabel211.setBounds(15, 8, 82, 22);
			ivjLabel211.setForeground(Color.red);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel211;
}
private Label getLabel31() {
	if (ivjLabel31 == null) {
		try {
			ivjLabel31 = new java.awt.Label();
			ivjLabel31.setName("Label31");
			ivjLabel31.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabel31.setText("Street Address");
			ivjLabel31.setBounds(15, 68, 89, 22);
			ivjLabel31.setForeground(Color.red);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel31;
}
private Label getLabel51() {
	if (ivjLabel51 == null) {
		try {
			ivjLabel51 = new java.awt.Label();
			ivjLabel51.setName("Label51");
			ivjLabel51.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabel51.setText("City");
			ivjLabel51.setBounds(15, 98, 87, 22);
			ivjLabel51.setForeground(Color.red);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel51;
}
private Label getLabel61() {
	if (ivjLabel61 == null) {
		try {
			ivjLabel61 = new java.awt.Label();
			ivjLabel61.setName("Label61");
			ivjLabel61.setFont(new java.awt.Font("dialog", 0, 12));
			ivjLabel61.setText("Country");
			ivjLabel61.setBounds(15, 157, 92, 23);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel61;
}
private Label getLabel611() {
	if (ivjLabel611 == null) {
		try {
			ivjLabel611 = new java.awt.Label();
			ivjLabel611.setName("Label611");
			ivjLabel611.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabel611.setText("Postal Code");
			ivjLabel611.setBounds(223, 157, 72, 23);
			ivjLabel611.setForeground(Color.red);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel611;
}
private Label getLabel612() {
	if (ivjLabel612 == null) {
		try {
			ivjLabel612 = new java.awt.Label();
			ivjLabel612.setName("Label612");
			ivjLabel612.setText("Extension");
			ivjLabel612.setBounds(278, 217, 64, 23);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel612;
}
private Label getLabel71() {
	if (ivjLabel71 == null) {
		try {
			ivjLabel71 = new java.awt.Label();
			ivjLabel71.setName("Label71");
			ivjLabel71.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabel71.setText("State");
			ivjLabel71.setBounds(15, 128, 92, 22);
			ivjLabel71.setForeground(Color.red);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel71;
}
private Label getLabel81() {
	if (ivjLabel81 == null) {
		try {
			ivjLabel81 = new java.awt.Label();
			ivjLabel81.setName("Label81");
			ivjLabel81.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabel81.setText("Home Phone");
			ivjLabel81.setBounds(15, 187, 91, 22);
			ivjLabel81.setForeground(Color.red);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel81;
}
/**
 * Returns this panel itself, so the page and the key listener are the same object.
 */
public Panel getPage() {
	return this;
}
public String getPageTabName() {
	return pageTabName;
}
/**
 * City field, one of the two fields that initConnections registers this panel on for key
 * filtering.
 */
private TextField getTextFieldCity() {
	if (ivjTextFieldCity == null) {
		try {
			ivjTextFieldCity = new java.awt.TextField();
			ivjTextFieldCity.setName("TextFieldCity");
			ivjTextFieldCity.setBackground(java.awt.Color.white);
			ivjTextFieldCity.setBounds(118, 98, 300, 22);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextFieldCity;
}
/**
 * Formatted fields exchange their content through setValue and getValue in updatePageTab and
 * updateProfile, and the mask is set here before any value is loaded.
 */
private beans.FormattedEntryField getTextFieldFax() {
	if (ivjTextFieldFax == null) {
		try {
			ivjTextFieldFax = new beans.FormattedEntryField();
			ivjTextFieldFax.setName("TextFieldFax");
			ivjTextFieldFax.setMask("/(999/)/ 999/-9999");
			ivjTextFieldFax.setBackground(java.awt.Color.white);
			ivjTextFieldFax.setBounds(118, 247, 146, 22);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextFieldFax;
}
private TextField getTextFieldFirstName() {
	if (ivjTextFieldFirstName == null) {
		try {
			ivjTextFieldFirstName = new java.awt.TextField();
			ivjTextFieldFirstName.setName("TextFieldFirstName");
			ivjTextFieldFirstName.setBackground(java.awt.Color.white);
			ivjTextFieldFirstName.setBounds(118, 8, 300, 22);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextFieldFirstName;
}
private beans.FormattedEntryField getTextFieldHomePhone() {
	if (ivjTextFieldHomePhone == null) {
		try {
			ivjTextFieldHomePhone = new beans.FormattedEntryField();
			ivjTextFieldHomePhone.setName("TextFieldHomePhone");
			ivjTextFieldHomePhone.setMask("/(999/)/ 999/-9999");
			ivjTextFieldHomePhone.setBackground(java.awt.Color.white);
			ivjTextFieldHomePhone.setBounds(118, 187, 146, 22);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextFieldHomePhone;
}
private TextField getTextFieldLastName() {
	if (ivjTextFieldLastName == null) {
		try {
			ivjTextFieldLastName = new java.awt.TextField();
			ivjTextFieldLastName.setName("TextFieldLastName");
			ivjTextFieldLastName.setBackground(java.awt.Color.white);
			ivjTextFieldLastName.setBounds(118, 38, 300, 22);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextFieldLastName;
}
/**
 * Postal code field, filtered by connEtoM1 through keyTyped.
 */
private TextField getTextFieldPostalCode() {
	if (ivjTextFieldPostalCode == null) {
		try {
			ivjTextFieldPostalCode = new java.awt.TextField();
			ivjTextFieldPostalCode.setName("TextFieldPostalCode");
			ivjTextFieldPostalCode.setBackground(java.awt.Color.white);
			ivjTextFieldPostalCode.setBounds(301, 158, 116, 21);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextFieldPostalCode;
}
private TextField getTextFieldStreetAddress() {
	if (ivjTextFieldStreetAddress == null) {
		try {
			ivjTextFieldStreetAddress = new java.awt.TextField();
			ivjTextFieldStreetAddress.setName("TextFieldStreetAddress");
			ivjTextFieldStreetAddress.setBackground(java.awt.Color.white);
			ivjTextFieldStreetAddress.setBounds(118, 68, 300, 22);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextFieldStreetAddress;
}
private beans.FormattedEntryField getTextFieldWorkPhone() {
	if (ivjTextFieldWorkPhone == null) {
		try {
			ivjTextFieldWorkPhone = new beans.FormattedEntryField();
			ivjTextFieldWorkPhone.setName("TextFieldWorkPhone");
			ivjTextFieldWorkPhone.setMask("/(999/)/ 999/-9999");
			ivjTextFieldWorkPhone.setBackground(java.awt.Color.white);
			ivjTextFieldWorkPhone.setBounds(117, 217, 146, 22);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextFieldWorkPhone;
}
private TextField getTextFieldWorkPhoneExtension() {
	if (ivjTextFieldWorkPhoneExtension == null) {
		try {
			ivjTextFieldWorkPhoneExtension = new java.awt.TextField();
			ivjTextFieldWorkPhoneExtension.setName("TextFieldWorkPhoneExtension");
			ivjTextFieldWorkPhoneExtension.setBackground(java.awt.Color.white);
			ivjTextFieldWorkPhoneExtension.setBounds(344, 217, 73, 22);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextFieldWorkPhoneExtension;
}
/**
 * Empty body, so every Throwable passed in is dropped without a message.
 */
private void handleException(Throwable exception) {
}
/**
 * Registers this panel only on the postal code and city fields, and keyTyped checks the event
 * source to pick the matching filter.
 */
private void initConnections() {
	getTextFieldPostalCode().addKeyListener(this);
	getTextFieldCity().addKeyListener(this);
}
/**
 * Order matters here: the components are created and added before the lists are filled, and
 * fillStates must run before any updatePageTab, because testAndAddState removes item 0, which an
 * empty list does not have.
 */
private void initialize() {
	setName("NameAndAddress");
	// With a null layout, the setBounds call in each getter fixes the final position and size of
	// its component.
	setLayout(null);
	setBackground(Color.lightGray);
	// main sizes its frame from this size.
	setSize(483, 284);
	add(getTextFieldFirstName(), getTextFieldFirstName().getName());
	add(getLabel21(), getLabel21().getName());
	add(getTextFieldLastName(), getTextFieldLastName().getName());
	add(getLabel31(), getLabel31().getName());
	add(getTextFieldStreetAddress(), getTextFieldStreetAddress().getName());
	add(getLabel51(), getLabel51().getName());
	add(getTextFieldCity(), getTextFieldCity().getName());
	add(getLabel71(), getLabel71().getName());
	add(getLabel611(), getLabel611().getName());
	add(getLabel61(), getLabel61().getName());
	add(getTextFieldPostalCode(), getTextFieldPostalCode().getName());
	add(getLabel81(), getLabel81().getName());
	add(getLabel101(), getLabel101().getName());
	add(getLabel1011(), getLabel1011().getName());
	add(getTextFieldHomePhone(), getTextFieldHomePhone().getName());
	add(getTextFieldWorkPhone(), getTextFieldWorkPhone().getName());
	add(getTextFieldWorkPhoneExtension(), getTextFieldWorkPhoneExtension().getName());
	add(getTextFieldFax(), getTextFieldFax().getName());
	add(getLabel211(), getLabel211().getName());
	add(getLabel612(), getLabel612().getName());
	add(getChoice1(), getChoice1().getName());
	add(getChoice2(), getChoice2().getName());
	initConnections();
	fillStates(validStates);
	fillCountries();
	getTextFieldFirstName().requestFocus();
}
/**
 * Checks the required values in order and stops at the first empty one; street address, work
 * phone, extension and fax are not checked.
 */
public boolean isComplete() {
	if (getTextFieldFirstName().getText().length() == 0)
		return false;
	if (getTextFieldLastName().getText().length() == 0)
		return false;
	if (getTextFieldCity().getText().length() == 0)
		return false;
	// An index below 1 covers both the blank at index 0 and -1 for a list with nothing selected.
	if (getChoice1().getSelectedIndex() < 1)   // State required
		return false;
	if (getTextFieldHomePhone().getText().length() == 0)
		return false;
	if (getTextFieldPostalCode().getText().length() == 0)
		return false;
	return true;
}
public void keyPressed(KeyEvent e) { }
public void keyReleased(KeyEvent e) { }
/**
 * Dispatches by event source, so one listener serves both filtered fields, and the filters' return
 * values are not used.
 */
public void keyTyped(KeyEvent e) {
	if (e.getSource() == getTextFieldPostalCode())
		connEtoM1(e);
	if (e.getSource() == getTextFieldCity())
		connEtoM2(e);
}
/**
 * Shows the panel alone in a frame: it loads a test frame class by name, and if that fails for any
 * reason it falls back to a plain Frame.
 */
public static void main(String[] args) {
	try {
		java.awt.Panel   page = null;
		java.awt.Frame   aFrame = null;
		try {
			Class theClass = Class.forName("uvm.abt.edit.TestFrame");
			aFrame = (java.awt.Frame) theClass.newInstance();	
		} catch ( Throwable exc ) {
			aFrame = new java.awt.Frame();
		}	
		page = new NameAndAddress();
		aFrame.add("Center", page );
		// Takes the size set in initialize, 483 by 284, as the frame size.
		aFrame.setSize( page.getSize() );
		aFrame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Panel");
	}
}
/**
 * Ignores the given UI, and the page keeps no reference to it.
 */
public void setMyUI(ProfileUI ui) { }
/**
 * Returns false only when aState is one of the two-character codes of validStates, telling the
 * caller to select it. Any other value, null as a blank, replaces item 0, which the Choice then
 * selects: the first time this is the blank entry, and later it is the previously inserted value,
 * so at most one extra code is held.
 */
private boolean testAndAddState(String aState) {
	// Choice rejects a null item, so null becomes the empty string; with length 0 it skips the
	// search below and goes straight to insertion.
	if (aState == null)
		aState = "";
	// a code counts only where one starts, at an even index: "SK" inside "KSKY" is no code
	for (int i = 0; aState.length() == 2 && i < validStates.length(); i += 2)
		if (validStates.startsWith(aState, i))
			return false;  //all is well
	// Now we must deal with a new state.
	getChoice1().remove(0); // Lose the blank.
	// Example: "Ont" has length 3, so the loop never runs, item 0 is removed and "Ont" takes its
	// place, while the codes at index 1 and above stay unchanged.
	getChoice1().insert(aState,0); // Add it first
	return true;
}
/**
 * Loads every widget from the profile; pd must not be null, because a getter is called on it for
 * each field.
 */
public void updatePageTab(ProfileData pd) {
	
	getTextFieldFirstName().setText(pd.getFirstName());
	getTextFieldLastName().setText(pd.getLastName());
	getTextFieldStreetAddress().setText(pd.getStreetAddress());
	getTextFieldCity().setText(pd.getCity());
	// For a recognized code the list is selected by its text; otherwise testAndAddState has
	// already put the value at index 0.
	if (testAndAddState(pd.getStateProvince()) == false)
		getChoice1().select(pd.getStateProvince());
	getTextFieldPostalCode().setText(pd.getPostalCode());
	// Index 0 exists only because fillCountries ran in initialize.
	getChoice2().select(0); //US for now
	getTextFieldHomePhone().setValue(pd.getHomePhoneNumber());
	getTextFieldWorkPhone().setValue(pd.getWorkPhoneNumber());
	getTextFieldFirstName().setText(pd.getFirstName());
	getTextFieldWorkPhoneExtension().setText(pd.getWorkPhoneExtension());
	getTextFieldFax().setValue(pd.getFaxNumber());
	getTextFieldFirstName().setText(pd.getFirstName());
}
/**
 * Writes each widget back into the profile; the state becomes the selected item, which is the
 * empty string when the blank at index 0 is chosen.
 */
public void updateProfile(ProfileData pd) {

	pd.setFirstName(getTextFieldFirstName().getText());
	pd.setLastName(getTextFieldLastName().getText());
	pd.setStreetAddress(getTextFieldStreetAddress().getText());
	pd.setCity(getTextFieldCity().getText());
	pd.setStateProvince(getChoice1().getSelectedItem());
	pd.setPostalCode(getTextFieldPostalCode().getText());
	// Whenever initialize has run, this is the single item from fillCountries.
	pd.setCountry(getChoice2().getSelectedItem());
	pd.setHomePhoneNumber(getTextFieldHomePhone().getValue());
	pd.setWorkPhoneNumber(getTextFieldWorkPhone().getValue());
	pd.setFirstName(getTextFieldFirstName().getText());
	pd.setWorkPhoneExtension(getTextFieldWorkPhoneExtension().getText());
	pd.setFaxNumber(getTextFieldFax().getValue());
	pd.setFirstName(getTextFieldFirstName().getText());
}
}
