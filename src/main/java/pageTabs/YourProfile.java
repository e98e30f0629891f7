/*
 * Builds an AWT form panel of twelve drop-down questions about the user's demographics, each
 * paired with a red label and placed at fixed pixel coordinates. The no-argument constructor runs
 * initialize, which creates every widget through a lazy getter, adds it to the panel and then
 * fills each list with a blank first entry followed by its answers. The getters cache their widget
 * in a field, so every other method works on the same twelve Choice instances. updatePageTab
 * selects stored profile strings in the lists, updateProfile copies the selected strings back into
 * the profile, and isComplete reports whether every list has moved off its blank entry.
 */
package pageTabs;

import java.awt.Choice;

import profile.ProfileData;
import profile.ProfileUI;

/**
 * Page tab asking the user for demographic profile details.
 */
public class YourProfile extends java.awt.Panel implements PageTabInterface {
    /**
     * Returned by getPageTabName; nothing in this class reassigns it, so the tab title stays the
     * same for the life of the instance.
     */
    private String pageTabName = "Your Profile";
    
    /**
     * Each Choice field starts null and is filled the first time its getter runs. Every other
     * method reaches the widgets only through the getters, so there is exactly one widget per
     * question, shared by layout, loading, saving and the completeness check.
     */
    private java.awt.Choice ivjChoiceAge = null;
    private java.awt.Choice ivjChoiceCurrentResidence = null;
    private java.awt.Choice ivjChoiceEducationLevel = null;
    private java.awt.Choice ivjChoiceGender = null;
    private java.awt.Choice ivjChoiceHomeOffice = null;
    private java.awt.Choice ivjChoiceIncome = null;
    private java.awt.Choice ivjChoiceInternetAccessLocation = null;
    
    private java.awt.Choice ivjChoiceLineOfBusiness = null;
    private java.awt.Choice ivjChoiceMainOccupation = null;
    private java.awt.Choice ivjChoiceMaritialStatus = null;
    private java.awt.Choice ivjChoiceNumberInHousehold = null;
    private java.awt.Choice ivjChoiceWorkDepartment = null;

    /**
     * The labels follow the same lazy pattern. Their numeric suffixes do not follow screen order,
     * so pair a label with its choice by the y coordinate in its bounds; for example, Label151 and
     * ChoiceGender both sit at y 5.
     */
    private java.awt.Label ivjLabel1 = null;
    private java.awt.Label ivjLabel11 = null;
    private java.awt.Label ivjLabel112 = null;
    private java.awt.Label ivjLabel113 = null;
    private java.awt.Label ivjLabel1131 = null;
    private java.awt.Label ivjLabel12 = null;
    private java.awt.Label ivjLabel121 = null;
    private java.awt.Label ivjLabel13 = null;
    private java.awt.Label ivjLabel14 = null;
    private java.awt.Label ivjLabel142 = null;
    private java.awt.Label ivjLabel15 = null;
    private java.awt.Label ivjLabel151 = null;

    /**
     * Only this constructor calls initialize, so only a panel built this way has its widgets added
     * and its item lists filled.
     */
    public YourProfile() {
        super();
        initialize();
    }

    /**
     * Creates the panel with the given layout, without building its components.
     * @param manager java.awt.LayoutManager
     */
    public YourProfile(java.awt.LayoutManager manager) {
        // The given layout is kept and initialize is not called. No widgets are added, and any
        // Choice later created through a getter has no items, because only initialize calls
        // initChoice.
        super(manager);
    }

    /**
     * Return the ChoiceAge property value.
     * 
     * @return java.awt.Choice
     */
    private java.awt.Choice getChoiceAge() {
        // The null test means the widget is built once, and later calls return the cached one. The
        // location, the size and both setBounds calls describe the same rectangle, and the last
        // call is the one that takes effect, so a layout change must edit all four to stay
        // consistent. Here x 141 plus width 65 ends at 206, the same right edge as ChoiceGender on
        // the row above.
        if (ivjChoiceAge == null) {
            try {
                ivjChoiceAge = new java.awt.Choice();
                ivjChoiceAge.setName("ChoiceAge");
                ivjChoiceAge.setLocation(new java.awt.Point(141, 31));
                ivjChoiceAge.setBackground(new java.awt.Color(255, 255, 255));
                ivjChoiceAge.setSize(new java.awt.Dimension(65, 18));
                ivjChoiceAge.setFont(new java.awt.Font("dialog", 0, 9));
                ivjChoiceAge.setBounds(new java.awt.Rectangle(141, 31, 65, 18));
                ivjChoiceAge.setBounds(141, 31, 65, 18);
            } catch (java.lang.Throwable ivjExc) {
                // Any Throwable raised while building goes to handleException, whose body is
                // empty, and the method still returns the field. If the Choice constructor itself
                // threw, the field is still null, null is returned, and the next call tries again.
                handleException(ivjExc);
            }
        }
        return ivjChoiceAge;
    }

    /**
     * Return the ChoiceCurrentResidence property value.
     * 
     * @return java.awt.Choice
     */
    private java.awt.Choice getChoiceCurrentResidence() {
        // Bottom row of the form: y 247 plus height 23 ends at 270, which leaves 10 pixels above
        // the 280-pixel panel height set in initialize.
        if (ivjChoiceCurrentResidence == null) {
            try {
                ivjChoiceCurrentResidence = new java.awt.Choice();
                ivjChoiceCurrentResidence.setName("ChoiceCurrentResidence");
                ivjChoiceCurrentResidence.setLocation(new java.awt.Point(341, 247));
                ivjChoiceCurrentResidence.setBackground(new java.awt.Color(255, 255, 255));
                ivjChoiceCurrentResidence.setSize(new java.awt.Dimension(128, 23));
                ivjChoiceCurrentResidence.setFont(new java.awt.Font("dialog", 0, 9));
                ivjChoiceCurrentResidence.setBounds(new java.awt.Rectangle(341, 247, 128, 23));
                ivjChoiceCurrentResidence.setBounds(341, 247, 128, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjChoiceCurrentResidence;
    }

    /**
     * Return the ChoiceEducationLevel property value.
     * 
     * @return java.awt.Choice
     */
    private java.awt.Choice getChoiceEducationLevel() {
        // Most right-column choices use x 341 and width 128, so their right edge is 341 + 128 =
        // 469, ten pixels inside the 479-pixel panel width. The label on this row ends at 10 + 312
        // = 322, before the choice begins.
        if (ivjChoiceEducationLevel == null) {
            try {
                ivjChoiceEducationLevel = new java.awt.Choice();
                ivjChoiceEducationLevel.setName("ChoiceEducationLevel");
                ivjChoiceEducationLevel.setLocation(new java.awt.Point(341, 58));
                ivjChoiceEducationLevel.setBackground(new java.awt.Color(255, 255, 255));
                ivjChoiceEducationLevel.setSize(new java.awt.Dimension(128, 23));
                ivjChoiceEducationLevel.setFont(new java.awt.Font("dialog", 0, 9));
                ivjChoiceEducationLevel.setBounds(new java.awt.Rectangle(341, 58, 128, 23));
                ivjChoiceEducationLevel.setBounds(341, 58, 128, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjChoiceEducationLevel;
    }

    /**
     * Return the ChoiceGender property value.
     * 
     * @return java.awt.Choice
     */
    private java.awt.Choice getChoiceGender() {
        // Top-left question. Its label ends at 10 + 124 = 134 and this choice starts at 141, so
        // the two do not overlap on the row at y 5.
        if (ivjChoiceGender == null) {
            try {
                ivjChoiceGender = new java.awt.Choice();
                ivjChoiceGender.setName("ChoiceGender");
                ivjChoiceGender.setLocation(new java.awt.Point(141, 5));
                ivjChoiceGender.setBackground(new java.awt.Color(255, 255, 255));
                ivjChoiceGender.setSize(new java.awt.Dimension(65, 20));
                ivjChoiceGender.setFont(new java.awt.Font("dialog", 0, 9));
                ivjChoiceGender.setBounds(new java.awt.Rectangle(141, 5, 65, 20));
                ivjChoiceGender.setBounds(141, 5, 65, 20);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjChoiceGender;
    }

    /**
     * Return the ChoiceHomeOffice property value.
     * 
     * @return java.awt.Choice
     */
    private java.awt.Choice getChoiceHomeOffice() {
        // The right-column rows step down by 27 pixels (193, 220, 247), which is the 23-pixel
        // height plus a 4-pixel gap. Inserting a new row here means shifting every row below it
        // and growing the panel height in initialize.
        if (ivjChoiceHomeOffice == null) {
            try {
                ivjChoiceHomeOffice = new java.awt.Choice();
                ivjChoiceHomeOffice.setName("ChoiceHomeOffice");
                ivjChoiceHomeOffice.setLocation(new java.awt.Point(341, 220));
                ivjChoiceHomeOffice.setBackground(new java.awt.Color(255, 255, 255));
                ivjChoiceHomeOffice.setSize(new java.awt.Dimension(128, 23));
                ivjChoiceHomeOffice.setFont(new java.awt.Font("dialog", 0, 9));
                ivjChoiceHomeOffice.setBounds(new java.awt.Rectangle(341, 220, 128, 23));
                ivjChoiceHomeOffice.setBounds(341, 220, 128, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjChoiceHomeOffice;
    }

    /**
     * Return the ChoiceIncome property value.
     * 
     * @return java.awt.Choice
     */
    private java.awt.Choice getChoiceIncome() {
        // Its label sits at the same y 85. The Font arguments are the face name, style 0 (plain)
        // and a point size of 9, smaller than the 11-point labels.
        if (ivjChoiceIncome == null) {
            try {
                ivjChoiceIncome = new java.awt.Choice();
                ivjChoiceIncome.setName("ChoiceIncome");
                ivjChoiceIncome.setLocation(new java.awt.Point(341, 85));
                ivjChoiceIncome.setBackground(new java.awt.Color(255, 255, 255));
                ivjChoiceIncome.setSize(new java.awt.Dimension(128, 23));
                ivjChoiceIncome.setFont(new java.awt.Font("dialog", 0, 9));
                ivjChoiceIncome.setBounds(new java.awt.Rectangle(341, 85, 128, 23));
                ivjChoiceIncome.setBounds(341, 85, 128, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjChoiceIncome;
    }

    /**
     * Return the ChoiceInternetAccessLocation property value.
     * 
     * @return java.awt.Choice
     */
    private java.awt.Choice getChoiceInternetAccessLocation() {
        // updateProfile stores the item text shown here, such as "both", not its index.
        // updatePageTab later matches that exact text.
        if (ivjChoiceInternetAccessLocation == null) {
            try {
                ivjChoiceInternetAccessLocation = new java.awt.Choice();
                ivjChoiceInternetAccessLocation.setName("ChoiceInternetAccessLocation");
                ivjChoiceInternetAccessLocation.setLocation(new java.awt.Point(341, 112));
                ivjChoiceInternetAccessLocation.setBackground(new java.awt.Color(255, 255, 255));
                ivjChoiceInternetAccessLocation.setSize(new java.awt.Dimension(128, 23));
                ivjChoiceInternetAccessLocation.setFont(new java.awt.Font("dialog", 0, 9));
                ivjChoiceInternetAccessLocation.setBounds(new java.awt.Rectangle(341, 112, 128, 23));
                ivjChoiceInternetAccessLocation.setBounds(341, 112, 128, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjChoiceInternetAccessLocation;
    }

    /**
     * Return the ChoiceLineOfBusiness property value.
     * 
     * @return java.awt.Choice
     */
    private java.awt.Choice getChoiceLineOfBusiness() {
        // Wider than its neighbours and moved left to x 307, so that 307 + 162 still ends at the
        // shared right edge 469. Its label ends at 12 + 292 = 304, three pixels before it.
        if (ivjChoiceLineOfBusiness == null) {
            try {
                ivjChoiceLineOfBusiness = new java.awt.Choice();
                ivjChoiceLineOfBusiness.setName("ChoiceLineOfBusiness");
                ivjChoiceLineOfBusiness.setLocation(new java.awt.Point(307, 166));
                ivjChoiceLineOfBusiness.setBackground(new java.awt.Color(255, 255, 255));
                ivjChoiceLineOfBusiness.setSize(new java.awt.Dimension(162, 22));
                ivjChoiceLineOfBusiness.setFont(new java.awt.Font("dialog", 0, 9));
                ivjChoiceLineOfBusiness.setBounds(new java.awt.Rectangle(307, 166, 162, 22));
                ivjChoiceLineOfBusiness.setBounds(307, 166, 162, 22);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjChoiceLineOfBusiness;
    }

    /**
     * Return the ChoiceMainOccupation property value.
     * 
     * @return java.awt.Choice
     */
    private java.awt.Choice getChoiceMainOccupation() {
        // Placed at y 193, between the line-of-business row at 166 and the home-office row at 220.
        // Its label's right edge, 10 + 295 = 305, stays left of x 341.
        if (ivjChoiceMainOccupation == null) {
            try {
                ivjChoiceMainOccupation = new java.awt.Choice();
                ivjChoiceMainOccupation.setName("ChoiceMainOccupation");
                ivjChoiceMainOccupation.setLocation(new java.awt.Point(341, 193));
                ivjChoiceMainOccupation.setBackground(new java.awt.Color(255, 255, 255));
                ivjChoiceMainOccupation.setSize(new java.awt.Dimension(128, 23));
                ivjChoiceMainOccupation.setFont(new java.awt.Font("dialog", 0, 9));
                ivjChoiceMainOccupation.setBounds(new java.awt.Rectangle(341, 193, 128, 23));
                ivjChoiceMainOccupation.setBounds(341, 193, 128, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjChoiceMainOccupation;
    }

    /**
     * Return the ChoiceMaritialStatus property value.
     * 
     * @return java.awt.Choice
     */
    private java.awt.Choice getChoiceMaritialStatus() {
        // Top row at x 386 with width 83, again ending at 386 + 83 = 469. Its label runs from x
        // 223 to 223 + 159 = 382, four pixels before the choice.
        if (ivjChoiceMaritialStatus == null) {
            try {
                ivjChoiceMaritialStatus = new java.awt.Choice();
                ivjChoiceMaritialStatus.setName("ChoiceMaritialStatus");
                ivjChoiceMaritialStatus.setLocation(new java.awt.Point(386, 4));
                ivjChoiceMaritialStatus.setBackground(new java.awt.Color(255, 255, 255));
                ivjChoiceMaritialStatus.setSize(new java.awt.Dimension(83, 23));
                ivjChoiceMaritialStatus.setFont(new java.awt.Font("dialog", 0, 9));
                ivjChoiceMaritialStatus.setBounds(new java.awt.Rectangle(386, 4, 83, 23));
                ivjChoiceMaritialStatus.setBounds(386, 4, 83, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjChoiceMaritialStatus;
    }

    /**
     * Return the ChoiceNumberInHousehold property value.
     * 
     * @return java.awt.Choice
     */
    private java.awt.Choice getChoiceNumberInHousehold() {
        // The narrowest choice, 45 pixels wide at x 424, so it ends at 469. Its label on this row
        // runs from 223 to 420.
        if (ivjChoiceNumberInHousehold == null) {
            try {
                ivjChoiceNumberInHousehold = new java.awt.Choice();
                ivjChoiceNumberInHousehold.setName("ChoiceNumberInHousehold");
                ivjChoiceNumberInHousehold.setLocation(new java.awt.Point(424, 31));
                ivjChoiceNumberInHousehold.setBackground(new java.awt.Color(255, 255, 255));
                ivjChoiceNumberInHousehold.setSize(new java.awt.Dimension(45, 18));
                ivjChoiceNumberInHousehold.setFont(new java.awt.Font("dialog", 0, 9));
                ivjChoiceNumberInHousehold.setBounds(new java.awt.Rectangle(424, 31, 45, 18));
                ivjChoiceNumberInHousehold.setBounds(424, 31, 45, 18);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjChoiceNumberInHousehold;
    }

    /**
     * Return the ChoiceWorkDepartment property value.
     * 
     * @return java.awt.Choice
     */
    private java.awt.Choice getChoiceWorkDepartment() {
        // Row at y 139. The department label runs from 12 to 12 + 295 = 307, clear of this choice
        // at x 341.
        if (ivjChoiceWorkDepartment == null) {
            try {
                ivjChoiceWorkDepartment = new java.awt.Choice();
                ivjChoiceWorkDepartment.setName("ChoiceWorkDepartment");
                ivjChoiceWorkDepartment.setLocation(new java.awt.Point(341, 139));
                ivjChoiceWorkDepartment.setBackground(new java.awt.Color(255, 255, 255));
                ivjChoiceWorkDepartment.setSize(new java.awt.Dimension(128, 23));
                ivjChoiceWorkDepartment.setFont(new java.awt.Font("dialog", 0, 9));
                ivjChoiceWorkDepartment.setBounds(new java.awt.Rectangle(341, 139, 128, 23));
                ivjChoiceWorkDepartment.setBounds(341, 139, 128, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjChoiceWorkDepartment;
    }

    /**
     * Returns null on every call, whatever isComplete reports; this tab builds no error text.
     */
    public String getDetailedErrorMessage() {

        return null;
    }

    /**
     * Return the Label1 property value.
     * 
     * @return java.awt.Label
     */
    private java.awt.Label getLabel1() {
        // Every label has the same 192,192,192 gray background as the panel, red 255,0,0 text and
        // an 11-point plain dialog font. Only the text and bounds differ between the label
        // getters.
        if (ivjLabel1 == null) {
            try {
                ivjLabel1 = new java.awt.Label();
                ivjLabel1.setName("Label1");
                ivjLabel1.setLocation(new java.awt.Point(223, 4));
                ivjLabel1.setText(" What is your marital status?");
                ivjLabel1.setBackground(new java.awt.Color(192, 192, 192));
                ivjLabel1.setSize(new java.awt.Dimension(159, 20));
                ivjLabel1.setForeground(new java.awt.Color(255, 0, 0));
                ivjLabel1.setFont(new java.awt.Font("dialog", 0, 11));
                ivjLabel1.setBounds(new java.awt.Rectangle(223, 4, 159, 20));
                ivjLabel1.setBounds(223, 4, 159, 20);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1;
    }

    /**
     * Return the Label11 property value.
     * 
     * @return java.awt.Label
     */
    private java.awt.Label getLabel11() {
        // The longest question on the form, so this label is 292 pixels wide and its choice is
        // pushed left to x 307 to fit on the row at y 166.
        if (ivjLabel11 == null) {
            try {
                ivjLabel11 = new java.awt.Label();
                ivjLabel11.setName("Label11");
                ivjLabel11.setLocation(new java.awt.Point(12, 166));
                ivjLabel11.setText(" What best describes your company's line of business?");
                ivjLabel11.setBackground(new java.awt.Color(192, 192, 192));
                ivjLabel11.setSize(new java.awt.Dimension(292, 22));
                ivjLabel11.setForeground(new java.awt.Color(255, 0, 0));
                ivjLabel11.setFont(new java.awt.Font("dialog", 0, 11));
                ivjLabel11.setBounds(new java.awt.Rectangle(12, 166, 292, 22));
                ivjLabel11.setBounds(12, 166, 292, 22);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel11;
    }

    /**
     * Return the Label112 property value.
     * 
     * @return java.awt.Label
     */
    private java.awt.Label getLabel112() {
        // Pairs with ChoiceInternetAccessLocation at y 112; width 267 ends at x 277.
        if (ivjLabel112 == null) {
            try {
                ivjLabel112 = new java.awt.Label();
                ivjLabel112.setName("Label112");
                ivjLabel112.setLocation(new java.awt.Point(10, 112));
                ivjLabel112.setText(" Do you access the internet at home or at work?");
                ivjLabel112.setBackground(new java.awt.Color(192, 192, 192));
                ivjLabel112.setSize(new java.awt.Dimension(267, 23));
                ivjLabel112.setForeground(new java.awt.Color(255, 0, 0));
                ivjLabel112.setFont(new java.awt.Font("dialog", 0, 11));
                ivjLabel112.setBounds(new java.awt.Rectangle(10, 112, 267, 23));
                ivjLabel112.setBounds(10, 112, 267, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel112;
    }

    /**
     * Return the Label113 property value.
     * 
     * @return java.awt.Label
     */
    private java.awt.Label getLabel113() {
        // Pairs with ChoiceMainOccupation at y 193.
        if (ivjLabel113 == null) {
            try {
                ivjLabel113 = new java.awt.Label();
                ivjLabel113.setName("Label113");
                ivjLabel113.setLocation(new java.awt.Point(10, 193));
                ivjLabel113.setText(" What best describes your main occupation?");
                ivjLabel113.setBackground(new java.awt.Color(192, 192, 192));
                ivjLabel113.setSize(new java.awt.Dimension(295, 23));
                ivjLabel113.setForeground(new java.awt.Color(255, 0, 0));
                ivjLabel113.setFont(new java.awt.Font("dialog", 0, 11));
                ivjLabel113.setBounds(new java.awt.Rectangle(10, 193, 295, 23));
                ivjLabel113.setBounds(10, 193, 295, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel113;
    }

    /**
     * Return the Label1131 property value.
     * 
     * @return java.awt.Label
     */
    private java.awt.Label getLabel1131() {
        // Pairs with ChoiceHomeOffice at y 220; the label text is shown exactly as written here.
        if (ivjLabel1131 == null) {
            try {
                ivjLabel1131 = new java.awt.Label();
                ivjLabel1131.setName("Label1131");
                ivjLabel1131.setLocation(new java.awt.Point(10, 220));
                ivjLabel1131.setText(" What best descibes the use of your home office?");
                ivjLabel1131.setBackground(new java.awt.Color(192, 192, 192));
                ivjLabel1131.setSize(new java.awt.Dimension(280, 23));
                ivjLabel1131.setForeground(new java.awt.Color(255, 0, 0));
                ivjLabel1131.setFont(new java.awt.Font("dialog", 0, 11));
                ivjLabel1131.setBounds(new java.awt.Rectangle(10, 220, 280, 23));
                ivjLabel1131.setBounds(10, 220, 280, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1131;
    }

    /**
     * Return the Label12 property value.
     * 
     * @return java.awt.Label
     */
    private java.awt.Label getLabel12() {
        // Pairs with ChoiceWorkDepartment at y 139. It starts at x 12 rather than 10, like
        // Label11.
        if (ivjLabel12 == null) {
            try {
                ivjLabel12 = new java.awt.Label();
                ivjLabel12.setName("Label12");
                ivjLabel12.setLocation(new java.awt.Point(12, 139));
                ivjLabel12.setText(" What best describes the department in which you work?");
                ivjLabel12.setBackground(new java.awt.Color(192, 192, 192));
                ivjLabel12.setSize(new java.awt.Dimension(295, 23));
                ivjLabel12.setForeground(new java.awt.Color(255, 0, 0));
                ivjLabel12.setFont(new java.awt.Font("dialog", 0, 11));
                ivjLabel12.setBounds(new java.awt.Rectangle(12, 139, 295, 23));
                ivjLabel12.setBounds(12, 139, 295, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel12;
    }

    /**
     * Return the Label121 property value.
     * 
     * @return java.awt.Label
     */
    private java.awt.Label getLabel121() {
        // Pairs with ChoiceEducationLevel at y 58. At 312 pixels it is the widest label in the
        // left column.
        if (ivjLabel121 == null) {
            try {
                ivjLabel121 = new java.awt.Label();
                ivjLabel121.setName("Label121");
                ivjLabel121.setLocation(new java.awt.Point(10, 58));
                ivjLabel121.setText(" What is the highest level of education you have completed?");
                ivjLabel121.setBackground(new java.awt.Color(192, 192, 192));
                ivjLabel121.setSize(new java.awt.Dimension(312, 23));
                ivjLabel121.setForeground(new java.awt.Color(255, 0, 0));
                ivjLabel121.setFont(new java.awt.Font("dialog", 0, 11));
                ivjLabel121.setBounds(new java.awt.Rectangle(10, 58, 312, 23));
                ivjLabel121.setBounds(10, 58, 312, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel121;
    }

    /**
     * Return the Label13 property value.
     * 
     * @return java.awt.Label
     */
    private java.awt.Label getLabel13() {
        // Pairs with ChoiceCurrentResidence on the bottom row at y 247.
        if (ivjLabel13 == null) {
            try {
                ivjLabel13 = new java.awt.Label();
                ivjLabel13.setName("Label13");
                ivjLabel13.setLocation(new java.awt.Point(10, 247));
                ivjLabel13.setText(" At your current residence do you?");
                ivjLabel13.setBackground(new java.awt.Color(192, 192, 192));
                ivjLabel13.setSize(new java.awt.Dimension(197, 23));
                ivjLabel13.setForeground(new java.awt.Color(255, 0, 0));
                ivjLabel13.setFont(new java.awt.Font("dialog", 0, 11));
                ivjLabel13.setBounds(new java.awt.Rectangle(10, 247, 197, 23));
                ivjLabel13.setBounds(10, 247, 197, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel13;
    }

    /**
     * Return the Label14 property value.
     * 
     * @return java.awt.Label
     */
    private java.awt.Label getLabel14() {
        // Second question of the right half of the top area, beside ChoiceNumberInHousehold at x
        // 424.
        if (ivjLabel14 == null) {
            try {
                ivjLabel14 = new java.awt.Label();
                ivjLabel14.setName("Label14");
                ivjLabel14.setLocation(new java.awt.Point(223, 32));
                ivjLabel14.setText(" How many people in your household?");
                ivjLabel14.setBackground(new java.awt.Color(192, 192, 192));
                ivjLabel14.setSize(new java.awt.Dimension(197, 23));
                ivjLabel14.setForeground(new java.awt.Color(255, 0, 0));
                ivjLabel14.setFont(new java.awt.Font("dialog", 0, 11));
                ivjLabel14.setBounds(new java.awt.Rectangle(223, 32, 197, 23));
                ivjLabel14.setBounds(223, 32, 197, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel14;
    }

    /**
     * Return the Label142 property value.
     * 
     * @return java.awt.Label
     */
    private java.awt.Label getLabel142() {
        // Pairs with ChoiceIncome at y 85; width 262 ends at x 272.
        if (ivjLabel142 == null) {
            try {
                ivjLabel142 = new java.awt.Label();
                ivjLabel142.setName("Label142");
                ivjLabel142.setLocation(new java.awt.Point(10, 85));
                ivjLabel142.setText(" What is your approximate total household income?");
                ivjLabel142.setBackground(new java.awt.Color(192, 192, 192));
                ivjLabel142.setSize(new java.awt.Dimension(262, 23));
                ivjLabel142.setForeground(new java.awt.Color(255, 0, 0));
                ivjLabel142.setFont(new java.awt.Font("dialog", 0, 11));
                ivjLabel142.setBounds(new java.awt.Rectangle(10, 85, 262, 23));
                ivjLabel142.setBounds(10, 85, 262, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel142;
    }

    /**
     * Return the Label15 property value.
     * 
     * @return java.awt.Label
     */
    private java.awt.Label getLabel15() {
        // Pairs with ChoiceAge at y 31; it ends at x 117, before the choice at 141.
        if (ivjLabel15 == null) {
            try {
                ivjLabel15 = new java.awt.Label();
                ivjLabel15.setName("Label15");
                ivjLabel15.setLocation(new java.awt.Point(10, 31));
                ivjLabel15.setText(" What is your age?");
                ivjLabel15.setBackground(new java.awt.Color(192, 192, 192));
                ivjLabel15.setSize(new java.awt.Dimension(107, 23));
                ivjLabel15.setForeground(new java.awt.Color(255, 0, 0));
                ivjLabel15.setFont(new java.awt.Font("dialog", 0, 11));
                ivjLabel15.setBounds(new java.awt.Rectangle(10, 31, 107, 23));
                ivjLabel15.setBounds(10, 31, 107, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel15;
    }

    /**
     * Return the Label151 property value.
     * 
     * @return java.awt.Label
     */
    private java.awt.Label getLabel151() {
        // First label on the form, at the top-left corner (10, 5), beside ChoiceGender.
        if (ivjLabel151 == null) {
            try {
                ivjLabel151 = new java.awt.Label();
                ivjLabel151.setName("Label151");
                ivjLabel151.setLocation(new java.awt.Point(10, 5));
                ivjLabel151.setText(" What is your gender?");
                ivjLabel151.setBackground(new java.awt.Color(192, 192, 192));
                ivjLabel151.setSize(new java.awt.Dimension(124, 23));
                ivjLabel151.setForeground(new java.awt.Color(255, 0, 0));
                ivjLabel151.setFont(new java.awt.Font("dialog", 0, 11));
                ivjLabel151.setBounds(new java.awt.Rectangle(10, 5, 124, 23));
                ivjLabel151.setBounds(10, 5, 124, 23);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel151;
    }

    /**
     * Returns the panel itself, so the host adds this same object, with all its widgets and their
     * current selections. No wrapper is made.
     */
    public java.awt.Panel getPage() {
        return this;
    }
    
    /**
     * Returns the fixed title held in pageTabName.
     */
    public String getPageTabName() {
		return pageTabName;
	}
    
    /**
     * Handle all exceptions for this component.
     * 
     * @param exception
     *            java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception) {

    }

    /**
     * Fills the choices with their items; each starts with a blank entry.
     */
    private void initChoice() {

        // Demographics
        getChoiceMaritialStatus().addItem("");
        // The blank item added just before this one is the first item in the list, and a Choice
        // selects its first item when it is added. Every question therefore starts on index 0 with
        // no answer, which is what isComplete tests. Running initChoice a second time would append
        // a second copy of every list.
        getChoiceMaritialStatus().addItem("single");
        getChoiceMaritialStatus().addItem("married");
        getChoiceMaritialStatus().addItem("divorced");
        getChoiceMaritialStatus().addItem("widowed");
        getChoiceMaritialStatus().addItem("living together");

        // Household sizes are text items: index 1 holds "1" and index 10 holds "10", so for these
        // the index equals the count, while index 11 holds "more".
        getChoiceNumberInHousehold().addItem("");
        getChoiceNumberInHousehold().addItem("1");
        getChoiceNumberInHousehold().addItem("2");
        getChoiceNumberInHousehold().addItem("3");
        getChoiceNumberInHousehold().addItem("4");
        getChoiceNumberInHousehold().addItem("5");
        getChoiceNumberInHousehold().addItem("6");
        getChoiceNumberInHousehold().addItem("7");
        getChoiceNumberInHousehold().addItem("8");
        getChoiceNumberInHousehold().addItem("9");
        getChoiceNumberInHousehold().addItem("10");
        getChoiceNumberInHousehold().addItem("more");

        // Education levels in ascending order after the blank entry, six answers in all.
        getChoiceEducationLevel().addItem("");
        getChoiceEducationLevel().addItem("less than 8");
        getChoiceEducationLevel().addItem("high school");
        getChoiceEducationLevel().addItem("college");
        getChoiceEducationLevel().addItem("bachelors");
        getChoiceEducationLevel().addItem("masters");
        getChoiceEducationLevel().addItem("doctorate");

        // Thirteen income bands after the blank entry, so the list holds 14 items and the last
        // band is at index 13.
        getChoiceIncome().addItem("");
        getChoiceIncome().addItem("less than 10K");
        getChoiceIncome().addItem("11K to 20K");
        getChoiceIncome().addItem("21k to 30K");
        getChoiceIncome().addItem("31K to 40K");
        getChoiceIncome().addItem("41K to 50K");
        getChoiceIncome().addItem("51K to 60K");
        getChoiceIncome().addItem("61K to 70K");
        getChoiceIncome().addItem("71K to 80K");
        getChoiceIncome().addItem("81K to 90K");
        getChoiceIncome().addItem("91K to 100K");
        getChoiceIncome().addItem("101K to 150K");
        getChoiceIncome().addItem("151K to 200K");
        getChoiceIncome().addItem("over 201K");

        // Three answers after the blank entry; "both" is index 3.
        getChoiceInternetAccessLocation().addItem("");
        getChoiceInternetAccessLocation().addItem("home");
        getChoiceInternetAccessLocation().addItem("work");
        getChoiceInternetAccessLocation().addItem("both");

        // Twelve departments, ending with "other" at index 12.
        getChoiceWorkDepartment().addItem("");
        getChoiceWorkDepartment().addItem("accounting/finance");
        getChoiceWorkDepartment().addItem("administration");
        getChoiceWorkDepartment().addItem("customer service");
        getChoiceWorkDepartment().addItem("DP/MIS");
        getChoiceWorkDepartment().addItem("education/training");
        getChoiceWorkDepartment().addItem("engineering");
        getChoiceWorkDepartment().addItem("legal");
        getChoiceWorkDepartment().addItem("marketing");
        getChoiceWorkDepartment().addItem("human resources");
        getChoiceWorkDepartment().addItem("product procurement");
        getChoiceWorkDepartment().addItem("sales");
        getChoiceWorkDepartment().addItem("other");

        // Eighteen lines of business after the blank entry, ending with "other".
        getChoiceLineOfBusiness().addItem("");
        getChoiceLineOfBusiness().addItem("agriculture/mining/construction");
        getChoiceLineOfBusiness().addItem("accounting/auditing");
        getChoiceLineOfBusiness().addItem("advertising/publishing");
        getChoiceLineOfBusiness().addItem("architecture/engineering");
        getChoiceLineOfBusiness().addItem("business/professional");
        getChoiceLineOfBusiness().addItem("banking/finance");
        getChoiceLineOfBusiness().addItem("technology");
        getChoiceLineOfBusiness().addItem("education");
        getChoiceLineOfBusiness().addItem("government");
        getChoiceLineOfBusiness().addItem("health/medical");
        getChoiceLineOfBusiness().addItem("insurance");
        getChoiceLineOfBusiness().addItem("legal");
        getChoiceLineOfBusiness().addItem("manufacturing");
        getChoiceLineOfBusiness().addItem("real estate");
        getChoiceLineOfBusiness().addItem("trade");
        getChoiceLineOfBusiness().addItem("transportation/utilities");
        getChoiceLineOfBusiness().addItem("wholesale trade");
        getChoiceLineOfBusiness().addItem("other");

        // Eleven occupations, including "retired" and "student", ending with "other".
        getChoiceMainOccupation().addItem("");
        getChoiceMainOccupation().addItem("professional");
        getChoiceMainOccupation().addItem("technical");
        getChoiceMainOccupation().addItem("admin/management");
        getChoiceMainOccupation().addItem("clerical");
        getChoiceMainOccupation().addItem("sales");
        getChoiceMainOccupation().addItem("service");
        getChoiceMainOccupation().addItem("laborer");
        getChoiceMainOccupation().addItem("craftperson");
        getChoiceMainOccupation().addItem("retired");
        getChoiceMainOccupation().addItem("student");
        getChoiceMainOccupation().addItem("other");

        // Four answers, "none" included as an explicit choice, so a user who has no home office
        // still moves off the blank entry.
        getChoiceHomeOffice().addItem("");
        getChoiceHomeOffice().addItem("home");
        getChoiceHomeOffice().addItem("business");
        getChoiceHomeOffice().addItem("both");
        getChoiceHomeOffice().addItem("none");

        // Three residence answers after the blank entry.
        getChoiceCurrentResidence().addItem("");
        getChoiceCurrentResidence().addItem("rent");
        getChoiceCurrentResidence().addItem("own");
        getChoiceCurrentResidence().addItem("mortgage");

        // Ten age bands after the blank entry; "over 60" is at index 10.
        getChoiceAge().addItem("");
        getChoiceAge().addItem("under 6");
        getChoiceAge().addItem("6 - 12");
        getChoiceAge().addItem("13 - 16");
        getChoiceAge().addItem("17 - 20");
        getChoiceAge().addItem("21 - 25");
        getChoiceAge().addItem("26 - 30");
        getChoiceAge().addItem("31 - 40");
        getChoiceAge().addItem("41 - 50");
        getChoiceAge().addItem("51 - 60");
        getChoiceAge().addItem("over 60");

        // Two answers after the blank entry, so the list holds three items.
        getChoiceGender().addItem("");
        getChoiceGender().addItem("female");
        getChoiceGender().addItem("male");
    }

    /**
     * Initialize the class.
     */
    private void initialize() {
        // Gives the panel its name, a gray background matching the labels, and a fixed 479 by 280
        // size. The choices' shared right edge of 469 and the bottom row's 270 both sit ten pixels
        // inside this size.
        setName("YourProfile");
        setBounds(new java.awt.Rectangle(0, 0, 479, 280));
        // With no layout manager, every widget keeps the bounds set in its getter. Installing a
        // manager would reposition them. The name passed as the second argument to add is a
        // constraint that only a layout manager reads, so with a null layout it changes nothing.
        setLayout(null);
        setBackground(new java.awt.Color(192, 192, 192));
        setSize(new java.awt.Dimension(479, 280));
        setSize(479, 280);
        // Each add call goes through a getter, which creates the widget the first time; all twelve
        // choices are added before the labels.
        add(getChoiceGender(), getChoiceGender().getName());
        add(getChoiceAge(), getChoiceAge().getName());
        add(getChoiceMaritialStatus(), getChoiceMaritialStatus().getName());
        add(getChoiceNumberInHousehold(), getChoiceNumberInHousehold().getName());
        add(getChoiceEducationLevel(), getChoiceEducationLevel().getName());
        add(getChoiceIncome(), getChoiceIncome().getName());
        add(getChoiceInternetAccessLocation(), getChoiceInternetAccessLocation().getName());
        add(getChoiceWorkDepartment(), getChoiceWorkDepartment().getName());
        add(getChoiceLineOfBusiness(), getChoiceLineOfBusiness().getName());
        add(getChoiceMainOccupation(), getChoiceMainOccupation().getName());
        add(getChoiceHomeOffice(), getChoiceHomeOffice().getName());
        add(getChoiceCurrentResidence(), getChoiceCurrentResidence().getName());
        add(getLabel1(), getLabel1().getName());
        add(getLabel11(), getLabel11().getName());
        add(getLabel12(), getLabel12().getName());
        add(getLabel14(), getLabel14().getName());
        add(getLabel121(), getLabel121().getName());
        add(getLabel142(), getLabel142().getName());
        add(getLabel112(), getLabel112().getName());
        add(getLabel113(), getLabel113().getName());
        add(getLabel1131(), getLabel1131().getName());
        add(getLabel13(), getLabel13().getName());
        add(getLabel15(), getLabel15().getName());
        add(getLabel151(), getLabel151().getName());
        // Runs last and only once per instance, after every choice exists, so each list gets its
        // items exactly one time.
        initChoice();
    }

    /**
     * The tab is complete when no choice is left on its blank first entry.
     */
    public boolean isComplete() {
        // The array is rebuilt through the getters on each call and lists all twelve choices, so a
        // question added to the form must also be added here to be checked.
        Choice[] choices = new Choice[] { getChoiceGender(), getChoiceAge(), getChoiceCurrentResidence(), getChoiceMaritialStatus(),
                getChoiceNumberInHousehold(), getChoiceEducationLevel(), getChoiceIncome(), getChoiceInternetAccessLocation(),
                getChoiceWorkDepartment(), getChoiceLineOfBusiness(), getChoiceMainOccupation(), getChoiceHomeOffice() };
        for (int i = 0; i < choices.length; i++) {
            // Index 0 is the blank entry in every list. For example, choosing "female" (index 1)
            // for gender but leaving age on index 0 returns false at the second element, without
            // checking the rest.
            if (choices[i].getSelectedIndex() == 0)
                return false;
        }
        // Reached only when all twelve lists have a selection other than index 0.
        return true;
    }

    /**
     * Starts the application.
     * 
     * @param args
     *            an array of command-line arguments
     */
    public static void main(java.lang.String[] args) {
        // Runs the panel on its own in a window for viewing.
        try {
            java.awt.Frame frame;
            try {
                // Loads a frame class by name through reflection and instantiates it with its
                // no-argument constructor.
                Class aFrameClass = Class.forName("uvm.abt.edit.TestFrame");
                frame = (java.awt.Frame) aFrameClass.newInstance();
            } catch (java.lang.Throwable exception) {
                // Any failure to find, create or cast that class falls back to a plain AWT Frame,
                // so the panel can still be shown.
                frame = new java.awt.Frame();
            }
            YourProfile aYourProfile;
            aYourProfile = new YourProfile();
            // Frame's default BorderLayout places the panel in the center region.
            frame.add("Center", aYourProfile);
            // The frame takes the panel's 479 by 280 size set in initialize.
            frame.setSize(aYourProfile.getSize());
            frame.setVisible(true);
        } catch (java.lang.Throwable exception) {
            // Prints a fixed message without the exception details, and main then returns.
            System.err.println("Exception occurred in main() of java.awt.Panel");
        }
    }

    /**
     * The body is empty: the given UI is not stored or used by this tab.
     */
    public void setMyUI(ProfileUI ui) {

    }

    /**
     * Selects the stored profile values in the choices.
     * 
     * @param profileData
     */
    public void updatePageTab(ProfileData profileData) {
        // Choice.select(String) selects the first item whose text equals the argument; when no
        // item matches, the selection is left as it was. For example, a stored age of "over 60"
        // selects index 10, while a value not in the list keeps whatever was showing. A stored
        // empty string selects the blank entry, so that question counts as unanswered again.
        getChoiceGender().select(profileData.getGender());
        getChoiceAge().select(profileData.getAge());
        getChoiceCurrentResidence().select(profileData.getCurrentResidence());
        getChoiceMaritialStatus().select(profileData.getMaritialStatus());
        getChoiceNumberInHousehold().select(profileData.getNumberInHousehold());
        getChoiceEducationLevel().select(profileData.getLevelOfEducation());
        getChoiceIncome().select(profileData.getIncome());
        getChoiceInternetAccessLocation().select(profileData.getInternetAccessLocation());
        getChoiceWorkDepartment().select(profileData.getWorkDepartment());
        getChoiceLineOfBusiness().select(profileData.getLineOfBusiness());
        getChoiceMainOccupation().select(profileData.getMainOccupation());
        getChoiceHomeOffice().select(profileData.getHomeOffice());
    }

    /**
     * Copies the selected items into the profile.
     * 
     * @param profileData
     */
    public void updateProfile(ProfileData profileData) {
        // Copies the item text, not the index, for all twelve questions, whether or not the tab is
        // complete. An unanswered question stores the empty string from its blank entry. Passing
        // the same profile back to updatePageTab reselects the same items, because select matches
        // the exact text stored here.
        profileData.setGender(getChoiceGender().getSelectedItem());
        profileData.setAge(getChoiceAge().getSelectedItem());
        profileData.setCurrentResidence(getChoiceCurrentResidence().getSelectedItem());
        profileData.setMaritialStatus(getChoiceMaritialStatus().getSelectedItem());
        profileData.setNumberInHousehold(getChoiceNumberInHousehold().getSelectedItem());
        profileData.setLevelOfEducation(getChoiceEducationLevel().getSelectedItem());
        profileData.setIncome(getChoiceIncome().getSelectedItem());
        profileData.setInternetAccessLocation(getChoiceInternetAccessLocation().getSelectedItem());
        profileData.setWorkDepartment(getChoiceWorkDepartment().getSelectedItem());
        profileData.setLineOfBusiness(getChoiceLineOfBusiness().getSelectedItem());
        profileData.setMainOccupation(getChoiceMainOccupation().getSelectedItem());
        profileData.setHomeOffice(getChoiceHomeOffice().getSelectedItem());

    }

}
