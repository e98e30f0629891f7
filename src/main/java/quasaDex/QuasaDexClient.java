package quasaDex;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**************************************************************************
 *
 *  Client side of software distribution: lists the local files for the
 *   server and carries out the tasks it hands back.
 *
 **************************************************************************/
public class QuasaDexClient {
	public QuasaDexClient() {
		super();
	}
	public static DirectoryList createDirectoryList(String aDirectory) {
		return new DirectoryList(aDirectory);
	}
	/**
	 * Fetches each task's file to its local name; a failed fetch is printed and the rest go on.
	 */
	public void processTasks(DistributionTask[] tasks) {
		byte[] buffer = new byte[4096];
		for (int i = 0; i < tasks.length; i++) {
			try {
				InputStream in = new URL(tasks[i].getSourceUrl()).openStream();
				FileOutputStream out = new FileOutputStream(tasks[i].getLocalName());
				int bytes;
				while ((bytes = in.read(buffer)) != -1)
					out.write(buffer, 0, bytes);
				out.close();
				in.close();
			} catch (Exception e) {
				System.out.println(tasks[i].getTask() + " failed: " + e);
			}
		}
	}
}
