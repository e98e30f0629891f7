package testing;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.security.Permission;
import java.util.Iterator;

/**
 * Drives the AWT windows of a test as a user would, and turns System.exit into an ExitTrap.
 */
public class Gui {
	public static class ExitTrap extends Error {
		public final int status;

		ExitTrap(int status) {
			super("exit " + status);
			this.status = status;
		}
	}

	private static volatile Integer exitStatus = null;

	/**
	 * Makes System.exit remember its status and stop the calling thread for good (on the event
	 * thread it throws an ExitTrap instead).
	 */
	public static void trapExit() {
		exitStatus = null;
		if (System.getSecurityManager() != null)
			return;
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				exitStatus = Integer.valueOf(status);
				if (java.awt.EventQueue.isDispatchThread())
					throw new ExitTrap(status);
				// a thread that ends the program stops here for good, whatever it would catch
				while (true)
					java.util.concurrent.locks.LockSupport.park();
			}
		});
	}

	/** Lets System.exit end the JVM again. */
	public static void releaseExit() {
		System.setSecurityManager(null);
	}

	/** Runs the code on its own thread; an ExitTrap ends it quietly. */
	public static Thread start(final Runnable code) {
		Thread t = new Thread() {
			public void run() {
				try {
					code.run();
				} catch (ExitTrap e) {
				}
			}
		};
		t.start();
		return t;
	}

	/** Waits for System.exit and returns its status. */
	public static int waitForExit(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (exitStatus == null && System.currentTimeMillis() < end)
			Thread.sleep(50);
		if (exitStatus == null)
			throw new AssertionError("no exit within " + millis + " ms");
		int status = exitStatus.intValue();
		exitStatus = null;
		return status;
	}

	private static String titleOf(Window w) {
		if (w instanceof Frame)
			return ((Frame) w).getTitle();
		if (w instanceof Dialog)
			return ((Dialog) w).getTitle();
		return w.getName();
	}

	/**
	 * Waits for a showing window whose title, name or one of its labels contains the text, and for
	 * every dialog being shown to reach its modal loop: a dialog closed before that never returns
	 * from show() and leaves the windows that it blocks blocked.
	 */
	public static Window waitForWindow(String text, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++) {
				Window w = windows[i];
				if (w.isShowing() && (String.valueOf(titleOf(w)).contains(text) || findLabel(w, text) != null)
						&& !dialogOnItsWay())
					return w;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no window showing \"" + text + "\" within " + millis + " ms");
	}

	/** True while a thread is in Dialog.show and not yet in the modal loop that it enters. */
	private static boolean dialogOnItsWay() {
		Iterator stacks = Thread.getAllStackTraces().values().iterator();
		while (stacks.hasNext()) {
			StackTraceElement[] stack = (StackTraceElement[]) stacks.next();
			for (int i = 0; i < stack.length; i++) {
				String frame = stack[i].getClassName() + "." + stack[i].getMethodName();
				if (frame.equals("java.awt.WaitDispatchSupport.enter"))
					break;
				if (frame.equals("java.awt.Dialog.show"))
					return true;
			}
		}
		return false;
	}

	public static Label findLabel(Container c, String text) {
		Component[] parts = c.getComponents();
		for (int i = 0; i < parts.length; i++) {
			if (parts[i] instanceof Label && String.valueOf(((Label) parts[i]).getText()).contains(text))
				return (Label) parts[i];
			if (parts[i] instanceof Container) {
				Label l = findLabel((Container) parts[i], text);
				if (l != null)
					return l;
			}
		}
		return null;
	}

	/** Finds a component by its name, or a button by its label. */
	public static Component find(Container c, String nameOrLabel) {
		Component[] parts = c.getComponents();
		for (int i = 0; i < parts.length; i++) {
			if (nameOrLabel.equals(parts[i].getName())
					|| (parts[i] instanceof Button && nameOrLabel.equals(((Button) parts[i]).getLabel())))
				return parts[i];
			if (parts[i] instanceof Container) {
				Component found = find((Container) parts[i], nameOrLabel);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** Presses the button, as a click on it does. */
	public static void click(Container c, String nameOrLabel) {
		Button b = (Button) find(c, nameOrLabel);
		if (b == null)
			throw new AssertionError("no button " + nameOrLabel);
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
	}

	/**
	 * Presses the button on a thread of its own, presses the answer in the window showing the text
	 * that it opens, and waits for the first press to end; returns that window.
	 */
	public static Window pressAndAnswer(final Container c, final String button, String text, String answer)
			throws InterruptedException {
		Thread pressing = start(new Runnable() {
			public void run() {
				click(c, button);
			}
		});
		Window w = waitForWindow(text, 10000);
		click(w, answer);
		pressing.join(10000);
		return w;
	}

	/** Waits for a window showing the text and presses its button. */
	public static void answer(String text, String button) throws InterruptedException {
		click(waitForWindow(text, 10000), button);
	}
}
