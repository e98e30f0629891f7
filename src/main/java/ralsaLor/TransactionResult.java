package ralsaLor;

/**
 * What travels over the socket: a request with its type, or an answer with its success flag.
 */
public class TransactionResult implements java.io.Serializable {
	private Object dataObject = null;
	private String requestType = null;
	private boolean successFlag = false;
public TransactionResult(Object theData, String aRequestType, boolean success) 
{
	super();
	dataObject = theData;
	requestType = aRequestType;
	successFlag = success;
}
public Object getDataObject()
{
	return dataObject;
}
public String getRequestType()
{
	return requestType;
}
public boolean getSuccessFlag()
{
	return successFlag;
}
}
