/*
 * Tests RegText, which runs the registration server from the console until a key is pressed and
 * then exits, and a Server whose port is already taken. Standard input is replaced by a pipe so
 * the test can press the key, and Gui traps the exit so the status can be checked. After each test
 * the exit trap is released and the numbered dump files are removed.
 */
package servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;

import ralsaLor.Server;
import ralsaLor.Transaction;
import testing.Gui;

/**
 * The text front end of the registration server, and the end of its server's accept loop.
 */
public class RegTextTest {
	@After
	public void removeDumps() {
		Gui.releaseExit();
		// Deletes server0.dmp, server1.dmp and so on, stopping at the first number with no file.
		for (int i = 0; new File("server" + i + ".dmp").delete(); i++)
			;
	}

	@Test
	public void serverAnswersUntilAKeyEndsItWithSuccess() throws Exception {
		PipedOutputStream keys = new PipedOutputStream();
		// A pipe takes the place of the keyboard so the test can send the key.
		System.setIn(new PipedInputStream(keys));
		Gui.trapExit();
		Gui.start(new Runnable() {
			public void run() {
				RegText.main(new String[0]);
			}
		});
		// Retries up to 100 times, 100 ms apart, until the server has started and answers.
		for (int i = 0; i < 100 && !new Transaction().execute("nobody", "IUSR").getSuccessFlag(); i++)
			Thread.sleep(100);
		assertEquals("available", new Transaction().execute("nobody", "IUSR").getDataObject());
		// One newline on the pipe ends the server, which exits with status 0.
		keys.write('\n');
		keys.flush();
		assertEquals(0, Gui.waitForExit(10000));
	}

	@Test(timeout = 60000)
	public void serverOnATakenPortEndsItsLoop() throws Exception {
		ServerSocket taken = new ServerSocket(0);
		try {
			// The static socket is cleared so the new Server has to bind the port itself. Since
			// that port is held, the server is not ready, and run must return instead of looping,
			// which the 60 s timeout enforces.
			Server.serverSocket = null;
			Server server = new Server(taken.getLocalPort(), null);
			assertFalse(server.isReady());
			server.run();
		} finally {
			taken.close();
		}
	}
}
