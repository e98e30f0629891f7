package ralsaLor;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Common part of the server, its client threads and the client: the socket protocol and the
 * interface that answers requests.
 */
public class Services {
	public boolean debugMode = false;
	private ServerInterface myInterface = null;
public Services() 
{
	super();
}
public ServerInterface getMyInterface()
{
	return myInterface;
}
public void messageInfo(String theMessage)
{
	System.out.println(theMessage);
}
/**
 * Hands the request to the interface; its answer is sent back when it is not null.
 */
public Object notifyRecieve(TransactionResult theData)
{
	if (myInterface == null)
		return null;
	return myInterface.notifyRecieve(theData);
}
/**
 * Reads one serialized TransactionResult from the socket.
 */
public TransactionResult recv(Socket aSocket) throws Exception
{
	ObjectInputStream in = new ObjectInputStream(aSocket.getInputStream());
	return (TransactionResult)in.readObject();
}
/**
 * Sends the data wrapped in a TransactionResult of the given request type, or its bytes as they
 * are when sendRaw is set.
 */
public void send(Socket aSocket, Object theData, String aRequestType, boolean sendRaw) throws Exception
{
	OutputStream out = aSocket.getOutputStream();
	if (sendRaw)
		out.write((theData instanceof byte[]) ? (byte[])theData : theData.toString().getBytes());
	else
		new ObjectOutputStream(out).writeObject(new TransactionResult(theData, aRequestType, true));
	out.flush();
}
public void setMyInterface(ServerInterface anInterface)
{
	myInterface = anInterface;
}
}
