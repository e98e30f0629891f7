/*
 * Declares what each profile page offers: its panel, tab name, completeness check and data
 * transfer to and from ProfileData.
 */
package pageTabs;

import profile.ProfileData;
import profile.ProfileUI;

public interface PageTabInterface {
	
	 public String getDetailedErrorMessage();
	 public java.awt.Panel getPage();
	 public String getPageTabName();
	 public boolean isComplete();
	 public void setMyUI(ProfileUI ui);
	 public void updatePageTab(ProfileData pd);
	 public void updateProfile(ProfileData pd);

}
