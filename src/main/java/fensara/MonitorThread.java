package fensara;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;

/**
 * Ends the program when the user has done nothing in its windows for inactiveMinutes while the
 * connection dialled by this process is up.
 */
public class MonitorThread extends Thread implements AWTEventListener {
	private NZWindow nzw;
	private int inactiveMinutes;
	private boolean newUserMode;
	private long lastActivity = System.currentTimeMillis();

public MonitorThread(NZWindow nzw, int inactiveMinutes, boolean newUserMode) {
	this.nzw = nzw;
	this.inactiveMinutes = inactiveMinutes;
	this.newUserMode = newUserMode;
	Toolkit.getDefaultToolkit().addAWTEventListener(this, AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
}
public void eventDispatched(AWTEvent e) {
	lastActivity = System.currentTimeMillis();
}
public void run() {
	try {
		while (nzw.getRasNative() == null || nzw.getRasNative().getStatus() == 0) {
			if (System.currentTimeMillis() - lastActivity >= inactiveMinutes * 60000L) {
				nzw.terminateProgram("No activity for " + inactiveMinutes + " minutes; disconnecting");
				return;
			}
			Thread.sleep(1000);
		}
	} catch (InterruptedException e) {
	}
}
}
