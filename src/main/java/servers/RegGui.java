/*
 * Shows a frame for a registration server: a messages list where server callbacks appear as text
 * with the newest at the top, a users list filled from ProfileData.getUsers() while the window is
 * built, and Start and Stop buttons that drive one Registration instance. The constructor runs
 * initialize, which builds the components through lazy getters, makes this frame the window and
 * action listener, fills the users list and shows the window. Server notifications arrive through
 * the RegistrationInterface methods; each one formats a line and passes it to printMessage.
 * Closing the window disposes it, and the windowClosed event that follows ends the JVM.
 */
package servers;

import java.awt.Button;
import java.awt.List;

import profile.ProfileData;

/**************************************************************************
 *
 *   This is the GUI wrapper for the Registration Server Class.
 *
 **************************************************************************/
class RegGui extends java.awt.Frame implements java.awt.event.ActionListener, java.awt.event.WindowListener, servers.RegistrationInterface {
	private boolean debugMode = true;
	private Button ivjButtonStartServer = null;
	private Button ivjButtonStopServer = null;
	private java.awt.List ivjListMessages = null;
	private java.awt.List ivjListUsers = null;
	private int serverPort = 6789;
	/**
	 * One server object lives as long as the frame, so Stop and any later Start act on the same
	 * instance.
	 */
	private Registration theServer = new Registration();
	/**********************************************************
	 * Access and also IniT Messages List
	 *
	 * @return java.awt.List
	 **********************************************************/
	private List getListMessages() {
		// The list is created on the first call only; later calls return the same object, so
		// initialize can call the getter twice per add without making two components.
		if (ivjListMessages == null) {
			try {
				ivjListMessages = new List();
				ivjListMessages.setName("ListMessages");
				ivjListMessages.setBounds(4, 167, 456, 110);
			} catch (Throwable ivjExc) {
				// A failure is ignored here, so the getter can return null or a list that is only
				// partly set up.
				handleException(ivjExc);
			}
		}
		return ivjListMessages;
	}
	/*******************************************
	 * Create the RegGui
	 *
	 *******************************************/
	public RegGui() {
		initialize();
	}
	/*******************************************
	 * Return the ListUsers property value.
	 *
	 * @return java.awt.List
	 *******************************************/
	private List getListUsers() {
		if (ivjListUsers == null) {
			try {
				ivjListUsers = new List();
				ivjListUsers.setName("ListUsers");
				ivjListUsers.setBounds(15, 27, 138, 129);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjListUsers;
	}
	/*******************************************
	 * Exit out of our application
	 *
	 * @param e java.awt.event.WindowEvent
	 *******************************************/
	public void windowClosing(java.awt.event.WindowEvent e) {
		if (e.getSource() == this)
			conn0(e);
	}
	/*******************************************************
	 * initialize the Users list from ProfileData.getUsers()
	 * 
	 *******************************************************/
	public void getUsers() {
		// A null result leaves the users list empty; otherwise the entries are appended in array
		// order.
		String theData[] = profile.ProfileData.getUsers();
		if (theData == null)
			return;
		// populate the users list
		for (int i = 0; i < theData.length; i++) {
			getListUsers().addItem(theData[i]);
		}
	}
	public void windowOpened(java.awt.event.WindowEvent e) {
	}
	/**********************************************
	 * Build the window
	 * 
	 **********************************************/
	private void initialize() {
		setName("Registration");
		// With a null layout, the setBounds values in each getter fix each component's position
		// and size inside the 473 by 281 frame.
		setLayout(null);
		setSize(473, 281);
		setTitle("Registration Server");
		add(getListMessages(), getListMessages().getName());
		add(getListUsers(), getListUsers().getName());
		add(getButtonStartServer(), getButtonStartServer().getName());
		add(getButtonStopServer(), getButtonStopServer().getName());
		// The frame listens to its own window events, so closing it reaches windowClosing and then
		// windowClosed.
		initConnections();
		getButtonStartServer().addActionListener(this);
		getButtonStopServer().addActionListener(this);
		getListUsers().addActionListener(this);

		// populate the users list
		getUsers();

		// The window becomes visible inside the constructor, so main's later setVisible(true)
		// finds it already showing.
		setVisible(true);
	}
	/*******************************************************
	 * @param e java.awt.event.WindowEvent
	 *******************************************************/
	public void windowIconified(java.awt.event.WindowEvent e) {
	}
	/******************************************************************
	 * The main part of our application
	 *
	 * @param args java.lang.String []
	 *******************************************************************/
	public static void main(String[] args) {
		try {
			java.awt.Frame aRegGui;
			aRegGui = new RegGui();
			try {
				// The closer class is looked up by name at run time; if that lookup or its
				// construction fails, the empty catch lets startup go on and the window still
				// shows.
				Class aCloserClass = Class.forName("uvm.abt.edit.WindowCloser");
				Class parmTypes[] = { Class.forName("java.awt.Window")};
				Object parms[] = { aRegGui };
				java.lang.reflect.Constructor aCloserConstructor = aCloserClass.getConstructor(parmTypes);
				aCloserConstructor.newInstance(parms);
			} catch (java.lang.Throwable exception) {
			}
			aRegGui.setVisible(true);
		} catch (java.lang.Throwable e) {
			System.err.println("Exception occurred in main() of java.awt.Frame");
		}
	}
	/**
	 *
	 * This message simply prints a message to the list of messages
	 **/
	public void printMessage(String theMessage) {
		// Index 0 inserts at the top, so the newest message comes first: sending A and then B
		// shows B above A.
		getListMessages().addItem(theMessage, 0);
	}
	/*******************************
	 * Return the ButtonStartServer property value
	 *
	 * @return java.awt.Button
	 *******************************/
	private Button getButtonStartServer() {
		if (ivjButtonStartServer == null) {
			try {
				ivjButtonStartServer = new Button();
				ivjButtonStartServer.setName("ButtonStartServer");
				ivjButtonStartServer.setBounds(224, 30, 141, 17);
				ivjButtonStartServer.setLabel("Start Server");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonStartServer;
	}
	/**************************************
	 * Adds window listener
	 *
	 **************************************/
	private void initConnections() {
		addWindowListener(this);
	}
	/**
	 *  Shows a message sent through the interface
	 */
	public void notifyMessage(java.lang.String theMessage) {
		printMessage(theMessage);
	}
	public void windowDeiconified(java.awt.event.WindowEvent e) {
	}
	public void windowDeactivated(java.awt.event.WindowEvent e) {
	}
	/**
	 * Return the ButtonStopServer property value.
	 * @return java.awt.Button
	 */
	private Button getButtonStopServer() {
		if (ivjButtonStopServer == null) {
			try {
				ivjButtonStopServer = new Button();
				ivjButtonStopServer.setName("ButtonStopServer");
				ivjButtonStopServer.setBounds(224, 54, 141, 17);
				ivjButtonStopServer.setLabel("Stop Server");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonStopServer;
	}
	/**
	 * Exceptions are ignored.
	 */
	private void handleException(Throwable exception) {
	}
	/**
	 * Exits the application once the window is closed.
	 */
	public void windowClosed(java.awt.event.WindowEvent e) {
		// This is reached after conn0 disposes the frame, so closing this window ends the whole
		// JVM, not just the frame.
		System.exit(0);
	}
	/**
	 * Disposes the window.
	 */
	private void conn0(java.awt.event.WindowEvent arg1) {
		try {
			this.dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	public void notifyUpdateUser(ProfileData theData) {
		// Only the user id is taken from the profile for the message text.
		printMessage("updating user:" + theData.getUserid());
	}
	/**
	 * Starts or stops the server from the buttons.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == getButtonStartServer()) {
			// The interface is set before startServer, so notifications raised while the server
			// starts already reach this frame's message list.
			theServer.setMyInterface(this);
			theServer.startServer();
		} else if (e.getSource() == getButtonStopServer()) {
			theServer.stopServer();
		}
	}
	public void notifyStoreNewUser(ProfileData theData) {
		printMessage("Creating user:" + theData.getUserid());
	}
	public void notifyIsUserIdAvailable(String userId) {
		printMessage("Is userid available for userid: " + userId);
	}
	public void windowActivated(java.awt.event.WindowEvent e) {
	}
}
