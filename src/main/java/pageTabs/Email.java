package pageTabs;

import beans.FormattedEntryField;
import beans.PasswordField;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import profile.ProfileData;
import profile.ProfileUI;

/**
 * One tab page of the profile UI that collects the user ID and password. Children are placed by
 * absolute bounds, and each is built lazily by its getter.
 */
public class Email extends Panel implements ActionListener, FocusListener, PageTabInterface {
	private String detailedErrorMessage = null;

	// UI related stuff
	private ProfileUI myUI = null;		// For communication and callback from child to parent
	/**
	 * Returned by getPageTabName as the label of this tab.
	 */
	private String pageTabName = "User ID and Email Address";	// The name given to this tab page
	private Button ivjButtonVerifyId = null;
	private PasswordField ivjJPasswordFieldConfirm = null;
	private PasswordField ivjJPasswordFieldPassword = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel12 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel21 = null;
	private Label ivjLabel31 = null;
	private Label ivjLabelUserMessage = null;
	private FormattedEntryField ivjTextFieldUseridEmail = null;
/**
 * Email constructor.
 */
public Email() {
	super();
	initialize();
}
/**
 * Runs the user ID check when the verify button is pressed.
 */
public void actionPerformed(ActionEvent event) {

	// Only the verify button has this panel registered as its action listener, so other sources
	// are ignored.
	if (event.getSource() == getButtonVerifyId())
		clickVerifyId();
}
/**
 * Checks whether the entered user ID is available and shows the result in a dialog.
 */
public void clickVerifyId() {

	// Only s[0] is filled. The null left in s[1] makes InfoDialog.setMessage stop after the first
	// line.
	String[] s = new String[2];
	if (getMyUI().getProfile().verifyIdAvailable(getUserId())) {
		s[0] = "   User ID AVAILABLE !!!";
	} else {
		s[0] = "User ID has been taken, please choose another one.";
	}

	// A fresh Frame serves as the owner. The dialog is modal, so setVisible below returns only
	// after the user dismisses it; the owner is then disposed with it.
	InfoDialog d = new InfoDialog(new Frame(), true);
	// One entry is enough, because setMessage reads the numbered flags only for lines after the
	// first.
	boolean[] b = {false};
	d.setMessage(s, b);
	d.setTitle("NetZero Information");

	d.setVisible(true);
	d.getOwner().dispose();
}
/**
 * Passes the focus on to the confirm password field.
 * @param e java.awt.event.FocusEvent
 */
public void focusGained(FocusEvent e) {

	getJPasswordFieldConfirm().requestFocus();
	System.out.println("got focus");
}
/**
 * @param e java.awt.event.FocusEvent
 */
public void focusLost(FocusEvent e) {}
/**
 * Return the ButtonVerifyId property value.
 * @return java.awt.Button
 */
private Button getButtonVerifyId() {
	// Built on the first call and cached. initialize calls each getter twice per add, and this
	// null check keeps it to one instance.
	if (ivjButtonVerifyId == null) {
		try {
			ivjButtonVerifyId = new java.awt.Button();
			ivjButtonVerifyId.setName("ButtonVerifyId");
			ivjButtonVerifyId.setLocation(new java.awt.Point(154, 149));
			ivjButtonVerifyId.setBackground(new java.awt.Color(192, 192, 192));
			ivjButtonVerifyId.setSize(new java.awt.Dimension(300, 21));
			ivjButtonVerifyId.setActionCommand("Check if User ID is available");
			ivjButtonVerifyId.setLabel("Check if User ID is available");
			ivjButtonVerifyId.setBounds(new java.awt.Rectangle(154,149,300,21));
			// This later call wins, so the button ends at x=151, in line with the text fields
			// rather than at 154.
			ivjButtonVerifyId.setBounds(151, 149, 300, 21);
		} catch (java.lang.Throwable ivjExc) {
			// handleException ignores the failure. If construction throws, the field stays null,
			// and the next call tries again.
			handleException(ivjExc);
		}
	}
	return ivjButtonVerifyId;
}
/**
 * Returns the last detailed error message once and then clears it.
 * @return java.lang.String
 */
public java.lang.String getDetailedErrorMessage() {

	// A message is handed out once. Later calls return null until a new error is set, and so does
	// a call after isComplete failed on an empty field, since those paths set no message.
	if (detailedErrorMessage == null) 
		return null;

	String s = new String(detailedErrorMessage);
	detailedErrorMessage = null;
	return s;
}
/**
 * Return the JPasswordFieldConfirm property value.
 * @return beans.PasswordField
 */
private PasswordField getJPasswordFieldConfirm() {
	if (ivjJPasswordFieldConfirm == null) {
		try {
			ivjJPasswordFieldConfirm = new PasswordField();
			ivjJPasswordFieldConfirm.setName("JPasswordFieldConfirm");
			ivjJPasswordFieldConfirm.setEchoChar('*');
			ivjJPasswordFieldConfirm.setLocation(new java.awt.Point(154, 116));
			ivjJPasswordFieldConfirm.setBackground(new java.awt.Color(255, 255, 255));
			ivjJPasswordFieldConfirm.setSize(new java.awt.Dimension(300, 22));
			// Style 0 is Font.PLAIN; 1, used on the labels, is bold.
			ivjJPasswordFieldConfirm.setFont(new java.awt.Font("courier", 0, 12));
			ivjJPasswordFieldConfirm.setBounds(new java.awt.Rectangle(154,116,300,22));

			// Final bounds use x=151, overriding the 154 above.
			ivjJPasswordFieldConfirm.setBounds(151, 116, 300, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPasswordFieldConfirm;
}
/**
 * Return the JPasswordFieldPassword property value.
 * @return beans.PasswordField
 */
private PasswordField getJPasswordFieldPassword() {
	if (ivjJPasswordFieldPassword == null) {
		try {
			ivjJPasswordFieldPassword = new PasswordField();
			ivjJPasswordFieldPassword.setName("JPasswordFieldPassword");
			ivjJPasswordFieldPassword.setEchoChar('*');
			ivjJPasswordFieldPassword.setLocation(new java.awt.Point(154, 86));
			ivjJPasswordFieldPassword.setBackground(new java.awt.Color(255, 255, 255));
			ivjJPasswordFieldPassword.setSize(new java.awt.Dimension(300, 22));
			ivjJPasswordFieldPassword.setFont(new java.awt.Font("courier", 0, 12));
			ivjJPasswordFieldPassword.setBounds(new java.awt.Rectangle(154,86,300,22));
			
			ivjJPasswordFieldPassword.setBounds(151, 86, 300, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPasswordFieldPassword;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setFont(new java.awt.Font("dialog", 1, 11));
			ivjLabel1.setText("Hint: Please choose a password which is easy to remember, or even write it down.");
			ivjLabel1.setBounds(8, 201, 468, 19);
			ivjLabel1.setForeground(new java.awt.Color(0, 0, 128));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label12 property value.
 * @return java.awt.Label
 */
private Label getLabel12() {
	if (ivjLabel12 == null) {
		try {
			ivjLabel12 = new java.awt.Label();
			ivjLabel12.setName("Label12");
			ivjLabel12.setLocation(new java.awt.Point(8, 56));
			ivjLabel12.setText("Desired User ID");
			ivjLabel12.setBackground(new java.awt.Color(192, 192, 192));
			ivjLabel12.setSize(new java.awt.Dimension(132, 23));
			ivjLabel12.setForeground(new java.awt.Color(255, 0, 0));
			ivjLabel12.setBounds(new java.awt.Rectangle(8,56,132,23));
			ivjLabel12.setFont(new java.awt.Font("dialog", 1, 12));
			
			ivjLabel12.setBounds(8, 56, 132, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel12;
}
/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */
private Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setFont(new java.awt.Font("dialog", 1, 11));
			ivjLabel2.setText("To protect your privacy, NetZero does not give out passwords.");
			ivjLabel2.setBounds(33, 218, 389, 18);
			ivjLabel2.setForeground(new java.awt.Color(0, 0, 128));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the Label21 property value.
 * @return java.awt.Label
 */
private Label getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new java.awt.Label();
			ivjLabel21.setName("Label21");
			ivjLabel21.setLocation(new java.awt.Point(8, 86));
			ivjLabel21.setText("Desired Password");
			ivjLabel21.setBackground(new java.awt.Color(192, 192, 192));
			ivjLabel21.setSize(new java.awt.Dimension(116, 22));
			ivjLabel21.setForeground(new java.awt.Color(255, 0, 0));
			ivjLabel21.setBounds(new java.awt.Rectangle(8,86,116,22));
			ivjLabel21.setFont(new java.awt.Font("dialog", 1, 12));
			
			// The final width 132 replaces 116, so all three field labels share Label12's width.
			ivjLabel21.setBounds(8, 86, 132, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}
/**
 * Return the Label31 property value.
 * @return java.awt.Label
 */
private Label getLabel31() {
	if (ivjLabel31 == null) {
		try {
			ivjLabel31 = new java.awt.Label();
			ivjLabel31.setName("Label31");
			ivjLabel31.setLocation(new java.awt.Point(8, 116));
			ivjLabel31.setText("Re-Enter Password");
			ivjLabel31.setBackground(new java.awt.Color(192, 192, 192));
			ivjLabel31.setSize(new java.awt.Dimension(114, 22));
			ivjLabel31.setForeground(new java.awt.Color(255, 0, 0));
			ivjLabel31.setBounds(new java.awt.Rectangle(8,116,114,22));
			ivjLabel31.setFont(new java.awt.Font("dialog", 1, 12));
			
			ivjLabel31.setBounds(8, 116, 132, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel31;
}
/**
 * Return the LabelUserMessage property value.
 * @return java.awt.Label
 */
private Label getLabelUserMessage() {
	if (ivjLabelUserMessage == null) {
		try {
			ivjLabelUserMessage = new java.awt.Label();
			ivjLabelUserMessage.setName("LabelUserMessage");
			ivjLabelUserMessage.setLocation(new java.awt.Point(8, 24));
			ivjLabelUserMessage.setText("Note: If your user ID is 'myUserId',  your eMail address will be 'myUserId@netZero.net'");
			ivjLabelUserMessage.setBackground(new java.awt.Color(192, 192, 192));
			ivjLabelUserMessage.setSize(new java.awt.Dimension(471, 27));
			ivjLabelUserMessage.setForeground(new java.awt.Color(0, 0, 128));
			ivjLabelUserMessage.setFont(new java.awt.Font("dialog", 1, 11));
			ivjLabelUserMessage.setBounds(new java.awt.Rectangle(8,24,471,27));
			
			ivjLabelUserMessage.setBounds(8, 24, 471, 27);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelUserMessage;
}
/**
 * @return profile.ProfileUI
 */
public ProfileUI getMyUI() {
	return myUI;
}
/**
 * Returns the panel itself.
 * @return java.awt.Panel
 */
public java.awt.Panel getPage() {
	return this;
}
/**
 * @return java.lang.String
 */
public java.lang.String getPageTabName() {
	return pageTabName;
}
/**
 * Return the TextFieldUseridEmail property value.
 * @return beans.FormattedEntryField
 */
private FormattedEntryField getTextFieldUseridEmail() {
	if (ivjTextFieldUseridEmail == null) {
		try {
			ivjTextFieldUseridEmail = new FormattedEntryField();
			ivjTextFieldUseridEmail.setName("TextFieldUseridEmail");
			ivjTextFieldUseridEmail.setLocation(new java.awt.Point(154, 57));
			ivjTextFieldUseridEmail.setText("                              ");
			ivjTextFieldUseridEmail.setBackground(new java.awt.Color(255, 255, 255));
			ivjTextFieldUseridEmail.setSize(new java.awt.Dimension(300, 22));
			ivjTextFieldUseridEmail.setMask("Lnnnnnnnnnnnnnnnnnnnnnnnnnnnnn");
			ivjTextFieldUseridEmail.setBounds(new java.awt.Rectangle(154,57,300,22));
			
			// Final position is (151, 54), three pixels higher than the point set above.
			ivjTextFieldUseridEmail.setBounds(151, 54, 300, 22);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextFieldUseridEmail;
}
/**
 * @return java.lang.String
 */
public String getUserId() 
{
	// Trimmed so the blank padding set on the field never reaches the availability check or the
	// profile. An all-blank field gives "".
	return getTextFieldUseridEmail().getValue().trim();
}
/**
 * Exceptions raised while building the components are ignored.
 */
private void handleException(Throwable exception) {
}
/**
 * Builds the panel and connects the listeners.
 */
private void initialize() {
	// The panel listens to its own focus so focusGained can pass focus on to the confirm field.
	this.addFocusListener(this);
	setName("Email");
	setBounds(new java.awt.Rectangle(0,0,482,310));
	// With no layout manager, each child sits only where its setBounds puts it, and the name
	// passed to add has no effect on placement.
	setLayout(null);
	setBackground(new java.awt.Color(192, 192, 192));
	setSize(new java.awt.Dimension(482, 310));
	setSize(482, 310);
	add(getLabel12(), getLabel12().getName());
	add(getLabel21(), getLabel21().getName());
	add(getLabel31(), getLabel31().getName());
	add(getTextFieldUseridEmail(), getTextFieldUseridEmail().getName());
	add(getJPasswordFieldPassword(), getJPasswordFieldPassword().getName());
	add(getJPasswordFieldConfirm(), getJPasswordFieldConfirm().getName());
	add(getButtonVerifyId(), getButtonVerifyId().getName());
	add(getLabelUserMessage(), getLabelUserMessage().getName());
	add(getLabel1(), getLabel1().getName());
	add(getLabel2(), getLabel2().getName());
	// Uses the field directly. This relies on getButtonVerifyId having run in the add above;
	// before that the field is null.
	ivjButtonVerifyId.addActionListener(this);
}
/**
 * Checks that the user ID and password entries are valid.
 * @return boolean
 */
public boolean isComplete() {

	// Need userId
	if (getUserId().length() == 0) return false;

	// Dont worry about uniqueness if just updating
	if (getMyUI().getProfile().getIsNewProfile()) {
		// User id must be unique
		if (! getMyUI().getProfile().verifyIdAvailable(getUserId())) {
			// Checked only for new profiles. For existing ones updatePageTab disables the user ID
			// field, so the ID cannot change.
			setDetailedErrorMessage("User ID has been taken, please choose another one.");
			return false;
		}
	}

	// Need password
	if (getJPasswordFieldPassword().getText().length() == 0) return false;

	// Password and confirmed must match
	if (! getJPasswordFieldPassword().getText().equals(getJPasswordFieldConfirm().getText())) {
		// On a mismatch both fields are blanked so no stale half remains, and focus goes to the
		// confirm field.
		setDetailedErrorMessage("Passwords do not match, please enter them again.");
		// Blank out entries
		getJPasswordFieldConfirm().setText("");
		getJPasswordFieldPassword().setText("");

		getJPasswordFieldConfirm().requestFocus();
		return false;
	}

	// Verify lengths of password
	if (getJPasswordFieldPassword().getText().length() > 12 | getJPasswordFieldConfirm().getText().length() > 12) {
		getJPasswordFieldConfirm().setText("");
		getJPasswordFieldPassword().setText("");
		getJPasswordFieldPassword().requestFocus();
		// Reached only after both entries match, so both lengths are equal here. 12 characters
		// pass, 13 fail.
		setDetailedErrorMessage("Maximum password length is 12, please chose another password..");
		return false;
	} 

	// Everything must be okay
	return true;
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		Frame aFrame;
		try {         
			// Loaded by name so that class need not be present; any failure falls back to a plain
			// Frame.
			Class aCloserClass = Class.forName("uvm.abt.edit.TestFrame");
			aFrame = (Frame) aCloserClass.newInstance();

		} catch (java.lang.Throwable exception) {
			// Fall back to a plain Frame
			aFrame = new Frame();
		}
		java.awt.Panel aSample = new Email();
		aFrame.add("Center", aSample);
		// The frame takes the panel's 482x310 size set in initialize.
		aFrame.setSize(aSample.getSize());
		
		aFrame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		exception.printStackTrace();
		System.err.println("Exception occurred in main() of java.awt.Panel");
	}
}
/**
 * @param msg java.lang.String
 */
private void setDetailedErrorMessage(java.lang.String msg) {

	this.detailedErrorMessage = msg;
}
/**
 * @param newMyUI profile.ProfileUI
 */
public void setMyUI(ProfileUI newMyUI) {
	myUI = newMyUI;
}
/**
 * Update then refresh UI with ProfileData
 */
public void updatePageTab(ProfileData profileData) {

	// Confirm gets the same stored password, so a loaded profile passes the match check in
	// isComplete unchanged.
	getTextFieldUseridEmail().setText(profileData.getUserid());
	getJPasswordFieldPassword().setText(profileData.getPassword());
	getJPasswordFieldConfirm().setText(profileData.getPassword());

	// UserId cannot be changed
	if (! profileData.getIsNewProfile()) {
		// For an existing profile the user ID is fixed, so both the field and the availability
		// check are disabled.
		getButtonVerifyId().setEnabled(false);
		getTextFieldUseridEmail().setEnabled(false);
		getLabelUserMessage().setText("Note: To change your password, type it in then click Done !!");
	}
}
/**
 * Update the given profileData with current values of this UI
 */
public void updateProfile(ProfileData profileData) {

	// The user ID is stored trimmed, and the password as typed.
	profileData.setUserid(getUserId());
	profileData.setPassword(getJPasswordFieldPassword().getText());
}
/**
 * Cuts the field's text down to 12 characters.
 */
public void verifyPasswordLength(java.awt.TextField pwField) {

	// Keeps the first 12 characters, so a 15-character entry loses its last 3. Shorter text is
	// left as is.
	if (pwField.getText().length() > 12)
		pwField.setText(pwField.getText().substring(0,12));
}
}
