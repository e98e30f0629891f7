/*
 * Sends requests to the registration server through ralsaLor.Transaction, the same way the client
 * does. The test class also acts as the RegistrationInterface, and each call the server makes on
 * it is recorded in one shared list for the tests to check. Stored profiles are read straight from
 * the serialized regtest.usr file. The After method removes that file and the first dump file.
 */
package servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Vector;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import profile.ProfileData;
import ralsaLor.Transaction;
import ralsaLor.TransactionResult;

/**
 * The registration server on its port, asked as the client asks it.
 */
public class RegistrationTest implements RegistrationInterface {
	/**
	 * The instance given to the server and the tests share this static list. It is never cleared,
	 * so a notice from an earlier test still counts.
	 */
	private static Vector notices = new Vector();

	public void notifyUpdateUser(ProfileData theData) {
		notices.addElement("update " + theData.getUserid());
	}

	public void notifyStoreNewUser(ProfileData userProfile) {
		notices.addElement("new " + userProfile.getUserid());
	}

	public void notifyIsUserIdAvailable(String userId) {
		notices.addElement("available? " + userId);
	}

	public void notifyMessage(String theMessage) {
		notices.addElement(theMessage);
	}

	@BeforeClass
	public static void startServer() {
		Registration reg = new Registration();
		reg.setMyInterface(new RegistrationTest());
		// The static flag is cleared before the server starts.
		Registration.multiThread = false;
		reg.startServer();
	}

	@After
	public void removeFiles() {
		new File("regtest.usr").delete();
		new File("server0.dmp").delete();
	}

	private ProfileData newProfile() {
		ProfileData pd = new ProfileData();
		pd.setTestValues();
		pd.setUserid("regtest");
		return pd;
	}

	private static ProfileData stored() throws Exception {
		ObjectInputStream in = new ObjectInputStream(new FileInputStream("regtest.usr"));
		ProfileData pd = (ProfileData) in.readObject();
		in.close();
		return pd;
	}

	@Test
	public void newUserIsStoredAndItsIdIsThenInUse() throws Exception {
		ProfileData pd = newProfile();
		// Nothing is stored yet, so the ID is available. The file is then deleted in case it was
		// left from before.
		assertTrue(pd.verifyIdAvailable("regtest"));
		new File("regtest.usr").delete();
		TransactionResult result = new Transaction().execute(pd, "STON");
		// The server answers a stored new user with "0".
		assertEquals("0", result.getDataObject());
		assertEquals("Jane", stored().getFirstName());
		// Once stored, regtest is in use while another ID stays available. Each availability
		// question is recorded in the notices.
		assertFalse(pd.verifyIdAvailable("regtest"));
		assertTrue(pd.verifyIdAvailable("nobody"));
		assertTrue(notices.contains("new regtest"));
		assertTrue(notices.contains("available? nobody"));
	}

	@Test
	public void updateReplacesTheStoredFields() throws Exception {
		ProfileData pd = newProfile();
		new Transaction().execute(pd, "STON");
		pd.setCity("Elsewhere");
		// STOU on the same ID overwrites the stored file with the changed city.
		TransactionResult result = new Transaction().execute(pd, "STOU");
		assertEquals("0", result.getDataObject());
		assertEquals("Elsewhere", stored().getCity());
		assertTrue(notices.contains("update regtest"));
	}

	@Test
	public void unknownRequestIsReportedAndNotAnswered() {
		// A type the server does not know gets no answer, so the result fails, and a message
		// naming the type is recorded.
		TransactionResult result = new Transaction().execute("x", "XXXX");
		assertFalse(result.getSuccessFlag());
		assertTrue(notices.contains("Unknown request type: XXXX"));
	}

	@Test
	public void failedRequestIsReportedAndDumped() throws Exception {
		// A string where a profile is expected makes STON fail, and the failure is written to
		// server0.dmp.
		TransactionResult result = new Transaction().execute("not a profile", "STON");
		assertFalse(result.getSuccessFlag());
		assertTrue(new File("server0.dmp").exists());
	}
}
