package fensara;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Parses a colon-separated reply into header, return code and body, plus trailer lines added
 * afterwards.
 */
public class NZMessage  {
	private String msgHeader;
	private String msgRC;
	private String msgBody;
	private int msgTrailerCt;
	private Vector msgTrailer;
	private boolean bHaveMsg = false;
	StringTokenizer st;
	
	/** 
	 * Splits the raw message into header, return code and body
	 */
	public NZMessage(String S) {
		st = new StringTokenizer(S, ":");
		// Input with no tokens, such as an empty string or only colons, leaves header and body
		// null and sets the return code to "99".
		if (st.hasMoreTokens()) {
			msgHeader = st.nextToken();
			bHaveMsg = true;
			msgBody = "";
			if (st.hasMoreTokens()){
				msgRC = st.nextToken().trim();
				if (st.hasMoreTokens()){
					// Switching the delimiter to newline keeps the leading colon and any later
					// colons, and the body ends at the first line break. For example, "HDR: 00
					// :a=1&b=2" gives "HDR", "00" and ":a=1&b=2".
					msgBody = st.nextToken("\n");
				}
			}
		} else {
			// We created a Message class without a 'real' message
			msgRC = "99";
		}
	}
	
	/**
	 *  Add a line to the list of trailer items
	 */
	public void addTrailer(String S) {
		if (msgTrailerCt == 0) {
		  msgTrailer = new Vector(4);
		}
		msgTrailer.addElement(S);
		msgTrailerCt++;
	}

	/**
	 *  Returns true if we have a real message, false if we created it w/o a message
	 */
	public boolean haveMessage() {
		return bHaveMsg;
	}
	
	/**
	 *  Returns an Enumeration of all the trailers
	 */
	public Enumeration getTrailers() {
		// Returns null rather than an empty enumeration when no trailer was added.
		if (msgTrailerCt > 0) 
			return msgTrailer.elements();
		else
			return null;
	}

	/**
	 *  Returns the header for the message
	 */
	public String getHeader() {
		return msgHeader;
	}

	/**
	 *  Returns the return code for the message
	 */
	public String getRC() {
		return msgRC;
	}

	/**
	 *  Returns the body for the message
	 */
	public String getBody() {
		return msgBody;
	}
	
	/**
	 * Returns a particular parameter in the body of the message
	 */
	public String getBodyParm(String parmID) {
		// Skips the name and its '='. For body "a=1&bb=22" and "bb", start 4 plus length 3 gives
		// "22"; "b" matches no name, as a name starts the body or follows ':' or '&'. Returns null
		// when there is no message or no match.
		int parmLength = parmID.length() + 1;
		int iStart, iEnd;
		if (bHaveMsg){
		    iStart = msgBody.indexOf(parmID + "=");
		    while (iStart > 0 && msgBody.charAt(iStart - 1) != '&' && msgBody.charAt(iStart - 1) != ':')
		        iStart = msgBody.indexOf(parmID + "=", iStart + 1);
		    if (iStart > -1){
		        iEnd = msgBody.indexOf('&', iStart);
				if (iEnd > -1) {
					return msgBody.substring(iStart+parmLength, iEnd);
				} else {
					return msgBody.substring(iStart+parmLength);
				}
			}
		}
		return null;
	}
	
	/**
	 *  Returns the number of trailer items
	 */
	public int getTrailerCount() {
		return msgTrailerCt;
	}

	/**
	 *  Returns a trailer item independent of array position
	 */
	public String getTrailer(String S) {
		String Line;
		int iStart = 0;
		// Returns the text after the first line containing S followed by a colon, trimmed, or null
		// if no line matches.
		for (int i=0; i < msgTrailerCt; i++){
			Line = (String)msgTrailer.elementAt(i);
			iStart = Line.indexOf(S + ":");
			if (iStart > -1){
				return Line.substring(iStart + S.length() + 1).trim();					
			}
		}
		return null;
	}
}
