package testing;

import java.io.File;
import java.io.IOException;

/**
 * The files this JVM holds open, as Linux lists them in /proc/self/fd.
 */
public class OpenFiles {
	public static boolean isOpen(String path) throws IOException {
		String wanted = new File(path).getCanonicalPath();
		File[] open = new File("/proc/self/fd").listFiles();
		for (int i = 0; i < open.length; i++)
			if (open[i].getCanonicalPath().equals(wanted))
				return true;
		return false;
	}
}
