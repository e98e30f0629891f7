package quasaDex;

/**************************************************************************
 * 
 *   Client for looking up, checking and updating user profiles.
 * 
 **************************************************************************/
public class ProfileClient {
	/**
	 *  Does nothing yet.
	 **/
	public void getProfile(String userId, String password) {
	}
	/**
	 *
	 * Currently always reports the userid as not in use
	 **/
	public boolean isUserIdInUse(String aUserId) {
		// Fixed answer: no lookup is made, so every userid reads as free.
		return false;
	}
	/**
	 * Currently always returns true
	 **/
	public boolean updateProfile(String aProfile) {
		// Fixed answer: no update is made, yet success is always reported.
		return true;
	}
}
