package fensara;

import java.awt.Frame;
import java.awt.Window;
import java.net.URL;
import java.net.URLConnection;

import beans.WatchedUrlInterface;

/**
 * Stand-in for the Windows native OS layer (a JNI library that is not here). Settings:
 * ras.present=true says a dial-up layer is installed (testRas). testUrlAccess really tries
 * http://<nz.host>/. The browser is a stand-in too: launchBrowser prints the address and hands
 * its host to the registered URL watcher, as the browser's address watcher would.
 */
public class OSDetectNative {
	private static WatchedUrlInterface urlWatcher = null;

	public OSDetectNative() {
		super();
	}

	/**
	 * The hidden strings stay hidden: no decoder stands in here, the text is handed on as it is.
	 */
	public static String unmangle(String s) {
		return s;
	}

	public boolean testRas() {
		return Boolean.getBoolean("ras.present");
	}

	public boolean testUrlAccess() {
		String host = System.getProperty("nz.host");
		if (host == null)
			return false;
		try {
			URLConnection con = new URL("http://" + host + "/").openConnection();
			con.setConnectTimeout(3000);
			con.connect();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Keeps the shown windows of that title, or owned by a frame of that title, on top. False
	 * when none of them is showing any more.
	 */
	public boolean floatWindow(String title) {
		boolean shown = false;
		Window[] windows = Window.getWindows();
		for (int i = 0; i < windows.length; i++) {
			Window w = windows[i];
			boolean titled = (w instanceof Frame) && title.equalsIgnoreCase(((Frame) w).getTitle());
			boolean owned = (w.getOwner() instanceof Frame) && title.equalsIgnoreCase(((Frame) w.getOwner()).getTitle());
			if ((titled || owned) && w.isShowing()) {
				w.setAlwaysOnTop(true);
				shown = true;
			}
		}
		return shown;
	}

	/**
	 * Hands the command to the operating system; here it is only printed.
	 */
	public void launchProcess(String command) {
		System.out.println("native: run " + command);
	}

	public void launchBrowser(String url) {
		System.out.println("browser: " + url);
		String host = url;
		try {
			host = new URL(url).getHost();
		} catch (Exception e) {
		}
		if (urlWatcher != null)
			urlWatcher.watchedUrlEvent(host);
	}

	public void setUrlWatcher(WatchedUrlInterface watcher) {
		urlWatcher = watcher;
	}
}
