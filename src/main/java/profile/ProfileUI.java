package profile;

import beans.TabSet;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import pageTabs.Channels;
import pageTabs.Email;
import pageTabs.InfoDialog;
import pageTabs.MultiUser;
import pageTabs.NameAndAddress;
import pageTabs.PageTabInterface;
import pageTabs.YourProfile;

public class ProfileUI extends Dialog
	implements
		WindowListener,
		ActionListener,
		MouseListener,
		KeyListener,
		ComponentListener
{
	// debug mode flag
	private static boolean isDebug = false;
	
	private TabSet aBook = new TabSet();
	private Button nextButton = new Button();
	private Button prevButton = new Button();
	private Button cancelButton =  new Button();
	private Label requiredFieldsLabel = new Label();
	private Button doneButton = new Button();

	
	// the Multiple Users tab comes first only when more than one user is stored
	private int firstPageTab = hasMultiUsers() ? 0 : 1;
	// add new page tab classes here
	private PageTabInterface[] pageTabs = {
		new MultiUser(),
		new Email(),
		new NameAndAddress(),
		new Channels(),
		new YourProfile()};
		
	private ProfileData myProfile = null;
	private String[] multiUsers = null;
	private PasswordDialog myPasswordDialog = null;


public ProfileUI()
{
	super(new Frame());
	init();
}
/**
 * ProfileUI constructor comment.
 */
public ProfileUI(ProfileData initialProfile)
{
	super(new Frame());
	myProfile = initialProfile;
	init();
}
/**
 * ProfileUI constructor comment.
 */
public ProfileUI(ProfileData initialProfile, boolean modal)
{
	super(new Frame(), modal);
	myProfile = initialProfile;
	init();
	setModal(modal);
}

public ProfileUI(boolean modal)
{
	super(new Frame(), modal);
	init();
	setModal(modal);
}

/**
 * Invoked when an action occurs.
 */
public void actionPerformed(ActionEvent e)
{
	// check next, next should be ghosted if we are on last page
	if ((e.getSource() == nextButton) & ((aBook.getSelectedPanel() + 1) < aBook.getTabCount()))
	{
		aBook.setSelectedTab(aBook.getSelectedPanel() + 1);
		manageTabButtons();
	}

	// check prev, prev should be ghosted if on first page
	if ((e.getSource() == prevButton) & (aBook.getSelectedPanel() > 0))
	{
		aBook.setSelectedTab(aBook.getSelectedPanel() - 1);
		manageTabButtons();
	}
	
	// if done then verify all pageTabs are complete and persist profile
	if (e.getSource() == doneButton)
	{
		if (allPageTabsComplete())
			persistProfile();
	}
	
	if(e.getSource() == cancelButton)
	{
		// shutdowm ourselves
		dispose();
	}
	if (e.getSource() == this.getMyPasswordDialog().getButtonOK())
	{
		verifyUser();
	}
}

/**
 * Adds the page tabs defined in pageTabs[] array, starting at pageTab variable (first Slot).
 */
private void addPageTabs()
{
	int numberOfPages = pageTabs.length;
	
	for (int i=this.firstPageTab; i < numberOfPages; i++)
	{
		pageTabs[i].setMyUI(this);
		aBook.addPanel(pageTabs[i].getPage(), pageTabs[i].getPageTabName());
	}
	updatePageTabs(false);	
}

/**
 * Returns true if all page tabs returned true for isComplete().  Shows a dialog of
 * page tabs that are incomplete.
 */
private boolean allPageTabsComplete()
{
	boolean result = true;
	// the caption, up to two lines a tab, and the null that ends the list
	String[] errorMessage = new String[2 * pageTabs.length + 2];
	boolean[] isTitle = new boolean[2 * pageTabs.length + 2];
	int slot=1;
	
	int numberOfPages = pageTabs.length;
	
	errorMessage[0] = "The folowing page tabs are NOT complete:";
	isTitle[0] = true;
	for (int i=this.firstPageTab; i < numberOfPages; i++)
	{
		if (!pageTabs[i].isComplete())
		{
			errorMessage[slot] = pageTabs[i].getPageTabName();
			isTitle[slot] = true;
			String detailedError = pageTabs[i].getDetailedErrorMessage();
			if (detailedError != null)
			{
				slot++;
				isTitle[slot] = false;
				errorMessage[slot] = "    " + detailedError;
			}
			slot++;
			result = false;
		}
	}	
	
	if (!result)
	{
		InfoDialog newDialog = new InfoDialog(new Frame(), true);
		newDialog.setTitle("NetZero profile not complete !!!");
		newDialog.setMessage(errorMessage, isTitle);
		newDialog.setVisible(true);
		newDialog.getOwner().dispose();
	}
	
	return result;
}

/**
 * Centers the dialog on the users screen.
 */
private void center()
{
	Toolkit tk = getToolkit();
	Dimension screenSize = tk.getScreenSize();
	Dimension size = getSize();

	setLocation(( screenSize.width / 2 ) - ( size.width / 2 ),
			    ( screenSize.height / 2 ) - ( size.height / 2 ) );

}

/**
 * Invoked when the component has been made invisible.
 */
public void componentHidden(ComponentEvent e)
{
}

/**
 * Invoked when the component's position changes.
 */
public void componentMoved(ComponentEvent e)
{
	if(getMyProfile().getIsNewProfile())
		center();
}

/**
 * Invoked when the component's size changes.
 */
public void componentResized(ComponentEvent e)
{
}

/**
 * Invoked when the component has been made visible.
 */
public void componentShown(ComponentEvent e)
{
}

/**
 * Shows it to the user.
 */
public void displayPasswordDialog()
{
	this.getMyPasswordDialog().getButtonOK().addActionListener(this);
	this.getMyPasswordDialog().getTextFieldPassword().addKeyListener(this);
	
	this.getMyPasswordDialog().initialize();
}

private void getDataFromPageTabs()
{
	boolean newUser = myProfile.getIsNewProfile();
	
	for (int i=0; i < pageTabs.length; i++)
	{
		pageTabs[i].updateProfile(myProfile);
	}

	myProfile.persist();
	
	// a profile the server did not take stays new and is not welcomed
	if (newUser && !myProfile.getIsNewProfile())
		welcomeNewUser();
}

public PasswordDialog getMyPasswordDialog()
{
	if (myPasswordDialog == null)
	{
		myPasswordDialog = new PasswordDialog(new Frame(), true);
	}
	return myPasswordDialog;
}

public ProfileData getMyProfile()
{
	return myProfile;
}

public ProfileData getMyProfileData()
{
	return null;
}

/**
 * Returns the profileTabSet.
 * @return TabSet
 */
public TabSet getNoteBook()
{
	return aBook;
}

public ProfileData getProfile()
{
	if (myProfile == null)
	{
		if (isDebug)
			System.out.println("No Profile on disk creating new");
		myProfile = new ProfileData();
	}

	return myProfile;
}

public boolean hasMultiUsers()
{
	String[] users = ProfileData.getUsers();
	if (users != null)
	{
		if (users.length > 1)
			return true;
	}
	return false;
}

private void init()
{

	Dimension buttonSize = new Dimension(80,25);
	addComponentListener(this);

	// add a mouse listener to the notebook to deal with
	// page tab clicks.
	aBook.addMouseListener(this);

	setLayout(null);

	// create a new profile if none was given
	getProfile();

	setBackground(new Color(192,192,192));
	setForeground(new Color(0,0,0));
	setSize(new Dimension(600,380));
	setResizable(false);

	setTitle("zCast Profile");

	addWindowListener(this); // now we can close ourself !
	add(nextButton);
	add(prevButton);
	add(doneButton);
	add(cancelButton);
	add(requiredFieldsLabel);

	prevButton.addActionListener(this);
	nextButton.addActionListener(this);
	doneButton.addActionListener(this);
	cancelButton.addActionListener(this);

	prevButton.setSize(buttonSize);
	nextButton.setSize(buttonSize);
	doneButton.setSize(buttonSize);
	cancelButton.setSize(buttonSize);

	cancelButton.setLocation(new Point(260,345));
	prevButton.setLocation(new Point(345,345));
	nextButton.setLocation(new Point(430,345));
	doneButton.setLocation(new Point(515,345));

	requiredFieldsLabel.setBounds(50, 345, 185, 23);
	requiredFieldsLabel.setFont(new Font("dialog", Font.BOLD, 12));
	requiredFieldsLabel.setForeground(Color.red);
	requiredFieldsLabel.setText("Note: Required fields are in red.");


	cancelButton.setLabel("Cancel");
	prevButton.setLabel("<< Prev Page");
	nextButton.setLabel("Next Page>>");
	doneButton.setLabel("Done");
	aBook.setBounds(new Rectangle(128, 124, 96, 84));
	aBook.setLocation(new Point(5, 25));
	aBook.setSize(new Dimension(550, 315));
	addPageTabs();
	add(aBook);
	aBook.setVisible(true);

	// set which forward backward buttons are ghosted.
	manageTabButtons();
	
	// center on the screen
	center();

	// this is a hack to force the first panel to 'display
	// if the dialog is invoked
	aBook.setSelectedTab(1);
	aBook.setSelectedTab(0);

	// display the password dialog, only if this is not a new user
	if (!this.getMyProfile().getIsNewProfile())
		this.displayPasswordDialog();
	
	if (!this.getMyPasswordDialog().getUserValid())
	{
		// user not verified, stay hidden
	}
	else
	{
		setVisible(true);
	}
}

/**
 * Invoked when a key has been pressed.
 */
public void keyPressed(KeyEvent e)
{
	if ( (e.getSource() == this.getMyPasswordDialog().getTextFieldPassword()) &
		 (e.getKeyChar() == KeyEvent.VK_ENTER)
	   )
	{
		verifyUser();
	}
}

/**
 * Invoked when a key has been released.
 */
public void keyReleased(KeyEvent e)
{
}

/**
 * Invoked when a key has been typed.
 * This event occurs when a key press is followed by a key release.
 */
public void keyTyped(KeyEvent e)
{
}

/**
* main entry point - starts the part when it is run as an application
* for testing.
* @param arg[] java.lang.String
*/
public static void main(String arg[])
{
	ProfileData myData = new ProfileData();
	myData.setTestValues();
	myData.setIsNewProfile(false);
	ProfileUI myProfile = new ProfileUI(myData);
}

private void manageTabButtons()
{
	int tabs = getNoteBook().getTabCount();
	int current = getNoteBook().getSelectedPanel();

	if (current == 0)
	{
		prevButton.setEnabled(false);
		nextButton.setEnabled(true);
	}
	else if(current == (getNoteBook().getTabCount() - 1))
	{
		prevButton.setEnabled(true);
		nextButton.setEnabled(false);
	}
	else
	{
		prevButton.setEnabled(true);
		nextButton.setEnabled(true);
	}

}

/**
 * Invoked when the mouse has been clicked on a component.
 */
public void mouseClicked(MouseEvent e)
{
}

/**
 * Invoked when the mouse enters a component.
 */
public void mouseEntered(MouseEvent e)
{
}

/**
 * Invoked when the mouse exits a component.
 */
public void mouseExited(MouseEvent e)
{
}

/**
 * Invoked when a mouse button has been pressed on a component.
 * Updates the prev/next buttons when a page tab was clicked.
 */
public void mousePressed(MouseEvent e)
{
	if ( aBook.pageTabClick(e))
	{
		manageTabButtons();
	}
	
}

/**
 * Invoked when a mouse button has been released on a component.
 */
public void mouseReleased(MouseEvent e)
{
}

public void persistProfile()
{
	// get data from tabs and store it
	getDataFromPageTabs();

	// and close don't care anymore
	dispose();
}
/**
 * Sets the MyProfileData.
 * @param profile The MyProfileData to set
 */
public void setMyProfile(ProfileData profile)
{
	myProfile = profile;
}

/**
 * Invoked by page tabs, asking for an update with the default profile object.
 * Every page tab is refreshed from the profile object; cancelAction is not used.
 */
public void updatePageTabs(boolean cancelAction)
{
	for(int i=0; i < pageTabs.length; i++)
	{
		// get data from profile object and display it
		pageTabs[i].updatePageTab(myProfile);
	}
}

public void updateTitle(String newTitle)
{
	setTitle("NetZero Profile: " + newTitle);
}

public void verifyUser()
{
	String id = getMyProfile().getUserid().toUpperCase();
	String profilePassword = getMyProfile().getPassword().toUpperCase();
	String enteredID = getMyPasswordDialog().getTextFieldUserID().getText().toUpperCase();
	String enteredPassword = getMyPasswordDialog().getTextFieldPassword().getText().toUpperCase();
	
	if (id.equals(enteredID)  &  profilePassword.equals(enteredPassword))
	{
		this.getMyPasswordDialog().setUserValid(true);
		this.getMyPasswordDialog().dispose();
	}
	else
	{
		MessageBox infoMessage = new MessageBox(new Frame(), true);
		infoMessage.setMessageText("Password does not match !!");
		infoMessage.setVisible(true);
		infoMessage.getOwner().dispose();
		
		this.getMyPasswordDialog().setUserValid(false);
		
		this.getMyPasswordDialog().dispose();

		dispose();
	}
}


public void welcomeNewUser()
{
	Welcome welcomeMessage = new Welcome(new Frame(), true);
	welcomeMessage.setVisible(true);
	welcomeMessage.getOwner().dispose();
}

public void windowActivated(WindowEvent e) {
}

public void windowClosed(WindowEvent e) {
}

/**
 * Closes this dialog.
 */
public void windowClosing(WindowEvent e)
{
	dispose();
}

public void windowDeactivated(WindowEvent e) {
}

public void windowDeiconified(WindowEvent e) {
}

public void windowIconified(WindowEvent e) {
}

public void windowOpened(WindowEvent e) {
}

}
