package fensara;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;
import java.util.Vector;

import ralsaLor.Transaction;
import ralsaLor.TransactionResult;

/**
 * Utility class holds methods for retrieving and saving server parameters
 */
public class ServerParms 
{

public ServerParms() 
{
	super();
}
/**
 * Requests the parameters from the server; falls back to the local "serverparms" file
 * when the server returns no Properties object.
 */
public static Properties getServerParms() 
{
	Transaction transObj = new Transaction(false);
	TransactionResult result;
	Properties props = null;
	Vector methodParms = new Vector(1);
	methodParms.addElement("get parameters");
	
	// The request is a one-element Vector holding the command text, sent under the "PARM"
	// transaction code.
	result = transObj.execute(methodParms,"PARM");
	
	try
		{
		// instanceof is false for null as well, so a missing data object also falls back to the
		// local file.
		if (result.getDataObject() instanceof Properties)
			{
			props = (Properties)result.getDataObject();
			}
		else
			{
			System.out.println("PARM failed to return valid object");
			props = loadPropertiesFromFile("serverparms");
			}
		}
	catch (Exception e)
		{
		// No path returns null: each branch assigns a Properties, and ZCast lists the result
		// without a null check.
		System.out.println(e);
		props = new Properties();
		}
		
	return props;
	}
/**
 * Writes the default server parameters to the given file.
 */
public static void savePropertiesToFile(String fileName) 
{
	// InactiveInterval is later read by ZCast as whole minutes through Integer.parseInt, so it
	// must stay numeric.
	Properties defaultProps = new Properties();
	defaultProps.put("ADDisplayTime","30");
	defaultProps.put("InactiveInterval","30");
	defaultProps.put("ImageURL","imgs.webdial.example");
	defaultProps.put("MultiplePlayLists","false");
	defaultProps.put("SendStatsInterval","10");
	defaultProps.put("ClickBackMax","5");
	
	
	try 
	{
		FileOutputStream fout = new FileOutputStream(fileName);
		defaultProps.save(fout,"NZ Server Parameters");
		fout.close();
	} 
	catch (Exception e) 
	{
		System.out.println(e);
	}
	
	return;
}
/**
 * Loads parameters from the given file; returns an empty set on failure.
 */
public static Properties loadPropertiesFromFile(String fileName) 
{
	// A missing or unreadable file yields an empty set, or only the entries loaded before the
	// failure.
	Properties inProps = new Properties();
	
	try 
	{
		FileInputStream fin = new FileInputStream(fileName);
		inProps.load(fin);
		fin.close();
	} 
	catch (Exception e) 
	{
		System.out.println(e);
	}
	
	return inProps;
}
}
