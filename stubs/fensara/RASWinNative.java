package fensara;

import java.util.StringTokenizer;

/**
 * Stand-in for the Windows Remote Access (dial-up) layer, a JNI library that is not here. Its
 * state comes from system properties, read at each call: ras.entryExists (default true),
 * ras.active (number of active connections, default 0), ras.entryActive (our entry is the active
 * one), ras.dial (outcomes of successive dials, e.g. "busy,busy,connect"; the last repeats;
 * default connect), ras.dialSeconds (how long a dial takes, default 2), ras.dropAfter (seconds
 * until a dialled connection drops; default never) and ras.monitorCommand (the process started as
 * monitor, default "sleep 3600"; empty fails).
 */
public class RASWinNative {
	private boolean nativeDebug = false;
	private String phoneNumber = null;
	private int dialCount = 0;
	private long connectTime = 0;

	public RASWinNative() {
		super();
	}

	/**
	 * Dials the entry: 0 when connected, 676 when the line is busy.
	 */
	public int dialEntry(String entry) {
		StringTokenizer outcomes = new StringTokenizer(System.getProperty("ras.dial", "connect"), ",");
		String outcome = "connect";
		for (int i = 0; i <= dialCount && outcomes.hasMoreTokens(); i++)
			outcome = outcomes.nextToken().trim();
		dialCount++;
		try {
			Thread.sleep(1000L * Integer.getInteger("ras.dialSeconds", 2).intValue());
		} catch (InterruptedException e) {
		}
		if (nativeDebug)
			System.out.println("RAS: dial " + entry + " at " + phoneNumber + ": " + outcome);
		if (!outcome.equals("connect"))
			return 676;
		connectTime = System.currentTimeMillis();
		return 0;
	}

	public boolean doesEntryExist(String entry) {
		return !"false".equals(System.getProperty("ras.entryExists"));
	}

	public int getActiveCount() {
		return Integer.getInteger("ras.active", 0).intValue();
	}

	/**
	 * 0 while the connection dialled here is up.
	 */
	public int getStatus() {
		if (connectTime == 0)
			return 1;
		int dropAfter = Integer.getInteger("ras.dropAfter", -1).intValue();
		if (dropAfter >= 0 && System.currentTimeMillis() - connectTime > dropAfter * 1000L)
			return 1;
		return 0;
	}

	public void hangUp() {
		connectTime = 0;
		System.out.println("RAS: hung up");
	}

	public boolean isEntryActive(String entry) {
		return Boolean.getBoolean("ras.entryActive");
	}

	public void setNativeDebug(boolean debug) {
		nativeDebug = debug;
	}

	/**
	 * Starts the monitor process and returns its pid, or 0 when it can't be started.
	 */
	public int startMonitorProcess() {
		try {
			final Process monitor = Runtime.getRuntime().exec(System.getProperty("ras.monitorCommand", "sleep 3600"));
			Runtime.getRuntime().addShutdownHook(new Thread() {
				public void run() {
					monitor.destroy();
				}
			});
			return (int) monitor.pid();
		} catch (Exception e) {
			return 0;
		}
	}

	public void useGlobal(String uid, String pwd, String domain, String phone) {
		phoneNumber = phone;
	}

	public boolean validProcess(int pid) {
		java.util.Optional<ProcessHandle> process = ProcessHandle.of(pid);
		return process.isPresent() && process.get().isAlive();
	}
}
