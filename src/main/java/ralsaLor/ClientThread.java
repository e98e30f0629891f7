/*
 * Serves one accepted connection: run reads a single request from the socket given by setSocket,
 * passes it to notifyRecieve, sends back any non-null reply, then closes the socket. setSocket
 * must be called before start or run.
 */
package ralsaLor;

import java.net.Socket;

import servers.Registration;

public class ClientThread extends Services implements Runnable {
	public Thread clientThread = null;
	private Socket mySocket = null;
public ClientThread() 
{
	super();	
}
public void finalize()
{}
public void run()
{
	Object sendData = null;
	boolean sendRaw = false; //Send data as Raw Bytes and NOT a serialized Java Object
	try {
		TransactionResult theData = recv(mySocket);
		// A CFNC request type makes the reply go out as raw bytes rather than as a serialized
		// object.
		if (theData.getRequestType().equals("CFNC"))
			{ sendRaw = true; }
		sendData = notifyRecieve(theData);
		if (debugMode)
			messageInfo(mySocket.getPort()+ " Received: "+theData.getDataObject());
		if (debugMode)
			messageInfo(mySocket.getPort()+ " RequestType is: "+theData.getRequestType());
		if (debugMode)
			messageInfo(mySocket.getPort()+ " Sending data: "+sendData);
		if (sendData != null)
			try { send(mySocket, sendData, null, sendRaw); }
				catch(Exception e) { Registration.logException(e, "clientThread.run()"); }
		mySocket.close();
		mySocket = null;
	}catch(Exception e)
		{
			this.messageInfo("ThreadClient error: "+e+"\n");
			e.printStackTrace(); 
			// Close the socket on any failure so the connection is not left open.
			try { mySocket.close(); } catch(Exception ce) {}
		}
}
public void setSocket(Socket aSocket)
{
	mySocket = aSocket;
}
public synchronized void start() 
{
	// Only the first call creates and starts a thread; later calls do nothing.
	if (clientThread == null)
	{
		clientThread = new Thread(this);
		clientThread.setPriority(Thread.MAX_PRIORITY);
		clientThread.start();
	}
}
}
