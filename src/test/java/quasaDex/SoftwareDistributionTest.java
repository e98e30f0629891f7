/*
 * Tests two client services: a distribution task that fetches a URL into a local file, and
 * RemoteExceptionClient, which writes a name and an exception to excpt.out on a thread of its own.
 * A JDK HttpServer on a free loopback port answers each request with its own path, so the fetched
 * file shows which URL was requested. The exception tests join that thread before reading or
 * checking the file.
 */
package quasaDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import testing.OpenFiles;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class SoftwareDistributionTest {
	@Test
	public void taskFetchesItsFileToTheLocalName() throws Exception {
		HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 1);
		http.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) {
				try {
					// Echoing the path lets the saved file's content prove which URL was fetched.
					byte[] answer = ("file " + ex.getRequestURI().getPath()).getBytes();
					ex.sendResponseHeaders(200, answer.length);
					ex.getResponseBody().write(answer);
				} catch (Exception e) {
				}
				ex.close();
			}
		});
		http.start();
		File local = new File("fetched.tmp");
		try {
			// Takes the URL on the server's picked port and the local name the file is written to.
			DistributionTask task = new DistributionTask("http://localhost:" + http.getAddress().getPort() + "/dist/u.zip", "fetched.tmp");
			new QuasaDexClient().processTasks(new DistributionTask[] { task });
			RandomAccessFile in = new RandomAccessFile(local, "r");
			assertEquals("file /dist/u.zip", in.readLine());
			in.close();
		} finally {
			// Stops the server and deletes the file even if an assertion fails.
			http.stop(0);
			local.delete();
		}
	}

	@Test
	public void clientExceptionsAreAppendedToExcptOut() throws Exception {
		File dump = new File("excpt.out");
		dump.delete();
		// Joining each thread makes the two writes happen in order. The file must keep both
		// entries, the first at its start.
		new RemoteExceptionClient("first", new Exception("one")).myThread.join(10000);
		new RemoteExceptionClient("second", new Exception("two")).myThread.join(10000);
		RandomAccessFile in = new RandomAccessFile(dump, "r");
		byte[] text = new byte[(int) in.length()];
		in.readFully(text);
		in.close();
		dump.delete();
		String s = new String(text);
		assertTrue(s.startsWith("first "));
		assertTrue(s.contains("java.lang.Exception: one"));
		assertTrue(s.contains("second "));
	}

	@Test
	public void dumpFileIsClosedWhenItsWriteFails() throws Exception {
		File dump = new File("excpt.out");
		dump.delete();
		// The dump file is linked to /dev/full, so its write fails. The file must still be closed.
		Files.createSymbolicLink(dump.toPath(), Paths.get("/dev/full"));
		try {
			new RemoteExceptionClient("full", new Exception("no room")).myThread.join(10000);
			assertFalse(OpenFiles.isOpen("/dev/full"));
		} finally {
			dump.delete();
		}
	}
}
