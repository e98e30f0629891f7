package pageTabs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import profile.ProfileData;
import profile.ProfileUI;

/**
 * Page tab that lists the registered users and opens a password-protected profile.
 */
public class MultiUser extends java.awt.Panel implements ActionListener, PageTabInterface {
	private ProfileUI myUI = null;
	private java.awt.Button ivjButtonNewProfile = null;
	private java.awt.Button ivjButtonOpenProfile = null;
	private java.awt.TextField ivjJPasswordFieldPassword = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Label ivjLabel11 = null;
	private java.awt.List ivjListUsers = null;
public MultiUser() {
	super();
	initialize();
}
/**
 * @param layout java.awt.LayoutManager
 */
public MultiUser(java.awt.LayoutManager layout) {
	super(layout);
}
/**
 * @param e java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getButtonOpenProfile()) openProfile();
	if (e.getSource() == getButtonNewProfile()) openNewProfile();
}
/**
 * Return the ButtonNewProfile property value.
 * @return java.awt.Button
 */
private java.awt.Button getButtonNewProfile() {
	try {
		if (ivjButtonNewProfile == null) {
			ivjButtonNewProfile = new java.awt.Button();
			ivjButtonNewProfile.setName("ButtonNewProfile");
			ivjButtonNewProfile.setBounds(256, 203, 107, 21);
			ivjButtonNewProfile.setLabel("New User Profile");
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjButtonNewProfile;
}
/**
 * Return the ButtonOpenProfile property value.
 * @return java.awt.Button
 */
private java.awt.Button getButtonOpenProfile() {
	try {
		if (ivjButtonOpenProfile == null) {
			ivjButtonOpenProfile = new java.awt.Button();
			ivjButtonOpenProfile.setName("ButtonOpenProfile");
			ivjButtonOpenProfile.setBounds(213, 56, 107, 21);
			ivjButtonOpenProfile.setLabel("Open User Profile");
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjButtonOpenProfile;
}
/**
 * @return java.lang.String
 */
public java.lang.String getDetailedErrorMessage() {
	return null;
}
/**
 * Return the JPasswordFieldPassword property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getJPasswordFieldPassword() {
	try {
		if (ivjJPasswordFieldPassword == null) {
			ivjJPasswordFieldPassword = new java.awt.TextField();
			ivjJPasswordFieldPassword.setName("JPasswordFieldPassword");
			ivjJPasswordFieldPassword.setEchoChar('*');
			ivjJPasswordFieldPassword.setBounds(213, 27, 150, 20);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjJPasswordFieldPassword;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel1() {
	try {
		if (ivjLabel1 == null) {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("Registered Users");
			ivjLabel1.setBounds(47, 8, 124, 14);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLabel1;
}
/**
 * Return the Label11 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel11() {
	try {
		if (ivjLabel11 == null) {
			ivjLabel11 = new java.awt.Label();
			ivjLabel11.setName("Label11");
			ivjLabel11.setText("Password");
			ivjLabel11.setBounds(213, 8, 124, 14);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLabel11;
}
/**
 * Return the ListUsers property value.
 * @return java.awt.List
 */
private java.awt.List getListUsers() {
	try {
		if (ivjListUsers == null) {
			ivjListUsers = new java.awt.List();
			ivjListUsers.setName("ListUsers");
			ivjListUsers.setBounds(47, 27, 150, 90);
		}
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjListUsers;
}
/**
 * @return profile.ProfileUI
 */
public ProfileUI getMyUI() {
	return myUI;
}
/**
 * @return java.awt.Panel
 */
public java.awt.Panel getPage() {
	return this;
}
/**
 * @return java.lang.String
 */
public java.lang.String getPageTabName() {
	return "Multiple Users";
}
/**
 * Called whenever a component getter throws; exceptions are ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Initializes the components and connections.
 */
private void initialize() {
	setName("MultiUser");
	setLayout(null);
	setSize(426, 240);
	add(getButtonOpenProfile(), getButtonOpenProfile().getName());
	add(getButtonNewProfile(), getButtonNewProfile().getName());
	add(getListUsers(), getListUsers().getName());
	add(getJPasswordFieldPassword(), getJPasswordFieldPassword().getName());
	add(getLabel1(), getLabel1().getName());
	add(getLabel11(), getLabel11().getName());
	getButtonOpenProfile().addActionListener(this);
	getJPasswordFieldPassword().setFont(new java.awt.Font("courier",java.awt.Font.PLAIN,12));
	getButtonNewProfile().addActionListener(this);
}
/**
 * @return boolean
 */
public boolean isComplete() {
	return true;
}
/**
 * Starts the application.
 * @param args An array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		java.awt.Frame frame;
		try {
			Class aFrameClass = Class.forName("uvm.abt.edit.TestFrame");
			frame = (java.awt.Frame) aFrameClass.newInstance();
		} catch (java.lang.Throwable ivjExc) {
			frame = new java.awt.Frame();
		}
		MultiUser aMultiUser;
		aMultiUser = new MultiUser();
		frame.add("Center", aMultiUser);
		frame.setSize(aMultiUser.getSize());
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Panel");
	}
}
/**
 * Starts a new, empty profile and switches to the next tab.
 */
public void openNewProfile() {
	myUI.setMyProfile(new ProfileData());
	myUI.updatePageTabs(true);
	myUI.getNoteBook().setSelectedTab(1);
}
/**
 * Loads the selected user's profile and opens it if the password matches.
 */
public void openProfile() {
	new ProfileData(getListUsers().getSelectedItem()+".usr");
	ProfileData tempPro = ProfileData.readFromDisk();
	
	if (tempPro == null) {
		return;
	}
	// check the password is correct
	if (!tempPro.getPassword().equals(getJPasswordFieldPassword().getText())) {
		return;
	}
	
	myUI.setMyProfile(tempPro);
	myUI.updatePageTabs(true);
	myUI.getNoteBook().setSelectedTab(1);		
}
/**
 * @param newMyUI profile.ProfileUI
 */
public void setMyUI(ProfileUI newMyUI) {
	myUI = newMyUI;
}
/**
 * Fills the list with the registered user names.
 */
public void updatePageTab(ProfileData myProfileData) {
	getListUsers().removeAll();
	String [] usrs = ProfileData.getUsers();
	if (usrs == null || usrs.length < 2) return;
	for (int loop=0; loop<usrs.length; loop++) {
		getListUsers().addItem(usrs[loop].substring(0,usrs[loop].indexOf(".usr")));
	}
}
/**
 * @param newProfile profile.ProfileData
 */
public void updateProfile(ProfileData newProfile) {
}
}
