/*
 * Holds one client-side TCP socket: connectToSocket opens a connection to a given address and port
 * and keeps it for getSocket and close.
 */
package ralsaLor;

import java.net.Socket;

public class Client extends Services {
	public Socket mySocket = null;
public Client() 
{
	super();
}
public void close()
{
	try {
		mySocket.close();
		}catch(Exception e) {}
}
public Socket connectToSocket(String anAddress, int aPort) throws Exception
{
	Socket aSocket = null;
		aSocket = new Socket(anAddress, aPort);
		setSocket(aSocket);
	return aSocket;
}
public Socket getSocket()
{
	return mySocket;
}
public void setSocket(Socket aSocket) 
{
	mySocket = aSocket;
}
}
