/*
 * Opens the profile editor and its helper windows the way the client does, with the registration
 * server started once for the whole class. Tests fill fields by component name and press buttons
 * through the Gui helper. Buttons whose dialogs block are pressed on another thread, and the test
 * answers the dialog from the main thread. Results are checked through the ".usr" files written to
 * the working directory, which the After method removes, and through OpenFiles, to confirm that
 * profile files get closed.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import beans.FormattedEntryField;
import pageTabs.NameAndAddress;
import pageTabs.TestWindow;
import pageTabs.WaitMessage;
import servers.Registration;
import testing.Gui;
import testing.OpenFiles;

/**
 * The profile editor as the client opens it, against the registration server.
 */
public class ProfileUITest {
	@BeforeClass
	public static void startServer() {
		// The availability check and storing of a new profile go through this server.
		new Registration().startServer();
	}

	@After
	public void removeUsers() {
		// Covers every user ID the tests store, including the symlinked and malformed files.
		String[] names = { "newbie.usr", "other.usr", "third.usr", "full.usr", "bad.usr" };
		for (int i = 0; i < names.length; i++)
			new File(names[i]).delete();
	}

	/**
	 * The click on Done may not return until the dialog it opens is closed, so it runs on its own
	 * thread. The test can then answer the dialog and join the thread.
	 */
	private static Thread pressDone(final ProfileUI ui) {
		return Gui.start(new Runnable() {
			public void run() {
				Gui.click(ui, "Done");
			}
		});
	}

	/**
	 * Walks the whole component tree and selects index 1 in every Choice that has more than one
	 * item, so each drop-down holds a value other than its first item.
	 */
	private static void selectAll(Container c) {
		Component[] parts = c.getComponents();
		for (int i = 0; i < parts.length; i++)
			if (parts[i] instanceof Choice && ((Choice) parts[i]).getItemCount() > 1)
				((Choice) parts[i]).select(1);
			else if (parts[i] instanceof Container)
				selectAll((Container) parts[i]);
	}

	@Test
	public void doneWithEmptyTabsListsThemAndStoresNothing() throws Exception {
		ProfileUI ui = new ProfileUI(new ProfileData(), true);
		// a user ID of blanks only, as the field holds before a profile is loaded into it
		((TextField) Gui.find(ui, "TextFieldUseridEmail")).setText("          ");
		((TextField) Gui.find(ui, "JPasswordFieldPassword")).setText("pw1");
		((TextField) Gui.find(ui, "JPasswordFieldConfirm")).setText("pw1");
		// A user ID of blanks leaves the Email page incomplete even though both passwords match.
		assertFalse(((pageTabs.Email) Gui.find(ui, "Email")).isComplete());
		((TextField) Gui.find(ui, "TextFieldUseridEmail")).setText("newbie");
		((TextField) Gui.find(ui, "JPasswordFieldConfirm")).setText("pw2");
		Thread pressing = pressDone(ui);
		Window info = Gui.waitForWindow("profile not complete", 10000);
		assertNotNull(Gui.findLabel(info, "User ID and Email Address"));
		assertNotNull(Gui.findLabel(info, "Passwords do not match"));
		assertNotNull(Gui.findLabel(info, "Name and Address"));
		assertNotNull(Gui.findLabel(info, "Your Profile"));
		Gui.click(info, "Ok");
		pressing.join(10000);
		// After Ok the dialog's owner frame must be gone, and no ".usr" file may have been
		// written.
		assertFalse(info.getOwner().isDisplayable());
		assertEquals(0, new File(".").list(new java.io.FilenameFilter() {
			public boolean accept(File dir, String name) {
				return name.endsWith(".usr");
			}
		}).length);
		ui.dispose();
	}

	@Test
	public void completeNewProfileIsStoredAndWelcomed() throws Exception {
		ProfileData pd = new ProfileData();
		ProfileUI ui = new ProfileUI(pd, true);
		((TextField) Gui.find(ui, "TextFieldUseridEmail")).setText("newbie");
		((TextField) Gui.find(ui, "JPasswordFieldPassword")).setText("pw1");
		((TextField) Gui.find(ui, "JPasswordFieldConfirm")).setText("pw1");
		((TextField) Gui.find(ui, "TextFieldFirstName")).setText("Ann");
		((TextField) Gui.find(ui, "TextFieldLastName")).setText("Lee");
		((TextField) Gui.find(ui, "TextFieldCity")).setText("Mobile");
		((TextField) Gui.find(ui, "TextFieldPostalCode")).setText("36601");
		((FormattedEntryField) Gui.find(ui, "TextFieldHomePhone")).setValue("2515550100");
		// Runs after the text fields are filled, so the drop-downs are the only parts still empty.
		selectAll(ui);
		Window available = Gui.pressAndAnswer(ui, "Check if User ID is available", "User ID AVAILABLE", "Ok");
		assertFalse(available.getOwner().isDisplayable());
		Window welcome = Gui.pressAndAnswer(ui, "Done", "Welcome", "Continue");
		assertFalse(welcome.getOwner().isDisplayable());
		ProfileData stored = null;
		// The user file holds one serialized ProfileData object.
		java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.FileInputStream("newbie.usr"));
		stored = (ProfileData) in.readObject();
		in.close();
		assertEquals("pw1", stored.getPassword());
		assertEquals("2515550100", stored.getHomePhoneNumber());
		// Storing the profile also clears the new-profile mark on the object the editor was given.
		assertFalse(pd.getIsNewProfile());
	}

	@Test
	public void wrongPasswordDoesNotOpenAStoredProfile() throws Exception {
		final ProfileData pd = new ProfileData();
		pd.setTestValues();
		// A profile that is not new makes the editor ask for validation first. The constructor
		// does not return until that is settled, so it runs on another thread and hands the editor
		// back through the one-element array.
		pd.setIsNewProfile(false);
		final ProfileUI[] ui = new ProfileUI[1];
		Thread opening = Gui.start(new Runnable() {
			public void run() {
				ui[0] = new ProfileUI(pd, true);
			}
		});
		final Window check = Gui.waitForWindow("User Validation", 10000);
		((TextField) Gui.find(check, "TextFieldUserID")).setText("aTestId");
		((TextField) Gui.find(check, "TextFieldPassword")).setText("wrong");
		Gui.start(new Runnable() {
			public void run() {
				Gui.click(check, "OK");
			}
		});
		// A wrong password shows this box. After OK the constructor must have finished without
		// showing the editor.
		Window box = Gui.waitForWindow("Password does not match !!", 10000);
		Gui.click(box, "OK");
		opening.join(10000);
		assertFalse(opening.isAlive());
		assertFalse(ui[0].isShowing());
		assertFalse(box.getOwner().isDisplayable());
	}

	@Test
	public void closeBoxOfThePasswordCheckClosesIt() throws Exception {
		final ProfileData pd = new ProfileData();
		pd.setTestValues();
		pd.setIsNewProfile(false);
		Thread opening = Gui.start(new Runnable() {
			public void run() {
				new ProfileUI(pd, true);
			}
		});
		Window check = Gui.waitForWindow("User Validation", 10000);
		// Closing the validation window, instead of answering it, must also let the constructor
		// return.
		check.dispatchEvent(new WindowEvent(check, WindowEvent.WINDOW_CLOSING));
		opening.join(10000);
		assertFalse(opening.isAlive());
	}

	@Test
	public void newProfileTheServerDidNotTakeStaysNew() throws Exception {
		// Closing the socket frees a port that nothing listens on. persist therefore cannot reach
		// the server, and the profile has to stay new.
		ServerSocket unused = new ServerSocket(0);
		unused.close();
		System.setProperty("nz.serverPort", String.valueOf(unused.getLocalPort()));
		try {
			ProfileData pd = new ProfileData();
			pd.setUserid("newbie");
			pd.persist();
			assertTrue(pd.getIsNewProfile());
		} finally {
			System.clearProperty("nz.serverPort");
		}
	}

	@Test
	public void profileFilesAreClosedAndAFailedSaveIsReported() throws Exception {
		// Writes to /dev/full fail with no space left, so saving full.usr fails.
		Files.createSymbolicLink(new File("full.usr").toPath(), Paths.get("/dev/full"));
		ProfileData pd = new ProfileData();
		pd.setUserid("full");
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed, true));
		// In devel mode the failed save is printed, and the print goes into the captured stream
		// here.
		ProfileData.setDevelMode(true);
		try {
			pd.persist();
		} finally {
			ProfileData.setDevelMode(false);
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Profile not saved: full.usr"));
		assertFalse(OpenFiles.isOpen("/dev/full"));
		FileWriter bad = new FileWriter("bad.usr");
		bad.write("not a profile");
		bad.close();
		// readFromDisk is then expected to read bad.usr. The finally block passes null to undo
		// this for later tests.
		new ProfileData("bad.usr");
		try {
			// Text that is not a serialized profile gives null, and the file must still be closed.
			assertNull(ProfileData.readFromDisk());
			assertFalse(OpenFiles.isOpen("bad.usr"));
		} finally {
			new ProfileData((String) null);
		}
	}

	@Test
	public void stateChoiceShowsEachProfilesOwnState() {
		NameAndAddress page = new NameAndAddress();
		// The same page is reused for each profile: SK, then TX, then null. Each must come back as
		// its own state, and null must come back as "".
		String[] states = { "SK", "TX", null };
		String[] shown = { "SK", "TX", "" };
		for (int i = 0; i < states.length; i++) {
			ProfileData pd = new ProfileData();
			pd.setStateProvince(states[i]);
			page.updatePageTab(pd);
			page.updateProfile(pd);
			assertEquals(shown[i], pd.getStateProvince());
		}
	}

	@Test
	public void windowsMadeWithATitleAreBuilt() throws Exception {
		// Both constructors must build the window's contents, including the Continue button.
		Welcome[] welcomes = { new Welcome(new Frame(), "Hi"), new Welcome(new Frame(), "Hi", true) };
		for (int i = 0; i < welcomes.length; i++) {
			assertNotNull(Gui.find(welcomes[i], "Continue"));
			welcomes[i].getOwner().dispose();
		}
		TestWindow test = new TestWindow("Test");
		assertTrue(test.getComponentCount() > 0);
		test.dispose();
	}

	@Test
	public void closedWaitMessageReleasesItsFrame() throws Exception {
		WaitMessage wait = new WaitMessage();
		wait.setMessage("Please wait");
		wait.dispatchEvent(new WindowEvent(wait, WindowEvent.WINDOW_CLOSING));
		// Waits until the events already queued, among them any caused by the close, have been
		// handled before checking the frame.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		assertFalse(wait.getOwner().isDisplayable());
	}

	@Test
	public void messageBoxCountsDownAndItsOkEndsIt() throws Exception {
		Thread main = Gui.start(new Runnable() {
			public void run() {
				MessageBox.main(new String[] { "Restarting" });
			}
		});
		Window box = Gui.waitForWindow("Restarting", 10000);
		Label caption = (Label) Gui.find(box, "Label3");
		// Waits up to 200 × 50 ms = 10 s for the countdown to fill the caption.
		for (int i = 0; i < 200 && caption.getText().length() == 0; i++)
			Thread.sleep(50);
		assertEquals(" seconds until restart", caption.getText());
		Gui.click(box, "OK");
		main.join(10000);
		assertFalse(main.isAlive());
		assertFalse(box.getOwner().isDisplayable());
	}

	@Test
	public void multipleUsersTabComesFirstOnlyWithTwoStoredUsers() throws Exception {
		ProfileData one = new ProfileData();
		one.setUserid("other");
		// With this one other stored user the editor shows four tabs.
		one.writeToDisk();
		ProfileUI ui = new ProfileUI(new ProfileData(), true);
		assertEquals(4, ui.getNoteBook().getTabCount());
		ui.dispose();
		// The same profile object is stored again under a second ID, so two users are stored. That
		// adds the user-list tab as a fifth tab, which lists both.
		one.setUserid("third");
		one.writeToDisk();
		ui = new ProfileUI(new ProfileData(), true);
		assertEquals(5, ui.getNoteBook().getTabCount());
		java.awt.List users = (java.awt.List) Gui.find(ui, "ListUsers");
		assertEquals(2, users.getItemCount());
		ui.dispose();
	}

	@Test
	public void tabClickSelectsItsPageAndTheStepButtons() throws Exception {
		ProfileUI ui = new ProfileUI(new ProfileData(), true);
		beans.TabSet book = ui.getNoteBook();
		assertFalse(Gui.find(ui, "<< Prev Page").isEnabled());
		// A press 40 px left of the right edge and 10 px down falls on the last of the four tabs,
		// index 3. Prev is then enabled and Next disabled.
		ui.mousePressed(new MouseEvent(book, MouseEvent.MOUSE_PRESSED, 0, 0, book.getSize().width - 40, 10, 1, false));
		assertEquals(3, book.getSelectedPanel());
		assertTrue(Gui.find(ui, "<< Prev Page").isEnabled());
		assertFalse(Gui.find(ui, "Next Page>>").isEnabled());
		ui.dispose();
	}

	@Test
	public void addressKeyFiltersRefuseWhatTheFieldCannotHold() {
		ProfileUI ui = new ProfileUI(new ProfileData(), true);
		TextField postal = (TextField) Gui.find(ui, "TextFieldPostalCode");
		TextField city = (TextField) Gui.find(ui, "TextFieldCity");
		postal.setText("1234");
		// With "1234", a fifth digit is accepted but a dash is refused. With "12345" the dash is
		// accepted and a sixth digit refused.
		assertFalse(refused(postal, '5'));
		assertTrue("a dash only after five", refused(postal, '-'));
		postal.setText("12345");
		assertFalse(refused(postal, '-'));
		assertTrue(refused(postal, '6'));
		// City takes letters and "." but refuses digits.
		assertFalse(refused(city, 'S'));
		assertFalse(refused(city, '.'));
		assertTrue(refused(city, '9'));
		ui.dispose();
	}

	private static boolean refused(TextField field, char c) {
		// The event goes straight to the field's key listeners instead of through AWT. The field's
		// text never changes, and the result is whether any listener consumed the key.
		KeyEvent e = new KeyEvent(field, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c);
		java.awt.event.KeyListener[] listeners = field.getKeyListeners();
		for (int i = 0; i < listeners.length; i++)
			listeners[i].keyTyped(e);
		return e.isConsumed();
	}
}
