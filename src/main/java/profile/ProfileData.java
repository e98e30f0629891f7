package profile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import ralsaLor.Transaction;
import ralsaLor.TransactionResult;

/**
 * profileData is a bean which defines a user profile.
 * It reads and writes itself to disk, the disk name defaults to the first .usr file found
 *
 */

public class ProfileData implements Serializable
{
	// disk file name
	private static String diskFile = null;
	
	// set to true for extra info
	private static boolean debugMode = false;
	
	// true skips sending the profile to the server
	private static boolean develMode = false;
	// this flag is true until the profile is persisted
	private boolean isNewProfile = true;

	// profile email included in Email bean
	// profile name & address
	private String firstName="";
	private String lastName="";
	private String streetAddress="";
	private String city="";
	private String stateProvince="";
	private String country="";
	private String postalCode="";
	private String homePhoneNumber="";
	private String workPhoneExtension="";
	private String workPhoneNumber="";
	private String faxNumber="";
	// this is the id used to log on
	private String userid = "";
	// password as stored (encoded)
	private String password = "";
	// private marketing info
	private String levelOfEducation = "";
	private String workDepartment = "";
	private String lineOfBussiness = "";
	private String mainOccupation = "";
	private String homeOffice = "";
	private String currentResidence = "";
	private String gender = "";
	private String age = "";
	private String maritialStatus = "";
	private String numberInHousehold = "";
	private String income = "";
	private String internetAccessLocation="";
	// interest channels as entered by user
	private boolean sportsChannel = false;
	private boolean financeChannel =false;
	private boolean entertainmentChannel = false;
	private boolean healthChannel =false;
	private boolean noneChannel = false;
	private boolean businessChannel =false;
	private boolean technologyChannel= false;
	private boolean newsChannel =false;
	private boolean homeLivingChannel = false;

	// calculated field, count of family members
	private int householdSize;
	
	/**
	 * ProfileData constructor.
	 */
	public ProfileData()
	{
	}

	/**
	 * ProfileData constructor.
	 */
	public ProfileData(String diskFileName)
	{
		setDiskFile(diskFileName);
	}
	/**
	 * Returns the age of this user.
	 * @return String
	 */
	public String getAge()
	{
		return age;
	}
	/**
	 * Returns the businessChannel.
	 * @return boolean
	 */
	public boolean getBusinessChannel()
	{
		return businessChannel;
	}
	/**
	 * Returns the city of this user.
	 * @return String
	 */
	public String getCity()
	{
		return city;
	}
	/**
	 * Returns the country of this user.
	 * @return String
	 */
	public String getCountry()
	{
		return country;
	}
	/**
	 * Returns the currentResidence.
	 * @return String
	 */
	public String getCurrentResidence()
	{
		return currentResidence;
	}

	/**
	 * Returns the develMode.
	 * @return boolean
	 */
	public boolean getDevelMode()
	{
		return develMode;
	}

	/**
	 * Returns the diskFile.
	 * @return String
	 */
	public static String getDiskFile()
	{
		if (diskFile == null)
		{
			String[] users = getUsers();
			if (users != null && users.length > 0)
				return users[0];
			else
				return null;
		}
		else
			return diskFile;
	}
	/**
	 * Returns the entertainmentChannel.
	 * @return boolean
	 */
	public boolean getEntertainmentChannel()
	{
		return entertainmentChannel;
	}

	/**
	 * Returns the faxNumber of this user.
	 * @return String
	 */
	public String getFaxNumber()
	{
		return faxNumber;
	}
	/**
	 * Returns the financeChannel.
	 * @return boolean
	 */
	public boolean getFinanceChannel()
	{
		return financeChannel;
	}
	/**
	 * Returns the firstName of this user.
	 * @return String
	 */
	public String getFirstName()
	{
		return firstName;
	}
	/**
	 * Returns the gender.
	 * @return String
	 */
	public String getGender()
	{
		return gender;
	}
	/**
	 * Returns the healthChannel.
	 * @return boolean
	 */
	public boolean getHealthChannel()
	{
		return healthChannel;
	}
	/**
	 * Returns the homeLivingChannel.
	 * @return boolean
	 */
	public boolean getHomeLivingChannel()
	{
		return homeLivingChannel;
	}

	/**
	 * Returns the homeOffice.
	 * @return String
	 */
	public String getHomeOffice()
	{
		return homeOffice;
	}

	/**
	 * Returns the homePhoneNumber of this user.
	 * @return String
	 */
	public String getHomePhoneNumber()
	{
		return homePhoneNumber;
	}

	/**
	 * Returns the householdSize.
	 * @return int
	 */
	public int getHouseholdSize()
	{
		return householdSize;
	}



	/**
	 * Returns the income of this user.
	 * @return String
	 */
	public String getIncome()
	{
		return income;
	}

	/**
	 * Returns the type of internetAccess.
	 * @return  String  -
	 */
	public String getInternetAccessLocation() {
		return internetAccessLocation;
	}


	/**
	 * Returns the isNewProfile.
	 * @return boolean
	 */
	public boolean getIsNewProfile()
	{
		return isNewProfile;
	}
	
	/**
	 * Returns the lastName of this user.
	 * @return String
	 */
	public String getLastName()
	{
		return lastName;
	}
	/**
	 * Returns the levelOfEducation.
	 * @return String
	 */
	public String getLevelOfEducation()
	{
		return levelOfEducation;
	}

	public String getLineOfBusiness() {
		return lineOfBussiness;
	}
	/**
	 * Returns the mainOccupation.
	 * @return String
	 */
	public String getMainOccupation()
	{
		return mainOccupation;
	}
	/**
	 * Returns the maritialStatus.
	 * @return String
	 */
	public String getMaritialStatus()
	{
		return maritialStatus;
	}
	/**
	 * Returns the newsChannel.
	 * @return boolean
	 */
	public boolean getNewsChannel()
	{
		return newsChannel;
	}
	/**
	 * Returns the noneChannel.
	 * @return boolean
	 */
	public boolean getNoneChannel()
	{
		return noneChannel;
	}

	/**
	 * Returns the numberInHousehold.
	 * @return String
	 */
	public String getNumberInHousehold()
	{
		return numberInHousehold;
	}


	/**
	 * Returns the password after decryption.
	 * @return String
	 */
	public String getPassword()
	{
		// decrypt password from file
		String decryptedPW = "";
		char[] passwordChars = password.toCharArray();
		for (int i=0; i < passwordChars.length; i++)
		{
			decryptedPW = new String(decryptedPW + (char)(passwordChars[i]-password.length()));
		}

		return decryptedPW;
	}

	
	/**
	 * Returns the postalCode of this user.
	 * @return String
	 */
	public String getPostalCode()
	{
		return postalCode;
	}



	/**
	 * Returns the sportsChannel.
	 * @return boolean
	 */
	public boolean getSportsChannel()
	{
		return sportsChannel;
	}

	/**
	 * Returns the stateProvince.
	 * @return String
	 */
	public String getStateProvince()
	{
		return stateProvince;
	}
	/**
	 * Returns the streetAddress of this user.
	 * @return String
	 */
	public String getStreetAddress()
	{
		return streetAddress;
	}

	/**
	 * Returns the technologyChannel.
	 * @return boolean
	 */
	public boolean getTechnologyChannel()
	{
		return technologyChannel;
	}

	/**
	 * Returns the userid.
	 * @return String
	 */
	public String getUserid()
	{
		return userid;
	}
	
	public static String[] getUsers()
	{
		int fileCount = 0;
		File currentDir = new File(".");
		// count how many .usr files are in the current directory
		// first
		String[] dirList = currentDir.list();
		for (int i=0; i < dirList.length; i++)
		{
			if (dirList[i].indexOf(".usr") > 0)
				fileCount++;
		}
		// return null if no user files found
		if (fileCount == 0)
			return null;

		String[] userList = new String[fileCount];
		int userSlot = 0;
		for (int i=0; i < dirList.length; i++)
		{
			if (dirList[i].indexOf(".usr") > 0)
			{
				userList[userSlot] = dirList[i];
				userSlot++;
			}
		}			
			
		return userList;
	}

	/**
	 * Returns the workDepartment.
	 * @return String
	 */
	public String getWorkDepartment()
	{
		return workDepartment;
	}

	/**
	 * Returns the workPhoneExtension.
	 * @return String
	 */
	public String getWorkPhoneExtension()
	{
		return workPhoneExtension;
	}


	/**
	 * Returns the workPhoneNumber.
	 * @return String
	 */
	public String getWorkPhoneNumber()
	{
		return workPhoneNumber;
	}

	/**
	 * saves profile data to disk.
	 */
	public void persist()
	{
		// if new profile turn off flag
		if (getIsNewProfile())
		{
			setIsNewProfile(false);

			if (!getDevelMode())
			{
				// now send profile to server
				persistNewProfileRemote();
			}
		}
		// else send revised profile to server
		else
		{
			if (!getDevelMode())
			{
				// now send profile to server
				persistExistingProfileRemote();
			}
		}

		if (!writeToDisk())
			System.out.println("Profile not saved: " + getUserid() + ".usr");
	}
	private void persistExistingProfileRemote()
	{
		// send profile to server
		Transaction transaction = new Transaction();
		TransactionResult myResult = transaction.execute(this, "STOU");
		if (myResult.getSuccessFlag())
			System.out.println("Client return code: " + myResult.getDataObject());
		else
			System.out.println("xAction Failed...");
	}

	private void persistNewProfileRemote()
	{
		// send profile to server
		Transaction transaction = new Transaction();
		TransactionResult myResult = transaction.execute(this, "STON");
		if (myResult.getSuccessFlag())
			System.out.println("Client return code: " + myResult.getDataObject());
		else {
			System.out.println("xAction Failed...");
			// the server has no such profile yet: it stays new, and the next persist sends it again
			setIsNewProfile(true);
		}
	}

	/**
	 * Reads profileData objext from disk.
	 * @return ProfileData
	 */
	public static ProfileData readFromDisk()
	{
		FileInputStream myStream = null;
		ProfileData returnData = null;

		try
		{
			myStream = new FileInputStream(getDiskFile());
			ObjectInputStream myObjectInputSteam = new ObjectInputStream(myStream);
			returnData = (ProfileData)myObjectInputSteam.readObject();

			myStream.close();
		}
		catch (Exception creationError)
		{
			try { if (myStream != null) myStream.close(); } catch (Exception ce) {}
			if (debugMode)
				creationError.printStackTrace();
			return null;
		}

		if (debugMode)
			System.out.println("This is the returnData from readFromDisk()" + returnData);
			
		return returnData;
	}


	/**
	 * Sets the age of this user.
	 * @param age The age to set
	 */
	public void setAge(String age)
	{
		this.age = age;
	}
	/**
	 * Sets the businessChannel.
	 * @param businessChannel The businessChannel to set
	 */
	public void setBusinessChannel(boolean businessChannel)
	{
		this.businessChannel = businessChannel;
	}
	/**
	 * Sets the city of this user.
	 * @param city The city to set
	 */
	public void setCity(String city)
	{
		this.city = city;
	}
	/**
	 * Sets the country of this user.
	 * @param country The country to set
	 */
	public void setCountry(String country)
	{
		this.country = country;
	}
	/**
	 * Sets the currentResidence.
	 * @param currentResidence The currentResidence to set
	 */
	public void setCurrentResidence(String currentResidence)
	{
		this.currentResidence = currentResidence;
	}
	/**
	 * Sets the develMode; when on, profiles are not sent to the server.
	 * @param turnOn the new value.
	 */
	public static void setDevelMode(boolean turnOn)
	{
		develMode = turnOn;
	}
	/**
	 * Sets the diskFile.
	 * @param diskFile The diskFile to set
	 */
	public void setDiskFile(String diskFile)
	{
		ProfileData.diskFile = diskFile;
	}
	/**
	 * Sets the entertainmentChannel.
	 * @param entertainmentChannel The entertainmentChannel to set
	 */
	public void setEntertainmentChannel(boolean entertainmentChannel)
	{
		this.entertainmentChannel = entertainmentChannel;
	}
	/**
	 * Sets the faxNumber of this user.
	 * @param faxNumber The faxNumber to set
	 */
	public void setFaxNumber(String faxNumber)
	{
		this.faxNumber = faxNumber;
	}

	/**
	 * Sets the financeChannel.
	 * @param financeChannel The financeChannel to set
	 */
	public void setFinanceChannel(boolean financeChannel)
	{
		this.financeChannel = financeChannel;
	}

	/**
	 * Sets the first name of this user
	 * @param firstName The firstName to set
	 */
	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}
	/**
	 * Sets the gender.
	 * @param gender The gender to set
	 */
	public void setGender(String gender)
	{
		this.gender = gender;
	}
	/**
	 * Sets the healthChannel.
	 * @param healthChannel The healthChannel to set
	 */
	public void setHealthChannel(boolean healthChannel)
	{
		this.healthChannel = healthChannel;
	}
	/**
	 * Sets the homeLivingChannel.
	 * @param homeLivingChannel The homeLivingChannel to set
	 */
	public void setHomeLivingChannel(boolean homeLivingChannel)
	{
		this.homeLivingChannel = homeLivingChannel;
	}

	/**
	 * Sets the homeOffice.
	 * @param homeOffice The homeOffice to set
	 */
	public void setHomeOffice(String homeOffice)
	{
		this.homeOffice = homeOffice;
	}

	/**
	 * Sets the homePhoneNumber of this user.
	 * @param homePhoneNumber The homePhoneNumber to set
	 */
	public void setHomePhoneNumber(String homePhoneNumber)
	{
		this.homePhoneNumber = homePhoneNumber;
	}
	/**
	 * Sets the householdSize.
	 * @param value The householdSize to set
	 */
	public void setHouseholdSize(int value)
	{
		householdSize = value;
	}




	/**
	 * Sets the income of this user.
	 * @param income The income to set
	 */
	public void setIncome(String income)
	{
		this.income = income;
	}

	/**
	 * Sets the internetAccess.
	 * @param inAccess The internetAccess to set
	 */
	public void setInternetAccessLocation(String inAccess) {
		internetAccessLocation = inAccess;
	}


	/**
	 * Sets the isNewProfile.
	 * @param isNewProfile The isNewProfile to set
	 */
	public void setIsNewProfile(boolean isNewProfile)
	{
		this.isNewProfile = isNewProfile;
	}

	/**
	 * Sets the last name of this user.
	 * @param lastName The lastName to set
	 */
	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	/**
	 * Sets the levelOfEducation.
	 * @param levelOfEducation The levelOfEducation to set
	 */
	public void setLevelOfEducation(String levelOfEducation)
	{
		this.levelOfEducation = levelOfEducation;
	}

	/**
	 * Sets the lineOfBusiness.
	 */
	public void setLineOfBusiness(String lob) {
		lineOfBussiness = lob;
	}



	/**
	 * Sets the mainOccupation.
	 * @param mainOccupation The mainOccupation to set
	 */
	public void setMainOccupation(String mainOccupation)
	{
		this.mainOccupation = mainOccupation;
	}
	/**
	 * Sets the maritialStatus.
	 * @param maritialStatus The maritialStatus to set
	 */
	public void setMaritialStatus(String maritialStatus)
	{
		this.maritialStatus = maritialStatus;
	}
	/**
	 * Sets the newsChannel.
	 * @param newsChannel The newsChannel to set
	 */
	public void setNewsChannel(boolean newsChannel)
	{
		this.newsChannel = newsChannel;
	}
	/**
	 * Sets the noneChannel.
	 * @param noneChannel The noneChannel to set
	 */
	public void setNoneChannel(boolean noneChannel)
	{
		this.noneChannel = noneChannel;
	}

	/**
	 * Sets the numberInHousehold.
	 * @param numberInHousehold The numberInHousehold to set
	 */
	public void setNumberInHousehold(String numberInHousehold)
	{
		this.numberInHousehold = numberInHousehold;
	}
	
	/**
	 * Encrypts and sets the password
	 * @param pswd The Password to set
	 */
	public void setPassword(String pswd)
	{
		// simple character shift by the password length,
		// not a strong encryption scheme.
		String encryptedPassword = "";
		char[] passwordChars = pswd.toCharArray();
		for (int i=0; i < passwordChars.length; i++)
		{
			encryptedPassword = new String(encryptedPassword + (char)(passwordChars[i]+pswd.length()));
		}

		password = encryptedPassword;
	}

	/**
	 * Sets the postalCode of this user.
	 * @param postalCode The postalCode to set
	 */
	public void setPostalCode(String postalCode)
	{
		this.postalCode = postalCode;
	}

	/**
	 * Sets the sportsChannel.
	 * @param sportsChannel The sportsChannel to set
	 */
	public void setSportsChannel(boolean sportsChannel)
	{
		this.sportsChannel = sportsChannel;
	}
	/**
	 * Sets the stateProvince.
	 * @param stateProvince The stateProvince to set
	 */
	public void setStateProvince(String stateProvince)
	{
		this.stateProvince = stateProvince;
	}

	/**
	 * Sets the streetAddress of this user.
	 * @param streetAddress The streetAddress to set
	 */
	public void setStreetAddress(String streetAddress)
	{
		this.streetAddress = streetAddress;
	}

	/**
	 * Sets the stateProvince.
	 * @param stateProvince The stateProvince to set
	 */
	public void setStreetProvince(String stateProvince)
	{
		this.stateProvince = stateProvince;
	}


	/**
	 * Sets the technologyChannel.
	 * @param technologyChannel The technologyChannel to set
	 */
	public void setTechnologyChannel(boolean technologyChannel)
	{
		this.technologyChannel = technologyChannel;
	}



	/**
	 * Sets the testValues in the profile data.
	 * Use only for testing.
	 */
	public void setTestValues()
	{
		firstName = "Jane";
		lastName = "Sample";
		streetAddress = "100 Example Road"; 
		city = "Sampletown";
		stateProvince = "CA";
		country = "USA";
		postalCode = "00000";
		homePhoneNumber = "xxx yyy zzzz";
		workPhoneExtension = "oooo";
		workPhoneNumber = "vvv bbb nnnn";
		faxNumber = "bbb nnn mmmmm";
		userid = "aTestId";
		setPassword("aPassword");
	}
	/**
	 * Sets the userid.
	 * @param userid The userid to set
	 */
	public void setUserid(String userid)
	{
		this.userid = userid;
	}

	/**
	 * Sets the workDepartment.
	 * @param workDepartment The workDepartment to set
	 */
	public void setWorkDepartment(String workDepartment)
	{
		this.workDepartment = workDepartment;
	}

	/**
	 * Sets the workPhoneExtension.
	 * @param workPhoneExtension The workPhoneExtension to set
	 */
	public void setWorkPhoneExtension(String workPhoneExtension)
	{
		this.workPhoneExtension = workPhoneExtension;
	}


	/**
	 * Sets the workPhoneNumber.
	 * @param workPhoneNumber The workPhoneNumber to set
	 */
	public void setWorkPhoneNumber(String workPhoneNumber)
	{
		this.workPhoneNumber = workPhoneNumber;
	}

	/**
	 * Sends the id to the server and returns false if id taken.
	 * @return boolean
	 */
	public boolean verifyIdAvailable(String idToVerify )
	{

		Transaction transaction = new Transaction();

		if (getDevelMode())
		{
			System.out.println("devel mode always true");
			return true;
		}

		// ask the server about the users id
		TransactionResult myResult = transaction.execute(idToVerify, "IUSR");
		System.out.println("Client return code: " + myResult.getDataObject());
		// if id in use then return false
		if (((String)myResult.getDataObject()).equals("inUse"))
			return false;
		else
			return true;
	}

	/**
	 * writes profileData objext to disk.
	 * @return boolean
	 */
	public boolean writeToDisk()
	{
		FileOutputStream myStream = null;
		try
		{
			myStream = new FileOutputStream(getUserid() + ".usr");
			ObjectOutputStream myObjectOutputSteam = new ObjectOutputStream(myStream);
			myObjectOutputSteam.writeObject(this);

			myStream.close();
		}
		catch (Exception creationError)
		{
			try { if (myStream != null) myStream.close(); } catch (Exception ce) {}
			if (debugMode)
				creationError.printStackTrace();
			return false;
		}

		return true;
	}
}
