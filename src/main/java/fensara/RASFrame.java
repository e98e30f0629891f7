package fensara;

import java.awt.Frame;

/**
 * Dials the entry at the access number of the profile, with its progress in a DialDialog whose
 * button cancels. getConnectMode: 0 connected, -1 cancelled, -2 the dial failed.
 */
class RASFrame extends Thread {
	private RASWinNative ras;
	private String dialEntry;
	private Profile prof;
	private NZLogon logon;
	private int connectMode = -2;

public RASFrame(RASWinNative ras, String dialEntry, Profile prof, NZLogon logon) {
	this.ras = ras;
	this.dialEntry = dialEntry;
	this.prof = prof;
	this.logon = logon;
}
public int getConnectMode() {
	return connectMode;
}
public void run() {
	DialDialog dial = new DialDialog(new Frame(), "Dial-up Connection");
	dial.setLabel1Text("Dialing " + logon.getPhoneNumber());
	dial.setLabel2Text(prof.getPhoneLocation());
	dial.setVisible(true);
	int rc = ras.dialEntry(dialEntry);
	if (dial.getCancelStatus()) {
		if (rc == 0)
			ras.hangUp();
		connectMode = -1;
	}
	else if (rc == 0)
		connectMode = 0;
	else
		System.out.println("dial failed: error " + rc);
	dial.setVisible(false);
	dial.dispose();
}
}
