package fensara;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.Properties;

import profile.ProfileData;
import profile.ProfileUI;

public class ZCast
{
  private static String nzUrlHost = "imgs.webdial.example";
  private static String nzProtocol = "http:";
  private static String nzAlias = "webads";
  public static String nzUrlString;
  public static final String nzRealm = "@webdial.example";
  public static boolean logSwitch = false;
  public static boolean extSwitch = false;

  public static int nzDebugMode = 0;     // default = no debug messages
  public static int nzLogMode = 0;       // default = no log messages
  public static boolean suppressSD = false; // post-processing suppressed if true
  public static int authMode = 2;
  public static NZMessageBox msgBox = null;

  public static Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

  static public int inactiveMinutes = 30;

  public static Properties serverParameters;
  public static NZWindow zwindow;
  
  // cause any component to be centered horizontally and vertically within current screen
  public static void centerComponent( Component target )
  { 
  	// Offsets are half the spare space. Example: an 800x600 screen and a 400x300 component give
  	// (200,150). A component larger than the screen gets negative coordinates.
  	Point centerXY = new Point((screenSize.width - target.getSize().width)/2, 
  												  (screenSize.height - target.getSize().height)/2 ); 
  	target.setLocation(centerXY.x,centerXY.y);
  }

  /**
   * Both logging methods are static synchronized and share the class lock, so their messages never
   * interleave.
   */
  public synchronized static void displayDebug(String msgText)
  {
  		if ( nzDebugMode > 0 )
  		{
	  		System.out.println(msgText);
  		}
  }

  public static String getZcastVersion()
  {
  	return ConfigParams.getVers();
  }
  
  public synchronized static void logMessage(String msgText)
  {
  	if ( nzLogMode > 0 )
  	{
  		System.out.println(msgText);
  	}
  }

  public static void main(String[] args)
  {
  	long implId = 21490603; // implementation ID passed to the ConfigParams lookups
    int fileMode = 0;		// 2 when demo mode is selected
    String defaultPollInterval = "30";
		
    // display copyright info and other startup messages here
    System.out.println("Program Material (C) Copyright 1998 Webdial, Inc. - all rights reserved");
    System.out.println("Some portions (C) Copyright 1998 KL Group, Inc. - all rights reserved");
    System.out.println("");

    // set debug mode
    String debugMode = System.getProperty("nz.debugMsgs");
    if ( debugMode != null )
    {
    	// A non-numeric value throws NumberFormatException out of main before any window is shown.
    	nzDebugMode = Integer.parseInt(debugMode);
    }
    
    // set authentication mode
    String securityMode = System.getProperty("nz.authMode");
    if ( securityMode != null )
    {
    	authMode = Integer.parseInt(securityMode);
    }

    // determine if demo mode selected: nz.demo
    String demoMode = System.getProperty("nz.demo");
    if ( demoMode != null )
    {
    	// With fileMode 2 the RAS test below is skipped, so dialupOpen stays false and the demo
    	// branch runs unless nz.netDetect finds access.
    	fileMode = 2;
    	ProfileData.setDevelMode(true);
    }
   
    OSDetectNative osd = new OSDetectNative();

    ProcessZip.delayedProcess(osd,"chkras SWDT");
    
    // determine if online SD logging should be turned off entirely
    String sdLogging = System.getProperty("nz.suppressSD");
    // Any value of nz.suppressSD, even an empty one, suppresses post-processing. Only its absence
    // runs it.
    if ( sdLogging != null ) 
    {
    	suppressSD = true;
    }
    else
    {
    	suppressSD = false;
		ProcessZip.postProcess();
    	}
    
    // point to ad host from config parms class
    nzUrlHost = ConfigParams.getAdUrlHost(implId);
    
    // override default URL with HOST setting from command line if present
    String host = System.getProperty("nz.host");
    if ( host != null )
    {
    	nzUrlHost = host;
    }

    Profile prof = new Profile();
    NZLogon logon = new NZLogon(new Frame(), true, prof, osd);
    logon.setVerifyProfileMode(false);
    centerComponent(logon);
    logon.setPhoneNumber(prof.getPhoneNumber());
    logon.setVisible(true);
    
    // The logon dialog has returned here. A cancel ends the process with exit code 4.
    if ( logon.getCancelStatus() )
    {
      showMessageBox("Login cancelled by user");
      System.exit(4);
    }
  
    // determine if dialup can be skipped
    String netDetect = System.getProperty("nz.netDetect");
    boolean dialupSkip = false;
    boolean dialupOpen = false;
    if ( fileMode != 2 ) 
    {
    	dialupOpen = osd.testRas();
    }
    
    // Only the exact value "yes" enables the URL access test.
    if ( netDetect != null && netDetect.equals("yes") )
    {
        dialupSkip = osd.testUrlAccess();
    }
    	
    // initialize main window
      NZWindow nzWin = new NZWindow(new Frame("NZJavaWindow"));
      zwindow = nzWin;
      nzWin.setTitleString(getZcastVersion());
	nzWin.setProfile(prof);
	nzWin.setOsDetect(osd);
      
    // only dialup if previous process did not detect connectivity
    if ( dialupSkip )
    {
      nzWin.setFileMode(1);
	}
	else	if ( dialupOpen )
    {
    // if the dial entry is not active yet, dial it now; a different active dialup is an error
    
      String nzDialEntry = ConfigParams.getDialEntry(implId);

    // instantiate windows Remote Access Server class and set its native debug mode 
    // debug > 0 = debug messages ON
      RASWinNative ras = new RASWinNative();
      ras.setNativeDebug(nzDebugMode > 0);

    // all dialup entries must exist prior to starting apps
      boolean entryExists = ras.doesEntryExist(nzDialEntry);
      
      if ( !entryExists )
      {
      			System.out.println("Webdial not configured for dialup; contact Webdial support");
      			showMessageBox("Configuration problem...check readme.txt for details");
      			System.exit(3);
      }
    // if no entry is active, dialup...otherwise throw error if WRONG local entry is active
      int activeCount = ras.getActiveCount();
      boolean actEntry = false;
      // Zero or fewer active connections means nothing is dialed yet, so this process dials.
      if ( activeCount <= 0  )
      {
			// establish connection...use default userid from config parms
		nzWin.setRasNative(ras);
		prof.setPhoneNumber(logon.getPhoneNumber());
		ras.useGlobal(ConfigParams.getUserid(implId),ConfigParams.getPassword(implId),"*",logon.getPhoneNumber());
	    	int retryCount = 0;
	    	boolean retry = true;
	    	// A connect mode above -2 ends the loop. Each result of -2 or lower counts once, and
	    	// the sixth such failure exits with code 17. An exception while waiting is ignored and
	    	// the loop dials again without incrementing retryCount.
	    	while ( retry )		
    		{
			RASFrame base = new RASFrame(ras, nzDialEntry, prof, logon);
			base.start();
	      	try
	      	{
			base.join();
			int connect = base.getConnectMode();
			if ( connect > -2 )
			{
			  retry = false;
			  base.stop();
			}
			else
			{
			  retryCount++;
			  if ( retryCount > 5 )
			  {
				System.out.println("max retries exceeded");
				System.exit(17);
			  }
			}
	      }
	      catch (Exception e)
	      {
		  }
    	}
      	// Mode 0 marks a connection dialed by this process. Only mode 0 starts the MonitorThread
      	// below.
      	nzWin.setFileMode(0);
      }
      else
      { 
      //some other DUN is active: check this DUN for active state
          actEntry = ras.isEntryActive(nzDialEntry);
          if ( actEntry ) 
          {      //set mode to 1 if already dialed
          System.out.println("Using current Webdial connection");
          	nzWin.setFileMode(1);
          }
          else
          {
            //false: wrong DUN active...disconnect and restart
          	System.out.println("Webdial entry not active: please disconnect and try again");
	      	showMessageBox("Wrong dialup active; please disconnect and retry");
	      	System.exit(2);
          }
      }    
    }
    else
    {		//set mode to DEMO by default
    		System.out.println("zCast running in Demo mode");
    		nzWin.setFileMode(2);
    	}
    
    // Demo mode reads only the local file. Otherwise the server is asked, with the file as
    // fallback.
    if ( demoMode != null )
    {
    	serverParameters = ServerParms.loadPropertiesFromFile("serverparms");    
    }
    else
    {
    	serverParameters = ServerParms.getServerParms();
    }
      
    // send properties list to standard output for QA debugging
    serverParameters.list(System.out);
    
    // set host URL provided by server
    nzUrlHost = serverParameters.getProperty("ImageURL",nzUrlHost);
    
    // establish polling interval: extract from server parms
	defaultPollInterval = serverParameters.getProperty("InactiveInterval",defaultPollInterval);
	
	// establish full URL for fetching ads
    nzUrlString = (new StringBuffer(nzProtocol)).append("//").append(nzUrlHost).append("/")
    	.append(nzAlias).append("/").toString();
    displayDebug((new StringBuffer("Fetching ads from ")).append(nzUrlString).toString());

    if ( demoMode == null )
    {
    	ProcessZip.processPhoneList(prof);
    }

    // process command line parameters that may override saved parameters (for debugging)
	String cmdInactiveInterval = System.getProperty("nz.inactive");
    // Precedence is nz.inactive, then the server's InactiveInterval, then "30". The final value
    // must parse as an int.
    if ( cmdInactiveInterval != null )
    {
      defaultPollInterval = cmdInactiveInterval;
    }
    inactiveMinutes = Integer.parseInt(defaultPollInterval);
    
    if ( nzWin.getFileMode() == 0 )
    {
    	nzWin.setMonitorThread(new MonitorThread(nzWin,inactiveMinutes,logon.getNewUserMode()));
    	nzWin.getMonitorThread().start();
    	System.out.println((new StringBuffer("monitor started: interval = ")).append(inactiveMinutes).toString());
    }

    // new user: create a profile through the profile UI; otherwise verify the existing logon
    ProfileData profData = new ProfileData();
    // The ProfileUI is shown before the flag is checked. A profile still marked new afterwards
    // exits with code 6.
    if ( logon.getNewUserMode() )
    {
		new ProfileUI(profData, true).setVisible(true);
      // verify profile created successfully
		if ( profData.getIsNewProfile() )
		{
		  showMessageBox("Profile was not successfully created");
		  System.exit(6);
		}
    }
    else
    {
      // verify local profile against server unless in demo mode or local verification requested
		if ( nzWin.getFileMode() == 2 || System.getProperty("nz.verifyLocal") != null )
		{
	      logon.setVerifyProfileMode(false);
  		}
  		else
  		{
  	    logon.setVerifyProfileMode(true);  	
  	    }
	   	
  		logon.setDoNotVerifyMode(false);
  		// A failed check redisplays the logon dialog, and a cancel there exits with code 4.
  		if ( !logon.processUserid(logon.getUserid(), logon.getPassword()) )
  		{
	    	logon.setVisible(true);
		}
	
      	if ( logon.getCancelStatus() )
      	{
			showMessageBox("Login cancelled by user");
			System.exit(4);
      	}
      
      	profData = logon.getProfileData();
	}
    
    // user has logged on: display a wait message while the window loads
    NZMessageBox msg = new NZMessageBox(new Frame(),false);
    centerComponent(msg);
    msg.setMessageText("Connection complete... Webdial loading, please wait...");
    msg.setButtonStatus(false);		//suppress OK button
    msg.setVisible(true);
      
	// Only the returning-user path can reach here with null, through logon.getProfileData.
	if ( profData == null )
	{ 		//terminating condition
	  	System.out.println("Profile data missing or invalid");
			showMessageBox("Profile data missing or invalid");
			System.exit(10);
	}
	nzWin.setProfData(profData);
	
	nzWin.setNzUrlString(nzUrlString);
	nzWin.initialize();
	nzWin.setVisible(true);
	nzWin.requestFocus();
	
	osd.floatWindow("NzJavaWindow");
	
	if ( msg != null )
	{
		msg.setVisible(false);
		msg.dispose();
		msg = null;
	}
	
	// The display thread starts last, after the window is initialized and visible.
	nzWin.setDisplayThread(new DisplayThread(nzWin,nzWin.getAdRetrieval()));
	nzWin.getDisplayThread().start();
		         
  }

  public static void setDebugMode(int nzDebugMode) 
  {
	  ZCast.nzDebugMode = nzDebugMode;
  }
  public static void setLogMode(int nzLogMode) 
  {
	  ZCast.nzLogMode = nzLogMode;
  }

  /**
   * msgBox is cleared after each use, so every call builds a new box.
   */
  public static void showMessageBox(String message)
  {
  	if ( msgBox == null )
  	{
    	msgBox = new NZMessageBox( new Frame() );
	}
	msgBox.setMessageText(message);
    centerComponent(msgBox);
	msgBox.setVisible(true);
	msgBox.dispose();
	msgBox = null;
  }

}
