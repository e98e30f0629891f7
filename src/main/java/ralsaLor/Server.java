/*
 * Listens on a TCP port and hands each accepted connection to a new ClientThread that shares this
 * server's interface, which computes the reply. The constructor opens the listening socket, start
 * runs the accept loop on a background thread, and stop closes the socket and ends the process.
 * The socket, thread and address are static, so every Server instance shares them.
 */
package ralsaLor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import servers.Registration;

public class Server extends Services implements Runnable {
	public static String myAddress =null;
	public static ServerSocket serverSocket = null;
	public static Thread serverThread = null;
	public static boolean multiThread = true;
public Server(int thePort, ServerInterface anInterface) 
{
	super();
	try {
		setMyInterface(anInterface);
		// Backlog of 5 pending connections; on failure the error is only reported, so isReady is
		// how callers learn whether the socket exists.
		serverSocket = new ServerSocket(thePort, 5);
	}catch(IOException e)
	{ 
		messageInfo("Error Creating ServerSocket:"+e);
		}
}
public void closeSocket()
{
	// try to close the socket (if it is currently open)
	if (serverSocket != null)
	{
		try{
			serverSocket.close();
			// Clearing the field ends the accept loop in run once accept fails on the closed
			// socket.
			serverSocket = null;
		} catch(IOException ioea)
		{ 	this.messageInfo("Error closing socket: "+ioea); }
	}
}
public boolean isReady() 
{
	if (serverSocket != null)
		return true;
	return false;
}
public final void join()
{
	if (serverThread != null) { try { serverThread.join(); } catch(InterruptedException e) {
		} }
}
public void run()
{
	Socket con = null;
	ClientThread clientThread = null;
	// ends when there is no server socket: it could not be made, or closeSocket let it go
	while (serverSocket != null)
	{
		try {
			con = serverSocket.accept(); //Blocks until a client connects
			if (con != null)
				{
				// setup Thread
				clientThread = new ClientThread();
				clientThread.setSocket(con);
				clientThread.setMyInterface(this.getMyInterface());
				// With multiThread false each request runs on the accept thread, so the next
				// accept waits until it finishes.
				if (multiThread)
					clientThread.start();
				else
					clientThread.run();
				clientThread = null;
				}
		}
		catch(Exception e)
		{ Registration.logException(e, "Server.run()"); }
	}
}
public void setMyAddress() 
{
	String myIp = null;
	try{ myIp = new String(InetAddress.getLocalHost().toString());
		}catch(IOException e)
		{ this.messageInfo("Error getting myIp address\n"); return; }
	// getLocalHost prints as name/ip, so the text after the slash is the ip; with no slash indexOf
	// gives -1 and the whole string is kept.
	myAddress = new String(myIp.substring(myIp.indexOf("/")+1));
	this.messageInfo("My Address is: "+myAddress+"\n");
}
public synchronized void start() 
{
	if (serverThread == null)
	{
		serverThread = new Thread(this);
		serverThread.setPriority(Thread.MIN_PRIORITY);
		serverThread.start();
		}
	if (serverSocket != null)
		this.messageInfo("Server started: "+serverSocket.toString());
	else
		this.messageInfo("Server Socket is null");
}
public synchronized void stop()
{
	if (serverThread != null)
		{
			this.messageInfo("Stopping Server........");
			// Closing the socket first makes the blocked accept fail before the thread is stopped
			// and the JVM exits.
			closeSocket();
			serverThread.stop();
			serverThread = null;
			this.messageInfo("Server STOPPED");
			System.exit(0);
		}
}
}
