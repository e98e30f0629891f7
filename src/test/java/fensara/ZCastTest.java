/*
 * Drives ZCast.main from start to exit code. The back end runs once in-process on fixed ports.
 * System properties choose how the dial-up layer and network checks behave, and the Gui helper
 * finds windows by title, clicks buttons by label and turns System.exit into a value the test can
 * read. Before each test the properties and the saved profile are reset. Each test then starts the
 * client on its own thread, answers the message boxes it expects and asserts the exit status. The
 * last tests build NZLogon directly to check single behaviours without a full start.
 */
package fensara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import profile.ProfileData;
import testing.Gui;
import testing.OpenFiles;

/**
 * The client's start, ZCast.main, through each of its outcomes, against the stand-in back end.
 */
public class ZCastTest {
	@BeforeClass
	public static void startBackEnd() throws Exception {
		// The properties are set before the back end starts so it and the client agree on ports.
		// Port 18080 is also the nz.host that refusedLogin uses.
		System.setProperty("nz.serverPort", "16789");
		System.setProperty("backend.httpPort", "18080");
		System.setProperty("backend.displaySecs", "5");
		// Exits must be trapped before any main runs so that ZCast's exit codes reach
		// Gui.waitForExit. AfterClass releases the trap.
		Gui.trapExit();
		Gui.start(new Runnable() {
			public void run() {
				try {
					backend.BackEnd.main(new String[0]);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		// Tries the server port up to 100 times, 100 ms apart (about 10 s), and goes on once a
		// connection succeeds.
		for (int i = 0; i < 100; i++) {
			try {
				new Socket("localhost", 16789).close();
				break;
			} catch (Exception e) {
				Thread.sleep(100);
			}
		}
		// Stores the profile for zuser/zpass that the login tests use. It is marked as not new and
		// is deleted in AfterClass.
		ProfileData user = new ProfileData();
		user.setTestValues();
		user.setUserid("zuser");
		user.setPassword("zpass");
		user.setIsNewProfile(false);
		user.writeToDisk();
	}

	@AfterClass
	public static void removeFiles() {
		Gui.releaseExit();
		new File("zuser.usr").delete();
		new File("zcast.ini").delete();
	}

	@Before
	public void resetSettings() {
		// Clears every property any test sets, so each test starts from the client's defaults.
		String[] names = { "ras.present", "ras.entryExists", "ras.active", "ras.entryActive", "ras.dial", "ras.dialSeconds",
				"ras.dropAfter", "nz.demo", "nz.netDetect", "nz.host", "nz.verifyLocal" };
		for (int i = 0; i < names.length; i++)
			System.clearProperty(names[i]);
		ProfileData.setDevelMode(false);
		// The saved location includes state and city, so the client goes straight to the Login
		// window. The test at 186 replaces it with a bare number.
		Profile prof = new Profile();
		prof.setPhoneNumber("555-0000");
		prof.setPhoneLocation("205-555-0000 AL Birmingham");
		// Turned off so the login remembered by the last test is not shown in the next one.
		prof.setSaveLoginState(false);
		prof.saveProperties();
	}

	/**
	 * main runs on a helper thread. Up to 10 s are allowed for the Login window to appear.
	 */
	private Window startClient() throws InterruptedException {
		Gui.start(new Runnable() {
			public void run() {
				ZCast.main(new String[0]);
			}
		});
		return Gui.waitForWindow("Login", 10000);
	}

	private void login(Window logon, String userid, String password) {
		((TextField) Gui.find(logon, "TextField2")).setText(userid);
		((TextField) Gui.find(logon, "TextField1")).setText(password);
		// TextField2 holds the user ID and TextField1 the password, as the Enter-key test
		// confirms.
		Gui.click(logon, "Login");
	}

	@Test
	public void cancelAtLoginExits4() throws Exception {
		Gui.click(startClient(), "Cancel");
		Gui.answer("Login cancelled by user", "OK");
		// A cancelled login ends the client with status 4.
		assertEquals(4, Gui.waitForExit(10000));
	}

	@Test
	public void accessNumberWithoutStateAndCityAsksForOneAndItsCancelExits19() throws Exception {
		Profile prof = new Profile();
		// No state or city follows the number, so the client asks for an access number before
		// logging in.
		prof.setPhoneLocation("205-555-0000");
		prof.saveProperties();
		Gui.start(new Runnable() {
			public void run() {
				ZCast.main(new String[0]);
			}
		});
		Gui.answer("To choose your", "OK");
		Gui.click(Gui.waitForWindow("Phone Number Dialog", 10000), "Cancel");
		// Cancelling the access-number dialog ends with status 19.
		assertEquals(19, Gui.waitForExit(10000));
	}

	@Test
	public void closingTheLoginWindowExits4() throws Exception {
		Window logon = startClient();
		// Posting WINDOW_CLOSING acts like the close box and leads to the same path and status 4
		// as Cancel.
		logon.dispatchEvent(new WindowEvent(logon, WindowEvent.WINDOW_CLOSING));
		Gui.answer("Login cancelled by user", "OK");
		assertEquals(4, Gui.waitForExit(10000));
	}

	@Test
	public void enterInTheUseridMovesOnAndEnterInThePasswordLogsIn() {
		NZLogon logon = new NZLogon(new Frame(), true, new Profile(), new OSDetectNative());
		TextField userid = (TextField) Gui.find(logon, "TextField2");
		TextField password = (TextField) Gui.find(logon, "TextField1");
		userid.setText("zuser");
		// Enter in the user ID field only moves on, so no user ID is taken yet.
		logon.keyReleased(new KeyEvent(userid, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		assertNull(logon.getUserid());
		password.setText("zpass");
		// Enter in the password field completes the login, so the typed user ID is now returned.
		logon.keyReleased(new KeyEvent(password, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		assertEquals("zuser", logon.getUserid());
		// Disposing the owner frame frees the dialog built on it as well.
		logon.getOwner().dispose();
	}

	@Test
	public void accessNumberDialogLeavesNoWindowBehind() throws Exception {
		NZLogon logon = new NZLogon(new Frame(), true, new Profile(), new OSDetectNative());
		// Presses the button, waits for the dialog and cancels it. The dialog's owner frame must
		// then be disposed.
		Window dialog = Gui.pressAndAnswer(logon, "Choose access number", "Phone Number Dialog", "Cancel");
		assertFalse(dialog.getOwner().isDisplayable());
		logon.getOwner().dispose();
	}

	@Test
	public void localVerificationClosesTheUserFile() throws Exception {
		NZLogon logon = new NZLogon(new Frame(), true, new Profile(), new OSDetectNative());
		// With profile verification off, processUserid checks the stored zuser.usr against the
		// password. OpenFiles then shows the file was closed afterwards.
		logon.setVerifyProfileMode(false);
		assertTrue(logon.processUserid("zuser", "zpass"));
		assertFalse(OpenFiles.isOpen("zuser.usr"));
		logon.getOwner().dispose();
	}

	@Test
	public void missingDialEntryExits3() throws Exception {
		System.setProperty("ras.present", "true");
		// The dial-up layer is present but has no entry for the client, which ends with status 3.
		System.setProperty("ras.entryExists", "false");
		login(startClient(), "zuser", "zpass");
		Gui.answer("Configuration problem", "OK");
		assertEquals(3, Gui.waitForExit(10000));
	}

	@Test
	public void anotherActiveEntryExits2() throws Exception {
		System.setProperty("ras.present", "true");
		// Another dial-up connection is active, which ends with status 2.
		System.setProperty("ras.active", "1");
		login(startClient(), "zuser", "zpass");
		Gui.answer("Wrong dialup active", "OK");
		assertEquals(2, Gui.waitForExit(10000));
	}

	@Test
	public void sixFailedDialsExit17() throws Exception {
		System.setProperty("ras.present", "true");
		// Every dial answers busy, with no wait between attempts. The client gives up with status
		// 17, and 20 s allow for the retries.
		System.setProperty("ras.dial", "busy");
		System.setProperty("ras.dialSeconds", "0");
		login(startClient(), "zuser", "zpass");
		assertEquals(17, Gui.waitForExit(20000));
	}

	@Test
	public void newAccountNotCreatedExits6() throws Exception {
		System.setProperty("nz.demo", "1");
		Gui.click(startClient(), "Create New Account");
		Gui.click(Gui.waitForWindow("zCast Profile", 10000), "Cancel");
		Gui.answer("Profile was not successfully created", "OK");
		// With nz.demo set, cancelling the new-account profile window ends with status 6.
		assertEquals(6, Gui.waitForExit(10000));
	}

	/** Logs in at the back end, sees the refusal and cancels the login shown again. */
	private void refusedLogin(String userid, String password, String refusal) throws Exception {
		// These two properties send the login to the back end's HTTP port. After the refusal the
		// Login window opens again, and cancelling it gives status 4.
		System.setProperty("nz.netDetect", "yes");
		System.setProperty("nz.host", "localhost:18080");
		login(startClient(), userid, password);
		Gui.answer(refusal, "OK");
		Gui.click(Gui.waitForWindow("Login", 10000), "Cancel");
		Gui.answer("Login cancelled by user", "OK");
		assertEquals(4, Gui.waitForExit(10000));
	}

	@Test
	public void unknownUseridIsRefusedByTheServer() throws Exception {
		refusedLogin("nobody", "zpass", "Userid/password not authorized");
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		refusedLogin("zuser", "wrong", "Invalid Password:");
	}

	@Test
	public void acceptedLoginDialsAgainAfterABusyLineShowsAdsAndEndsWhenTheLineDrops() throws Exception {
		System.setProperty("ras.present", "true");
		// The first dial is busy and the second connects. The line then drops after the dropAfter
		// setting, which shows "Connection lost", and the client ends with status 0.
		System.setProperty("ras.dial", "busy,connect");
		System.setProperty("ras.dialSeconds", "0");
		System.setProperty("ras.dropAfter", "4");
		Window logon = startClient();
		((Checkbox) Gui.find(logon, "Checkbox1")).setState(true);
		login(logon, "zuser", "zpass");
		Gui.waitForWindow("NZWindow", 20000);
		// A file mode of 0 and a live monitor thread show that the ads window started its normal
		// run.
		assertEquals(0, ZCast.zwindow.getFileMode());
		assertTrue(ZCast.zwindow.getMonitorThread().isAlive());
		Gui.answer("Connection lost", "OK");
		assertEquals(0, Gui.waitForExit(20000));

		// the login was remembered and is shown again at the next start
		NZLogon next = new NZLogon(new Frame(), true, new Profile(), new OSDetectNative());
		// Checkbox1 was ticked before logging in, so the user ID and the ticked box come back in a
		// new logon dialog.
		assertEquals("zuser", ((TextField) Gui.find(next, "TextField2")).getText());
		assertTrue(((Checkbox) Gui.find(next, "Checkbox1")).getState());
	}
}
