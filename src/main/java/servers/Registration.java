package servers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Date;

import profile.ProfileData;
import quasaDex.RemoteExceptionServer;
import ralsaLor.Server;
import ralsaLor.ServerInterface;
import ralsaLor.TransactionResult;

/**************************************************************************
 *
 *  The Registration Server: answers IUSR, STON and STOU on port 6789 and
 *   stores each user as <userid>.usr in its working folder.
 *
 **************************************************************************/
public class Registration implements ServerInterface {
	/**
	 * Handed to Server.multiThread when the server starts.
	 */
	public static boolean multiThread = true;
	private int serverPort = 6789;
	private Server theServer = null;
	private RegistrationInterface myInterface = null;
	public Registration() {
		super();
	}
	/**
	 * Writes the exception with its place to a dump file, through RemoteExceptionServer.
	 */
	public static void logException(Exception e, String where) {
		ByteArrayOutputStream stackTrace = new ByteArrayOutputStream();
		e.printStackTrace(new PrintStream(stackTrace));
		String[] dump = { "server", where + " " + new Date() + "\r\n" + stackTrace.toString() };
		RemoteExceptionServer.writeToFile(dump);
	}
	private void notifyMessage(String theMessage) {
		if (myInterface != null)
			myInterface.notifyMessage(theMessage);
	}
	/**
	 * Answers one request: IUSR with "inUse" or "available", STON and STOU with "0" once the
	 * profile is stored.
	 */
	public Object notifyRecieve(TransactionResult theData) {
		String requestType = theData.getRequestType();
		try {
			if ("IUSR".equals(requestType)) {
				String userId = (String) theData.getDataObject();
				if (myInterface != null)
					myInterface.notifyIsUserIdAvailable(userId);
				return new File(userId + ".usr").exists() ? "inUse" : "available";
			}
			if ("STON".equals(requestType) || "STOU".equals(requestType)) {
				ProfileData userProfile = (ProfileData) theData.getDataObject();
				if (myInterface != null && "STON".equals(requestType))
					myInterface.notifyStoreNewUser(userProfile);
				else if (myInterface != null)
					myInterface.notifyUpdateUser(userProfile);
				return userProfile.writeToDisk() ? "0" : "1";
			}
			notifyMessage("Unknown request type: " + requestType);
		} catch (Exception e) {
			notifyMessage(requestType + " failed: " + e);
			logException(e, "Registration.notifyRecieve()");
		}
		return null;
	}
	public void setMyInterface(RegistrationInterface anInterface) {
		myInterface = anInterface;
	}
	public void startServer() {
		if (theServer == null) {
			Server.multiThread = multiThread;
			theServer = new Server(serverPort, this);
		}
		theServer.start();
		notifyMessage("Registration server listening on port " + serverPort);
	}
	public void stopServer() {
		if (theServer != null)
			theServer.stop();
	}
}
