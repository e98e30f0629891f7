package ralsaLor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.Socket;

/**
 * One request to the transaction server: its host and port come from the system properties
 * nz.serverHost (default localhost) and nz.serverPort (default 6789).
 */
public class Transaction {
	private boolean debugMode = false;
public Transaction() 
{
	this(false);
}
/**
 * @param debug true prints each request and its failures
 */
public Transaction(boolean debug) 
{
	super();
	debugMode = debug;
}
/**
 * Sends the data under the request type and returns the answer. A failure gives a result whose
 * success flag is false and whose data is null; a CFNC answer is the raw bytes received.
 */
public TransactionResult execute(Object theData, String aRequestType)
{
	Client aClient = new Client();
	aClient.debugMode = debugMode;
	try {
		Socket aSocket = aClient.connectToSocket(System.getProperty("nz.serverHost", "localhost"),
			Integer.getInteger("nz.serverPort", 6789).intValue());
		if (debugMode)
			aClient.messageInfo("Sending " + aRequestType + ": " + theData);
		aClient.send(aSocket, theData, aRequestType, false);
		if (!"CFNC".equals(aRequestType))
			return aClient.recv(aSocket);
		InputStream in = aSocket.getInputStream();
		ByteArrayOutputStream rawData = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int bytes;
		while ((bytes = in.read(buffer)) != -1)
			rawData.write(buffer, 0, bytes);
		return new TransactionResult(rawData.toByteArray(), aRequestType, true);
	} catch (Exception e) {
		if (debugMode)
			aClient.messageInfo(aRequestType + " failed: " + e);
		return new TransactionResult(null, aRequestType, false);
	} finally {
		aClient.close();
	}
}
}
