package servers;

import profile.ProfileData;

/**************************************************************************
 *
 *   This is the text-mode wrapper for the Registration Server Class.
 *
 **************************************************************************/
class RegText extends java.awt.Frame implements servers.RegistrationInterface {
	/**
	 * Console front end for the Registration server. It extends Frame but is never shown; output
	 * goes to stdout.
	 */
	private Registration aRegServer = null;
	/*******************************************
	 * Create the RegText
	 *
	 *******************************************/
	public RegText(){
		// create the registration server and start it single-threaded
		aRegServer=new Registration();
		aRegServer.setMyInterface(this);
		// Static flag, so it changes the mode for every Registration instance. It is set before
		// startServer so the server starts single-threaded.
		Registration.multiThread = false;
		aRegServer.startServer();
	}
	/**
	 * Prints the exception to stdout.
	 */
	private void handleException(Throwable exception) {
		// print exception to the screen
		exception.printStackTrace(System.out);
	}
	/*******************************
	 * print messages to screen
	 *
	 *******************************/
	public void printMessage(String theMessage) {
		System.out.println(theMessage);
	}
	
	public void notifyUpdateUser(ProfileData theData) {
		printMessage("updating user:" + theData.getUserid());
	}
	
	/******************************************************************
	 * The main part of our application
	 *
	 * @param args java.lang.String []
	 *******************************************************************/
	public static void main(String[] args) {
		try {
			RegText aRegText;
			aRegText = new RegText();
			// get a value from stdin to end the Server
			System.out.println("Press any key to end");
			// Blocks until at least one byte arrives on stdin, then the server is stopped.
			System.in.read();
			System.out.println("Stopping Server");
			aRegText.aRegServer.stopServer();
			// we end here...
			System.exit(0);
		} catch (java.lang.Throwable e) {
			System.err.println("Exception occurred in main() of java.awt.Frame");
			e.printStackTrace();
		}
	}
	public void notifyStoreNewUser(ProfileData theData) {
		printMessage("Creating user:" + theData.getUserid());
	}
	public void notifyIsUserIdAvailable(String userId) {
		printMessage("Is userid available for userid: " + userId);
	}
	/**
	 *  Prints a message sent through the interface
	 */
	public void notifyMessage(java.lang.String theMessage) {
		// Writes directly to stdout, with the same output as printMessage.
		System.out.println(theMessage);
	}
}
