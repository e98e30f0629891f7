/*
 * Shows a modal login dialog that collects a userid and password, can remember them in a Profile,
 * and reports the outcome through getters once the dialog is disposed. Button clicks and Enter
 * keys go to the connEto handlers. These set cancelStatus, newUserMode and the credential fields,
 * then dispose the dialog so the caller's blocking setVisible returns. Unless doNotVerify is set,
 * processUserid checks the credentials. It either sends a LOGN transaction and runs any returned
 * software distribution tasks, or reads a serialized ProfileData from a local file, and then
 * compares the stored password. Choosing an access number runs a PhoneNumberDialog and saves the
 * choice in the Profile. setPhoneNumber reloads phn.dat and keeps prompting until a non-empty
 * number is chosen.
 */
package fensara;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.util.Vector;

import profile.ProfileData;
import profile.ProfileUI;

import quasaDex.DirectoryList;
import quasaDex.DistributionTask;
import quasaDex.QuasaDexClient;

import ralsaLor.Transaction;
import ralsaLor.TransactionResult;

class NZLogon extends java.awt.Dialog implements java.awt.event.ActionListener, java.awt.event.KeyListener, java.awt.event.WindowListener {
	/**
	 * Credentials read through getUserid and getPassword after the dialog closes; filled from the
	 * text fields, from the saved Profile, or by createNewUser.
	 */
	private java.lang.String currentUid;
	private java.lang.String currentPwd;
	/**
	 * Set true by Cancel or by closing the window, and false by a login or a new-account choice;
	 * the Enter-in-password path with doNotVerify leaves it unchanged.
	 */
	private boolean cancelStatus;
	/**
	 * The ivj components are built lazily by their getters, so code must go through the getters
	 * because the fields may still be null.
	 */
	private java.awt.Button ivjButton1 = null;
	private java.awt.Button ivjButton2 = null;
	private java.awt.Button ivjButton3 = null;
	private java.awt.Button ivjButton4 = null;
	private java.awt.Checkbox ivjCheckbox1 = null;
	private java.awt.Panel ivjContentsPane = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.TextField ivjTextField1 = null;
	private java.awt.TextField ivjTextField2 = null;
	/**
	 * Profile record from the server reply, the local .usr file, or createNewUser; null until one
	 * of these succeeds.
	 */
	private ProfileData profData = null;
	/**
	 * Picks the branch in processUserid: true sends the LOGN server transaction, false reads the
	 * local serialized file.
	 */
	private boolean	getProfileFromServer = true;
	/**
	 * True by default, so Login and Enter accept the typed values as they are and never call
	 * processUserid.
	 */
	private boolean	doNotVerify = true;
	private boolean	newUserMode = false;
	/**
	 * phoneLocation is sliced at fixed character positions by processUserid and setPhoneNumber.
	 */
	private String	phoneNumber = "";
	private String	phoneLocation = "";
	/**
	 * May be null, as in main; getLoginInfo, persistLoginInfo and persistPhoneInfo then do
	 * nothing.
	 */
	private Profile	prof = null;
	/**
	 * Passed on to ProcessZip.processDownload when the downloaded update is unpacked.
	 */
	private OSDetectNative osn = null;

public NZLogon(java.awt.Frame parent) {
	super (parent);
	initialize();
}

/**
 * Unlike the constructors that take no title, this one does not call initialize, so the dialog has
 * no contents or listeners until initialize is called.
 */
public NZLogon(java.awt.Frame parent, java.lang.String title) {
	super(parent, title);
}

public NZLogon(java.awt.Frame parent, java.lang.String title, boolean modal) {
	super(parent, title, modal);
}

public NZLogon(java.awt.Frame parent, boolean modal) {
	super(parent, modal);
	initialize();
}

/**
 * prof must be assigned before initialize, because initialize ends with getLoginInfo, which reads
 * it.
 */
public NZLogon(java.awt.Frame parent, boolean modal, Profile prof, OSDetectNative osn) {
	super(parent, modal);
	this.osn = osn;
	this.prof = prof;
	initialize();
}

/**
 * Button2 cancels, Button1 logs in, Button3 asks for a new account and Button4 chooses an access
 * number; an event has one source, so at most one branch runs.
 */
public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
	if(actionEvent.getSource() == getButton2()){
		connEtoM1(actionEvent);
	};
	if(actionEvent.getSource() == getButton1()){
		connEtoM2(actionEvent);
	};
	if(actionEvent.getSource() == getButton3()){
		connEtoM3(actionEvent);
	};
	if(actionEvent.getSource() == getButton4()){
		connEtoM6(actionEvent);
	};
}

/**
 * Closing the window counts as a cancel, the same as Button2.
 */
private void connEtoC1(java.awt.event.WindowEvent windowEvent) {
	try {
		this.cancelStatus = true;
		this.dispose();
	} catch (java.lang.Throwable target_ivjMethodException) {
		handleException(target_ivjMethodException);
	}
}

private void connEtoM1(java.awt.event.ActionEvent actionEvent) {
	try {
		this.cancelStatus = true;
		this.dispose();
	} catch (java.lang.Throwable target_ivjMethodException) {
		handleException(target_ivjMethodException);
	}
}

/**
 * Login. A failed processUserid returns early and leaves the dialog open so the user can retry;
 * processUserid has already shown the message and moved the focus.
 */
private void connEtoM2(java.awt.event.ActionEvent actionEvent) {
	try {
		if (doNotVerify) {
			cancelStatus = false;
			currentUid = getTextField2().getText();
			currentPwd = getTextField1().getText();
			// The remember-me choice is saved before dispose, while the checkbox state can still
			// be read.
			persistLoginInfo(getCheckbox1().getState());
			this.dispose();
			return;
		}
		if(processUserid(this.getTextField2().getText(), this.getTextField1().getText()) == false){
			return;
		}
		this.cancelStatus = false;
		this.dispose();
	} catch (java.lang.Throwable target_ivjMethodException) {
		handleException(target_ivjMethodException);
	}
}

/**
 * Closes with cancelStatus false but newUserMode true, so the caller can tell a new-account
 * request apart from a login.
 */
private void connEtoM3(java.awt.event.ActionEvent actionEvent) {
	try {
		setNewUserMode(true);
		this.cancelStatus = false;
		this.dispose();
	} catch (java.lang.Throwable target_ivjMethodException) {
		handleException(target_ivjMethodException);
	}
}

/**
 * Enter in the password field. Any other key returns false at once. The result is true only when
 * verification passes, and keyReleased ignores it.
 */
private boolean connEtoM4(java.awt.event.KeyEvent keyEvent) {
	boolean status = false;
	try {
		if(keyEvent.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER ){
		}else{
			return false;
		}
		if (doNotVerify) {
			currentUid = getTextField2().getText();
			currentPwd = getTextField1().getText();
			persistLoginInfo(getCheckbox1().getState());
			this.dispose();
			return false;
		}
		if(processUserid(this.getTextField2().getText(), this.getTextField1().getText()) == true){
			status = true;
			this.dispose();
		}else{
			status = false;
		}
	} catch (java.lang.Throwable target_ivjMethodException) {
		handleException(target_ivjMethodException);
	}
	return status;
}

/**
 * Enter in the userid field moves the focus to the password field with its text selected, so a
 * second Enter reaches connEtoM4; it always returns false.
 */
private boolean connEtoM5(java.awt.event.KeyEvent keyEvent) {
	try {
		if(keyEvent.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER ){
		}else{
			return false;
		}
		this.getTextField1().selectAll();
		this.getTextField1().requestFocus();
	} catch (java.lang.Throwable target_ivjMethodException) {
		handleException(target_ivjMethodException);
	}
	return false;
}

/**
 * Opens the access number dialog preloaded with the current values; values are copied back and
 * saved only when the dialog was not cancelled.
 */
private void connEtoM6(java.awt.event.ActionEvent actionEvent) {
	try {
		// A throwaway Frame owns the dialog and is disposed at the end, after the result has been
		// read.
		PhoneNumberDialog pnd =new PhoneNumberDialog(new Frame());
		pnd.setPhoneNumber(phoneNumber);
		pnd.setPhoneLocation(phoneLocation);
		pnd.setCancelStatus(false);
		ZCast.centerComponent(pnd);
		pnd.setVisible(true);
		if(pnd.getCancelStatus() == false){
			phoneNumber = pnd.getPhoneNumber();
			phoneLocation = pnd.getPhoneLocation();
			persistPhoneInfo();
		}
		// a cancelled dialog that was forced on the user (no event) ends the program
		if(pnd.getCancelStatus() == true && actionEvent == null){
			// Exit code 19. Pressing Enter on Button4 also passes a null event, so cancelling from
			// there exits as well.
			System.exit(19);
		}
		pnd.getOwner().dispose();
	} catch (java.lang.Throwable target_ivjMethodException) {
		handleException(target_ivjMethodException);
	}
}

/**
 * Sets ZCast.extSwitch, builds a ProfileUI over a fresh ProfileData, then takes the userid and
 * password from that ProfileData, keeps it as profData and returns true.
 */
public boolean createNewUser() {
	ZCast.extSwitch = true;
	ProfileData profileData = new ProfileData();
	ProfileUI pUI = new ProfileUI(profileData, true);
	if(profileData != null){
		profData = profileData;
		currentUid = profileData.getUserid();
		currentPwd = profileData.getPassword();
		return true;
		}else{
			return false;
		}
}
/**
 * Return the Button1 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton1() {
	// Bounds are absolute pixels because the contents panel uses a null layout.
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new java.awt.Button();
			ivjButton1.setName("Button1");
			ivjButton1.setBounds(271, 21, 51, 20);
			ivjButton1.setLabel("Login");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton1;
}
/**
 * Return the Button2 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton2() {
	if (ivjButton2 == null) {
		try {
			ivjButton2 = new java.awt.Button();
			ivjButton2.setName("Button2");
			ivjButton2.setBounds(271, 51, 51, 20);
			ivjButton2.setLabel("Cancel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton2;
}
/**
 * Return the Button3 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton3() {
	if (ivjButton3 == null) {
		try {
			ivjButton3 = new java.awt.Button();
			ivjButton3.setName("Button3");
			ivjButton3.setBounds(15, 102, 120, 20);
			ivjButton3.setLabel("Create New Account");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton3;
}
/**
 * Return the Button4 property value.
 * @return java.awt.Button
 */
private java.awt.Button getButton4() {
	if (ivjButton4 == null) {
		try {
			ivjButton4 = new java.awt.Button();
			ivjButton4.setName("Button4");
			ivjButton4.setBounds(155, 102, 170, 20);
			ivjButton4.setLabel("Choose access number");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton4;
}
/**
 * Return the CancelStatus property value.
 * @return boolean
 */
public boolean getCancelStatus() {
	// Meant to be read after the modal setVisible call has returned.
	return cancelStatus;
}
/**
 * Return the Checkbox1 property value.
 * @return java.awt.Checkbox
 */
private java.awt.Checkbox getCheckbox1() {
	if (ivjCheckbox1 == null) {
		try {
			ivjCheckbox1 = new java.awt.Checkbox("Remember login info");
			ivjCheckbox1.setName("Checkbox1");
			ivjCheckbox1.setBounds(43, 75, 160, 20);
			ivjCheckbox1.setState(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckbox1;
}
/**
 * Return the ContentsPane property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getContentsPane() {
	// The nested getContentsPane calls return the field that was just assigned, so they add to the
	// same panel rather than building a new one.
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new java.awt.Panel();
			ivjContentsPane.setName("ContentsPane");
			// Style 1 is Font.BOLD.
			ivjContentsPane.setFont(new java.awt.Font("dialog", 1, 10));
			ivjContentsPane.setLayout(null);
			getContentsPane().add(getLabel1(), getLabel1().getName());
			getContentsPane().add(getLabel2(), getLabel2().getName());
			getContentsPane().add(getTextField2(), getTextField2().getName());
			getContentsPane().add(getTextField1(), getTextField1().getName());
			getContentsPane().add(getButton1(), getButton1().getName());
			getContentsPane().add(getButton2(), getButton2().getName());
			getContentsPane().add(getButton3(), getButton3().getName());
			getContentsPane().add(getButton4(), getButton4().getName());
			getContentsPane().add(getCheckbox1(), getCheckbox1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setAlignment(java.awt.Label.RIGHT);
			ivjLabel1.setText("Enter userid");
			ivjLabel1.setBounds(9, 21, 90, 19);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setAlignment(java.awt.Label.RIGHT);
			ivjLabel2.setText("Enter password");
			ivjLabel2.setBounds(9, 45, 90, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}

/**
 * The checkbox mirrors the saved state, and the fields are filled only when login info was saved.
 */
protected void getLoginInfo() {
	if (prof != null) {
		 getCheckbox1().setState(prof.getSaveLoginState());
		if (prof.getSaveLoginState()) {
			currentUid = prof.getProfUid();
			currentPwd = prof.getProfPwd();
			getTextField2().setText(currentUid);
			getTextField1().setText(currentPwd);		
		}
	}
}

public boolean getNewUserMode() {
	return newUserMode;
}
/**
 * Return the Password property value.
 * @return java.lang.String
 */
public java.lang.String getPassword() {
	return currentPwd;
}
/**
 * Return the PhoneNumber property value.
 * @return java.lang.String
 */
public java.lang.String getPhoneNumber() {
	return phoneNumber;
}

public ProfileData getProfileData() {
	return profData;
}
/**
 * Return the TextField1 property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getTextField1() {
	if (ivjTextField1 == null) {
		try {
			ivjTextField1 = new java.awt.TextField();
			ivjTextField1.setName("TextField1");
			// Echoes '*' so the typed password is not shown.
			ivjTextField1.setEchoChar('*');
			ivjTextField1.setBounds(119, 46, 129, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField1;
}
/**
 * Return the TextField2 property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getTextField2() {
	if (ivjTextField2 == null) {
		try {
			ivjTextField2 = new java.awt.TextField();
			ivjTextField2.setName("TextField2");
			ivjTextField2.setBounds(119, 20, 129, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextField2;
}
/**
 * Return the Userid property value.
 * @return java.lang.String
 */
public java.lang.String getUserid() {
	return currentUid;
}

/**
 * Errors are printed and not rethrown, so a handler that fails leaves the dialog open in whatever
 * state it reached.
 */
private void handleException(java.lang.Throwable exception) {
	exception.printStackTrace(System.out);
}

/**
 * Buttons get key listeners as well as action listeners so that Enter on a focused button acts
 * like a click; keyReleased handles that.
 */
private void initConnections() {
	addWindowListener(this);
	getButton3().addActionListener(this);
	getButton2().addActionListener(this);
	getButton1().addActionListener(this);
	getButton4().addActionListener(this);
	getTextField1().addKeyListener(this);
	getTextField2().addKeyListener(this);
	getButton1().addKeyListener(this);
	getButton2().addKeyListener(this);
	getButton3().addKeyListener(this);
	getButton4().addKeyListener(this);
}
/**
 * Initializes the dialog.
 */
public void initialize() {
	// setModal(true) makes setVisible block the caller until a handler disposes the dialog.
	// getLoginInfo runs last so the text fields and checkbox already exist.
	setName("NZLogon");
	setResizable(false);
	setLayout(new java.awt.BorderLayout());
	setSize(350, 155);
	setModal(true);
	setTitle("NetZero v" + ZCast.getZcastVersion() + " Login");
	add(getContentsPane(),"Center");
	initConnections();
	getLoginInfo();
}

public void keyPressed(java.awt.event.KeyEvent keyEvent) {}

/**
 * Text fields are routed on every key, and their handlers filter for Enter themselves; buttons are
 * routed only on Enter, with a null event.
 */
public void keyReleased(java.awt.event.KeyEvent keyEvent) {
	if(keyEvent.getSource() == getTextField1()){
		connEtoM4(keyEvent);
	};
	if(keyEvent.getSource() == getTextField2()){
		connEtoM5(keyEvent);
	};
	if(keyEvent.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER){
		if(keyEvent.getSource() == getButton1()){
			connEtoM2(null);
		};
		if(keyEvent.getSource() == getButton2()){
			connEtoM1(null);
		};
		if(keyEvent.getSource() == getButton3()){
			connEtoM3(null);
		};
		if(keyEvent.getSource() == getButton4()){
			connEtoM6(null);
		};
	}
}

public void keyTyped(java.awt.event.KeyEvent keyEvent) {}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		NZLogon aNZLogon;
		aNZLogon = new NZLogon(new Frame());
		aNZLogon.setModal(true);
try {
	// Tries to attach an optional window-closer class by reflection; if it is absent, the empty
	// catch ignores the failure.
	Class aWindowCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
	Class[] argTypes = { java.awt.Window.class };
	java.lang.reflect.Constructor aWindowClosingConstructor = aWindowCloserClass.getConstructor(argTypes);
	Object[] args1 = { aNZLogon };
	aWindowClosingConstructor.newInstance(args1);
} catch (Throwable exc) {}
	java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	// Centers the dialog; for example, a 1024x768 screen and the 350x155 dialog give (337, 306)
	// after integer division.
	aNZLogon.setLocation((screenSize.width - aNZLogon.getSize().width)/2, (screenSize.height - aNZLogon.getSize().height)/2);
		aNZLogon.setVisible(true);
		if(aNZLogon.getCancelStatus()){
			System.out.println("logon failed");
		}
		System.exit(0);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}

/**
 * When unchecked, the saved userid and password are blanked, so an earlier save is cleared;
 * saveProperties then writes the Profile.
 */
protected void persistLoginInfo(boolean persistState) {
	if (prof != null) {
		prof.setSaveLoginState(persistState);
		if (persistState) {
			prof.setProfUid(currentUid);
			prof.setProfPwd(currentPwd);
		}
		else {
			prof.setProfUid("");
			prof.setProfPwd("");
		}
		prof.saveProperties();
	}
}

protected void persistPhoneInfo() {
	if (prof != null) {
		prof.setPhoneNumber(phoneNumber);
		prof.setPhoneLocation(phoneLocation);
		prof.saveProperties();
	}
}

/**
 * Stores the typed values first, so getUserid and getPassword return them even when verification
 * fails.
 */
public boolean processUserid(String userid, String password) {
	currentUid = userid;
	currentPwd = password;
	if (getProfileFromServer == true) {
		// Progress dialog with Button1 disabled; it is disposed on every way out of the server
		// branch: rejection, exception, or normal end.
		DialDialog log = new DialDialog(new Frame(),"NetZero Connection");
		log.setButton1Status(false);
		log.setLabel1Text("loading...");
		log.setVisible(true);
		Transaction trans = new Transaction(false);
		// Eleven elements in a fixed order: userid, password, location, file list, version,
		// os.name, os.version, then four slices of location. For "AAA-NNN-NNNN SS City" the slices
		// are "AAA", "NNN", "SS" and "City".
		Vector userData = new Vector(11);
		userData.addElement(userid);
		userData.addElement(password);
		String location = prof.getPhoneLocation();		
		userData.addElement(location);
		DirectoryList dl = QuasaDexClient.createDirectoryList(".");
		dl.getFileList();
		userData.addElement(dl);
		// add software version
		userData.addElement("SD Version " + ZCast.getZcastVersion());
		userData.addElement(System.getProperty("os.name"));
		userData.addElement(System.getProperty("os.version"));
		userData.addElement(location.substring(0, 3) );
		userData.addElement(location.substring(4, 7) );
		userData.addElement(location.substring(13,15) );
		userData.addElement(location.substring(16) );

		// Sends the data under the LOGN transaction code.
		TransactionResult result = trans.execute(userData, "LOGN");
		try {
			Object obj = result.getDataObject();
			// isInstance on new String() is true exactly when obj is a String, since String is
			// final; a String reply means the credentials were rejected.
			if ((obj.getClass().isInstance(new String()))) {
				log.setVisible(false);
				log.dispose();
				ZCast.showMessageBox("Userid/password not authorized");
				return false;
			}
			else if (obj instanceof Object[]) {
				// Expected layout: a ProfileData at index 0 and a DistributionTask array at index
				// 1.
				Object[] objects = (Object[])result.getDataObject();
				System.out.println(objects.length+" objects from server");

				profData = (ProfileData)objects[0];
				DistributionTask[] distList = ((DistributionTask[])objects[1]);
				QuasaDexClient ssc = new QuasaDexClient();
				// ZCast.suppressSD skips distribution. Tasks run only when the array is non-null
				// and holds no null entry; a single null entry skips them all.
				if (ZCast.suppressSD == false) {
					if (distList != null) {
						boolean nullTask = false;
						for (int count=0; count<distList.length; count++) {
							if (distList[count] == null) {
								nullTask = true;
							}
							else {
								System.out.println("processing "+distList[count].getTask());
							}
						}
						if (nullTask == false) {
							log.setLabel1Text("NetZero is ensuring that your software is up to date.");
							log.setLabel2Text("Please wait...");
							
							ssc.processTasks(distList);
							System.out.println("extract zipfiles");
							log.setLabel1Text("Updating your version of NetZero...");
							// After processTasks, unpacks nzDist.zip using osn, with the given
							// command string.
							ProcessZip.processDownload("nzDist.zip", osn, "chkras.exe SWDT");
							System.out.println("Software distribution tasks processed");
						}
					} else {
						System.out.println("no software tasks returned");
					}
				} else {
					System.out.println("Software distribution processing bypassed");
				}
			}
			else {
				// Any other reply is cast directly to ProfileData.
				profData = (ProfileData)result.getDataObject();
			}
		}
		catch (Exception ex) {
			log.setVisible(false);
			log.dispose();
			ex.printStackTrace();
			NZMessageThread.threadMessage("NetZero Login","Login transaction failed",10,"seconds until NetZero termination");
			System.exit(18);
			return false;
		}
		log.setVisible(false);
		log.dispose();
	}
	else {
		try {
			// The local mode reads a serialized ProfileData from "<userid>.usr" in the working
			// directory; any failure is reported as an invalid userid and the userid field is
			// selected.
			FileInputStream userFile = new FileInputStream(currentUid+".usr");
			try {
				ObjectInputStream dataStream = new ObjectInputStream(userFile);
				profData = (ProfileData)dataStream.readObject();
			} finally {
				userFile.close();
			}
		} catch (Exception e) {
			ZCast.showMessageBox("Invalid userid "+currentUid);
			this.getTextField2().selectAll();
			this.getTextField2().requestFocus();
			return false;
		}
	}
	// Both branches end here: the typed password must equal the one stored in profData. Success
	// sets ZCast.logSwitch; a null profData returns false without a message.
	if (profData != null) {
		if (profData.getPassword().equals(currentPwd)) {
			ZCast.logSwitch = true;
			return true;
		}
		else {
			ZCast.showMessageBox("Invalid Password:");
			this.getTextField1().selectAll();
			this.getTextField1().requestFocus();	
			return false;
		}
	}
	return false;
}

public void setCancelStatus(boolean newCancelStatus) {
	this.cancelStatus = newCancelStatus;
}

public void setDoNotVerifyMode(boolean doNotVerify) {
	this.doNotVerify = doNotVerify;
}

/**
 * Turning the mode on also sets ZCast.extSwitch; turning it off does not clear that flag.
 */
public void setNewUserMode(boolean newUserMode) {
	this.newUserMode = newUserMode;
	if (this.newUserMode) {
		ZCast.extSwitch = true;
		System.out.println("extension set");
	}
}
/**
 * Set the Password property value.
 * @param newPassword java.lang.String
 */
public void setPassword(java.lang.String newPassword) {
	this.currentPwd = newPassword;
}
/**
 * Set the PhoneNumber property value.
 * @param newPhoneNumber java.lang.String
 */
public void setPhoneNumber(java.lang.String newPhoneNumber) {
	// Reads phoneLocation from prof and reloads the number list from phn.dat. The number is kept
	// only if the area code plus digits from phoneLocation match a listed entry.
	this.phoneNumber = newPhoneNumber;
	this.phoneLocation = prof.getPhoneLocation();
	updatePhoneList();
	// the login sends the state and city that follow the number: "AAA-NNN-NNNN SS City"
	if (phoneLocation.length() >= 16) {
		String[] numbers = ConfigParams.getAllNumbers();
		// get number components from phoneLocation
		String areaCode = phoneLocation.substring(0,3);
		String number   = phoneLocation.substring(4, 12);
		String prof_number = areaCode+number;
		// check if profile number is still in list
		boolean nullValue = true;
		for (int count=0; count<numbers.length; count++) {
			if (prof_number.equals(numbers[count]) ) {
				// Setting count to 9999 ends the loop after the first match.
				count = 9999;
				nullValue = false;
			}
		}
		if (nullValue) {
			this.phoneNumber ="";
		}
	}
	else {
		this.phoneNumber ="";
	}
	// keep asking until an access number has been chosen
	while (phoneNumber.equals("")) {
		// Each pass calls connEtoM6(null). Cancelling there exits the program; accepting sets
		// phoneNumber, and an empty number repeats the prompt.
		ZCast.showMessageBox("To choose your NetZero access number, press OK");
		connEtoM6(null);
	}
}
/**
 * Set the Userid property value.
 * @param newUserid java.lang.String
 */
public void setUserid(java.lang.String newUserid) {
	this.currentUid = newUserid;
}

public void setVerifyProfileMode(boolean getProfileFromServer) {
	this.getProfileFromServer = getProfileFromServer;
}

/**
 * The first line of phn.dat holds cities and the second holds numbers. A missing file or line
 * leaves ConfigParams unchanged, and read errors are only printed.
 */
public static void updatePhoneList() {
	File phoneNumberFile = new File("phn.dat");
	try {
		if (phoneNumberFile.exists()) {
			BufferedReader systemData = new BufferedReader(new FileReader(phoneNumberFile));
			String cityBuffer = systemData.readLine();
			String numBuffer = systemData.readLine();
			if (cityBuffer != null) {
				ConfigParams.parseCities(cityBuffer);
			}
			if (numBuffer != null) {
				ConfigParams.parseNumbers(numBuffer);
			}
			systemData.close();
		}
	} 
	catch (Exception e) {
		System.out.println( e.toString() );
	}
}

public void windowActivated(java.awt.event.WindowEvent windowEvent) {}

public void windowClosed(java.awt.event.WindowEvent windowEvent) {}

public void windowClosing(java.awt.event.WindowEvent windowEvent) {
	// Only a close request on this dialog itself is treated as a cancel.
	if (windowEvent.getSource() == NZLogon.this) 
		connEtoC1(windowEvent);
}

public void windowDeactivated(java.awt.event.WindowEvent windowEvent) {}

public void windowDeiconified(java.awt.event.WindowEvent windowEvent) {}

public void windowIconified(java.awt.event.WindowEvent windowEvent) {}

public void windowOpened(java.awt.event.WindowEvent windowEvent) {}
}
