package fensara;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * The client's own settings, kept across starts in the file zcast.ini of the working folder:
 * access number and its location ("AAA-NNN-NNNN SS City"), remember-login state, saved userid
 * and password.
 */
public class Profile {
	private static final String profileFile = "zcast.ini";
	private Properties props = new Properties();

public Profile() {
	try {
		FileInputStream fin = new FileInputStream(profileFile);
		props.load(fin);
		fin.close();
	} catch (Exception e) {
		// no saved settings yet
	}
}
public String getPhoneLocation() {
	return props.getProperty("PhoneLocation", "");
}
public String getPhoneNumber() {
	return props.getProperty("PhoneNumber", "");
}
public String getProfPwd() {
	return props.getProperty("Password", "");
}
public String getProfUid() {
	return props.getProperty("Userid", "");
}
public boolean getSaveLoginState() {
	return props.getProperty("SaveLogin", "false").equals("true");
}
public void saveProperties() {
	try {
		FileOutputStream fout = new FileOutputStream(profileFile);
		props.save(fout, "user settings");
		fout.close();
	} catch (Exception e) {
		System.out.println(e);
	}
}
public void setPhoneLocation(String location) {
	props.put("PhoneLocation", location == null ? "" : location);
}
public void setPhoneNumber(String number) {
	props.put("PhoneNumber", number == null ? "" : number);
}
public void setProfPwd(String pwd) {
	props.put("Password", pwd == null ? "" : pwd);
}
public void setProfUid(String uid) {
	props.put("Userid", uid == null ? "" : uid);
}
public void setSaveLoginState(boolean state) {
	props.put("SaveLogin", String.valueOf(state));
}
}
