package fensara;

/**
 * Tracks whether the dial-up connection is established.
 */
public class RASConnection {
	private boolean connected;
	private int connectMode;
	private NZWindow fr;
/**
 * RASConnection constructor comment.
 */
public RASConnection() {
	connected = false;
	connectMode = 0;
}
/**
 * RASConnection constructor comment.
 */
public RASConnection( NZWindow f ) 
{
	fr = f;
	connectMode = fr.getFileMode();
	// A non-negative file mode starts out connected; a negative mode starts out disconnected.
	if( connectMode >= 0 )
		connected = true;
	else 
		connected = false;
}
/**
 * In mode 0 the status is refreshed from the native RAS layer.
 * @return boolean
 */
public boolean isConnected() 
{
	// Outside mode 0 the flag changes only through setConnected.
	if( connectMode != 0 ) 
		return( connected );
	else 
	{
		RASWinNative rasNative = (fr == null) ? null : fr.getRasNative();
		// A native status of 0 means connected. With no window or no native object, the last known
		// value is returned.
		if( rasNative != null )
			connected = (rasNative.getStatus() == 0);
		return( connected );
	}
}
/**
 * @param newConnected boolean
 */
public void setConnected(boolean newConnected) 
{
	connected = newConnected;
}
}
