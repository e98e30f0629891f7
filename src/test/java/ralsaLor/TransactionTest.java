/*
 * Sends transactions through ralsaLor.Transaction to a ralsaLor.Server on loopback port 36789. The
 * test class itself is the server's ServerInterface handler, and it answers each request from its
 * type and data. The tests cover a normal answer, the CFNC type's raw answer, a port with no
 * server, and a connection that sends bytes the server cannot read.
 */
package ralsaLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.Socket;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Transactions to a ralsaLor.Server on loopback.
 */
public class TransactionTest implements ServerInterface {
	/**
	 * Answers CFNC with a fixed string and any other type with "type:data", so each test can tell
	 * what the server received.
	 */
	public Object notifyRecieve(TransactionResult theData) {
		if (theData.getRequestType().equals("CFNC"))
			return "raw reply";
		return theData.getRequestType() + ":" + theData.getDataObject();
	}

	@BeforeClass
	public static void startServer() {
		// Transaction finds its port through nz.serverPort, which is set to the same port the
		// server is started on.
		System.setProperty("nz.serverPort", "36789");
		new Server(36789, new TransactionTest()).start();
	}

	@Test
	public void answerComesBackFromTheServer() {
		TransactionResult result = new Transaction(false).execute("hello", "ECHO");
		assertTrue(result.getSuccessFlag());
		assertEquals("ECHO:hello", result.getDataObject());
	}

	@Test
	public void cfncAnswerArrivesAsRawBytes() {
		TransactionResult result = new Transaction().execute("x", "CFNC");
		assertTrue(result.getSuccessFlag());
		// For CFNC the answer arrives as a byte array, not the String the handler returned.
		assertEquals("raw reply", new String((byte[]) result.getDataObject()));
	}

	@Test
	public void noServerGivesAFailedResultWithoutThrowing() {
		// Nothing listens on 36790. The result must report failure with null data instead of
		// throwing, and the port is restored for later tests.
		System.setProperty("nz.serverPort", "36790");
		try {
			TransactionResult result = new Transaction(false).execute("hello", "ECHO");
			assertFalse(result.getSuccessFlag());
			assertNull(result.getDataObject());
		} finally {
			System.setProperty("nz.serverPort", "36789");
		}
	}

	@Test
	public void requestThatCanNotBeReadClosesItsConnection() throws Exception {
		Socket socket = new Socket("localhost", 36789);
		try {
			socket.setSoTimeout(20000);
			// Sends bytes that are not a request and closes the sending side. A read of -1 means
			// the server closed the connection without an answer, and the 20 s timeout stops the
			// test from hanging otherwise.
			socket.getOutputStream().write("nope".getBytes());
			socket.shutdownOutput();
			assertEquals(-1, socket.getInputStream().read());
		} finally {
			socket.close();
		}
	}
}
