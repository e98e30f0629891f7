package servers;

import profile.ProfileData;

/**************************************************************************
 *
 *  This interface lets the server report its messages to the GUI or
 *   text front end.
 *
 **************************************************************************/
public interface RegistrationInterface {
	/****************************
	 *  Notifies that a user profile is being updated
	 ****************************/
	void notifyUpdateUser(ProfileData theData);
	/**
	 * Called when a new user profile is being stored.
	 */
	void notifyStoreNewUser(ProfileData userProfile);
	/**
	 * Called when a userid availability check is made.
	 */
	void notifyIsUserIdAvailable(String userId);
	/**
	 * Free-text status message from the server.
	 */
	void notifyMessage(java.lang.String theMessage);
}
