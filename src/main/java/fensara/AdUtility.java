package fensara;

import java.awt.CheckboxMenuItem;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Vector;

/**
  	Class to select and view Ads in a playlist
*/
public class AdUtility extends Frame implements ActionListener, ItemListener, WindowListener {
	/**
	 * The ivj fields are built lazily by their getters. Positions come from setBounds, because
	 * initialize sets a null layout.
	 */
	private Label ivjLabel2 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;
	private Label ivjLabel10 = null;
	private Label ivjLabel11 = null;
	private Label ivjLabel12 = null;
	private Label ivjLabel13 = null;
	private Label ivjLabel14 = null;
	private Label ivjLabel15 = null;
	private Label ivjLabel16 = null;
	private Label ivjLabel17 = null;
	private Label ivjLabel18 = null;
	private Label ivjLabel5 = null;
	private Label ivjLabel6 = null;
	private Label ivjLabel7 = null;
	private Label ivjLabel8 = null;
	private Label ivjLabel9 = null;
	/**
	 * plist feeds "Display Ads" and tlist feeds "Targeted Ads". Either may be null.
	 */
	private PlayList plist =null;
	private PlayList tlist =null;
	private MenuBar ivjAdUtilityMenuBar = null;
	private CheckboxMenuItem ivjCheckboxMenuItem1 = null;
	private CheckboxMenuItem ivjCheckboxMenuItem2 = null;
	private Menu ivjMenu1 = null;
	private Menu ivjMenu2 = null;
	private MenuItem ivjMenuItem1 = null;
	private MenuItem ivjMenuSeparator1 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel19 = null;
	/**
	 * Selection state for the Ads menu: the checked item, the ad whose fields are shown, and the
	 * list the menu was filled from. fillAdChoices resets all three.
	 */
	private CheckboxMenuItem currentAdMi =null;
	private PlayAd currentPad =null;
	private PlayList currentPlayList =null;

/**
 * AdUtility constructor.
 */
public AdUtility() {
	super();
	initialize();
}
/**
 * AdUtility constructor.
 * @param title java.lang.String
 */
public AdUtility(String title) {
	super(title);
	initialize();
}
/**
 * AdUtility constructor.
 */
public AdUtility(PlayList p0) {
	plist = p0;
	initialize();
}
/**
 * AdUtility constructor.
 */
public AdUtility(PlayList p0, PlayList tg0) {
	plist = p0;
	tlist = tg0;
	initialize();
}
/**
 * Events action method comment.
 *
 * @param e java.awt.ActionEvent
 */
public void actionPerformed(ActionEvent e) {
	// Exit only hides the frame, unlike window closing, which disposes it. The same instance can
	// be shown again with its selection intact.
	if (e.getSource() == getMenuItem1())
		connEtoM2(e);
}
/**
  Clear ad info fields
**/
public void clearAdFields() {
		// Blanks only the value labels; the caption labels keep their text. This also replaces the
		// "LabelN" text set in the getters.
		getLabel5().setText("");
		getLabel6().setText("");
		getLabel7().setText("");
		getLabel9().setText("");
		getLabel11().setText("");
		getLabel13().setText("");
		getLabel15().setText("");
		getLabel17().setText("");
		getLabel19().setText("");
}
/**
 * connEtoC1:  (AdUtility.window.windowClosing(java.awt.event.WindowEvent) --> AdUtility.dispose()V)
 * @param arg1 java.awt.event.WindowEvent
 */
private void connEtoC1(WindowEvent arg1) {
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM1:  (CheckboxMenuItem1.item.itemStateChanged(java.awt.event.ItemEvent) --> AdUtility.fillAdChoices(PlayList)V)
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoM1(ItemEvent arg1) {
	try {
		// Display Ads and Targeted Ads act as a radio pair: choosing one refills the Ads menu and
		// unchecks the other. setState fires no ItemEvent, so this does not loop back into
		// itemStateChanged. Unchecking the item also runs this, which reloads the same list.
		fillAdChoices(this.plist);
		getCheckboxMenuItem2().setState(false);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM2:  (MenuItem1.actionPerformed(java.awt.event.ActionEvent) --> AdUtility.setVisible(Z)V)
 * @param arg1 java.awt.event.ActionEvent
 */
private void connEtoM2(ActionEvent arg1) {
	try {
		this.setVisible(false);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connEtoM3:  (CheckboxMenuItem2.item.itemStateChanged(java.awt.event.ItemEvent) --> AdUtility.fillAdChoices(PlayList)V)
 * @param arg1 java.awt.event.ItemEvent
 */
private void connEtoM3(ItemEvent arg1) {
	try {
		// With no targeted list, fillAdChoices leaves the Ads menu empty.
		fillAdChoices(this.tlist);
		getCheckboxMenuItem1().setState(false);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/** 
  	Fill Ads menu with the ads of specified playlist
*/
public void fillAdChoices(PlayList pl) {
	// Old items are removed and fields cleared before new items are added. The selection state is
	// reset afterwards, since it referred to items that no longer exist.
	getMenu2().removeAll();
	clearAdFields();
	// a frame built without this list shows no ads
	Enumeration ads = (pl == null) ? new Vector().elements() : pl.getAllAds();
	PlayAd pad;
	CheckboxMenuItem mi;
	while (ads.hasMoreElements()) {
		pad = (PlayAd)ads.nextElement();
		// Items are appended in enumeration order. itemStateChanged maps a clicked item back to an
		// ad by its position, so this order must match the index getPlayAd takes.
		mi = new CheckboxMenuItem(pad.getAdId());
		getMenu2().add(mi);
		mi.setState(false);
		// This frame listens to every ad item. itemStateChanged tells them apart from the Playlist
		// items by parent menu.
		mi.addItemListener(this);
	}
	currentPad=null;
	currentAdMi =  null;
	currentPlayList=pl;
	// The Ads menu starts disabled and is enabled once any list has been loaded, even an empty
	// one.
	getMenu2().setEnabled(true);
}
/**
  	Set Ad info from specified ad
*/
public void fillAdFields(PlayAd pad) {
	this.currentPad=pad;
	getLabel5().setText(pad.getAdId());
	getLabel6().setText(pad.getAdImageString());
	getLabel7().setText(pad.getAdUrlString());
	getLabel9().setText(String.valueOf(pad.getAdDisplayCount()));
	getLabel11().setText(String.valueOf(pad.getAdClickthruCount()));
	getLabel13().setText(String.valueOf(pad.getAdErrors()));
	getLabel15().setText(String.valueOf(pad.getAdPrevCount()));
	getLabel17().setText(String.valueOf(pad.getAdNextCount()));
	// With a null target string, Label19 is blanked, so no previous ad's target stays shown.
	if (pad.getTargetString()!=null) 
		getLabel19().setText(pad.getTargetString());
	else
		getLabel19().setText("");
}
/**
 * Return the AdUtilityMenuBar property value.
 * @return java.awt.MenuBar
 */
private MenuBar getAdUtilityMenuBar() {
	// Each getter builds its component once. A failure goes to handleException, which ignores it,
	// so the getter can then return null.
	if (ivjAdUtilityMenuBar == null) {
		try {
			ivjAdUtilityMenuBar = new java.awt.MenuBar();
			ivjAdUtilityMenuBar.add(getMenu1());
			ivjAdUtilityMenuBar.add(getMenu2());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAdUtilityMenuBar;
}
/**
 * Return the CheckboxMenuItem1 property value.
 * @return java.awt.CheckboxMenuItem
 */
private CheckboxMenuItem getCheckboxMenuItem1() {
	if (ivjCheckboxMenuItem1 == null) {
		try {
			ivjCheckboxMenuItem1 = new java.awt.CheckboxMenuItem();
			ivjCheckboxMenuItem1.setLabel("Display Ads");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxMenuItem1;
}
/**
 * Return the CheckboxMenuItem2 property value.
 * @return java.awt.CheckboxMenuItem
 */
private CheckboxMenuItem getCheckboxMenuItem2() {
	if (ivjCheckboxMenuItem2 == null) {
		try {
			ivjCheckboxMenuItem2 = new java.awt.CheckboxMenuItem();
			ivjCheckboxMenuItem2.setLabel("Targeted Ads");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxMenuItem2;
}
/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("Target");
			ivjLabel1.setBounds(28, 132, 47, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
/**
 * Return the Label10 property value.
 * @return java.awt.Label
 */
private Label getLabel10() {
	if (ivjLabel10 == null) {
		try {
			ivjLabel10 = new java.awt.Label();
			ivjLabel10.setName("Label10");
			ivjLabel10.setText("impressions");
			ivjLabel10.setBounds(115, 168, 67, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel10;
}
/**
 * Return the Label11 property value.
 * @return java.awt.Label
 */
private Label getLabel11() {
	if (ivjLabel11 == null) {
		try {
			ivjLabel11 = new java.awt.Label();
			ivjLabel11.setName("Label11");
			ivjLabel11.setText("Label11");
			ivjLabel11.setBounds(194, 168, 29, 20);
			ivjLabel11.setForeground(java.awt.Color.red);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel11;
}
/**
 * Return the Label12 property value.
 * @return java.awt.Label
 */
private Label getLabel12() {
	if (ivjLabel12 == null) {
		try {
			ivjLabel12 = new java.awt.Label();
			ivjLabel12.setName("Label12");
			ivjLabel12.setText("clickthrus");
			ivjLabel12.setBounds(240, 168, 53, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel12;
}
/**
 * Return the Label13 property value.
 * @return java.awt.Label
 */
private Label getLabel13() {
	if (ivjLabel13 == null) {
		try {
			ivjLabel13 = new java.awt.Label();
			ivjLabel13.setName("Label13");
			ivjLabel13.setText("Label13");
			ivjLabel13.setBounds(73, 213, 29, 20);
			ivjLabel13.setForeground(java.awt.Color.red);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel13;
}
/**
 * Return the Label14 property value.
 * @return java.awt.Label
 */
private Label getLabel14() {
	if (ivjLabel14 == null) {
		try {
			ivjLabel14 = new java.awt.Label();
			ivjLabel14.setName("Label14");
			ivjLabel14.setText("errors");
			ivjLabel14.setBounds(115, 213, 53, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel14;
}
/**
 * Return the Label15 property value.
 * @return java.awt.Label
 */
private Label getLabel15() {
	if (ivjLabel15 == null) {
		try {
			ivjLabel15 = new java.awt.Label();
			ivjLabel15.setName("Label15");
			ivjLabel15.setText("Label15");
			ivjLabel15.setBounds(73, 190, 29, 20);
			ivjLabel15.setForeground(java.awt.Color.red);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel15;
}
/**
 * Return the Label16 property value.
 * @return java.awt.Label
 */
private Label getLabel16() {
	if (ivjLabel16 == null) {
		try {
			ivjLabel16 = new java.awt.Label();
			ivjLabel16.setName("Label16");
			ivjLabel16.setText("previous");
			ivjLabel16.setBounds(115, 190, 53, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel16;
}
/**
 * Return the Label17 property value.
 * @return java.awt.Label
 */
private Label getLabel17() {
	if (ivjLabel17 == null) {
		try {
			ivjLabel17 = new java.awt.Label();
			ivjLabel17.setName("Label17");
			ivjLabel17.setText("Label17");
			ivjLabel17.setBounds(195, 190, 29, 20);
			ivjLabel17.setForeground(java.awt.Color.red);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel17;
}
/**
 * Return the Label18 property value.
 * @return java.awt.Label
 */
private Label getLabel18() {
	if (ivjLabel18 == null) {
		try {
			ivjLabel18 = new java.awt.Label();
			ivjLabel18.setName("Label18");
			ivjLabel18.setText("next");
			ivjLabel18.setBounds(240, 190, 53, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel18;
}
/**
 * Return the Label19 property value.
 * @return java.awt.Label
 */
private Label getLabel19() {
	if (ivjLabel19 == null) {
		try {
			ivjLabel19 = new java.awt.Label();
			ivjLabel19.setName("Label19");
			ivjLabel19.setText("Label19");
			ivjLabel19.setBounds(103, 133, 279, 20);
			ivjLabel19.setForeground(java.awt.Color.blue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel19;
}
/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */
private Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setText("Ad ID");
			ivjLabel2.setBounds(25, 55, 74, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Return the Label3 property value.
 * @return java.awt.Label
 */
private Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setText("Image URL");
			ivjLabel3.setBounds(25, 80, 74, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}
/**
 * Return the Label4 property value.
 * @return java.awt.Label
 */
private Label getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new java.awt.Label();
			ivjLabel4.setName("Label4");
			ivjLabel4.setText("Clickthru URL");
			ivjLabel4.setBounds(25, 106, 74, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}
/**
 * Return the Label5 property value.
 * @return java.awt.Label
 */
private Label getLabel5() {
	if (ivjLabel5 == null) {
		try {
			ivjLabel5 = new java.awt.Label();
			ivjLabel5.setName("Label5");
			ivjLabel5.setText("Label5");
			ivjLabel5.setBounds(101, 55, 47, 20);
			ivjLabel5.setForeground(java.awt.Color.blue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel5;
}
/**
 * Return the Label6 property value.
 * @return java.awt.Label
 */
private Label getLabel6() {
	if (ivjLabel6 == null) {
		try {
			ivjLabel6 = new java.awt.Label();
			ivjLabel6.setName("Label6");
			ivjLabel6.setText("Label6");
			ivjLabel6.setBounds(102, 80, 362, 20);
			ivjLabel6.setForeground(java.awt.Color.blue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel6;
}
/**
 * Return the Label7 property value.
 * @return java.awt.Label
 */
private Label getLabel7() {
	if (ivjLabel7 == null) {
		try {
			ivjLabel7 = new java.awt.Label();
			ivjLabel7.setName("Label7");
			ivjLabel7.setText("Label7");
			ivjLabel7.setBounds(103, 106, 361, 20);
			ivjLabel7.setForeground(java.awt.Color.blue);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel7;
}
/**
 * Return the Label8 property value.
 * @return java.awt.Label
 */
private Label getLabel8() {
	if (ivjLabel8 == null) {
		try {
			ivjLabel8 = new java.awt.Label();
			ivjLabel8.setName("Label8");
			ivjLabel8.setText("Counts:");
			ivjLabel8.setBounds(24, 168, 47, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel8;
}
/**
 * Return the Label9 property value.
 * @return java.awt.Label
 */
private Label getLabel9() {
	if (ivjLabel9 == null) {
		try {
			ivjLabel9 = new java.awt.Label();
			ivjLabel9.setName("Label9");
			ivjLabel9.setText("Label9");
			ivjLabel9.setBounds(73, 168, 29, 20);
			ivjLabel9.setForeground(java.awt.Color.red);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel9;
}
/**
 * Return the Menu1 property value.
 * @return java.awt.Menu
 */
private Menu getMenu1() {
	if (ivjMenu1 == null) {
		try {
			ivjMenu1 = new java.awt.Menu();
			ivjMenu1.setLabel("Playlist");
			ivjMenu1.add(getCheckboxMenuItem1());
			ivjMenu1.add(getCheckboxMenuItem2());
			ivjMenu1.add(getMenuSeparator1());
			ivjMenu1.add(getMenuItem1());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMenu1;
}
/**
 * Return the Menu2 property value.
 * @return java.awt.Menu
 */
private Menu getMenu2() {
	if (ivjMenu2 == null) {
		try {
			ivjMenu2 = new java.awt.Menu();
			// Disabled until fillAdChoices has run, so a frame without a list offers no ad items.
			ivjMenu2.setEnabled(false);
			ivjMenu2.setLabel("Ads");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMenu2;
}
/**
 * Return the MenuItem1 property value.
 * @return java.awt.MenuItem
 */
private MenuItem getMenuItem1() {
	if (ivjMenuItem1 == null) {
		try {
			ivjMenuItem1 = new java.awt.MenuItem();
			ivjMenuItem1.setLabel("Exit");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMenuItem1;
}
/**
 * Return the MenuSeparator1 property value.
 * @return java.awt.MenuItem
 */
private MenuItem getMenuSeparator1() {
	if (ivjMenuSeparator1 == null) {
		try {
			ivjMenuSeparator1 = new java.awt.MenuItem();
			// AWT draws a MenuItem labelled "-" as a separator line.
			ivjMenuSeparator1.setLabel("-");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMenuSeparator1;
}
/**
 * 	get playlist associated with this object
 * @return fensara.PlayList
 */
public PlayList getPlaylist() {
	return plist;
}
/**
 * Called whenever the part throws an exception; exceptions are ignored.
 * @param ivjExc java.lang.Throwable
 */
private void handleException(java.lang.Throwable ivjExc) {
}
/**
 * Initializes connections
 */
private void initConnections() {
	this.addWindowListener(this);
	getCheckboxMenuItem1().addItemListener(this);
	getCheckboxMenuItem2().addItemListener(this);
	getMenuItem1().addActionListener(this);
}
/**
 * Initialize the class.
 */
private void initialize() {
	setName("AdUtility");
	setTitle("Playlist Utility");
	// Every label is placed by its own setBounds inside the fixed 477x253 frame, which is why
	// resizing is turned off.
	setLayout(null);
	setMenuBar(getAdUtilityMenuBar());
	setFont(new Font("dialog", 1, 10));
	setSize(477, 253);
	setResizable(false);
	add(getLabel2(), getLabel2().getName());
	add(getLabel3(), getLabel3().getName());
	add(getLabel4(), getLabel4().getName());
	add(getLabel5(), getLabel5().getName());
	add(getLabel6(), getLabel6().getName());
	add(getLabel7(), getLabel7().getName());
	add(getLabel8(), getLabel8().getName());
	add(getLabel9(), getLabel9().getName());
	add(getLabel10(), getLabel10().getName());
	add(getLabel11(), getLabel11().getName());
	add(getLabel12(), getLabel12().getName());
	add(getLabel13(), getLabel13().getName());
	add(getLabel14(), getLabel14().getName());
	add(getLabel15(), getLabel15().getName());
	add(getLabel16(), getLabel16().getName());
	add(getLabel17(), getLabel17().getName());
	add(getLabel18(), getLabel18().getName());
	add(getLabel1(), getLabel1().getName());
	add(getLabel19(), getLabel19().getName());
	// Listeners are attached before the first fill. setState(true) below fires no ItemEvent, so
	// the list is loaded only once here.
	initConnections();
		clearAdFields();
		if (this.plist != null) {
			fillAdChoices(this.plist);
			getCheckboxMenuItem1().setState(true);
		}
}
/**
 * Events item method comment.
 *
 * @param e java.awt.ItemEvent
 */
public void itemStateChanged(ItemEvent e) {
	// The two Playlist items also pass the instanceof test below. Their parent is Menu1, so the
	// getMenu2 check makes them return there.
	if (e.getSource() == getCheckboxMenuItem1())
		connEtoM1(e);
	if (e.getSource() == getCheckboxMenuItem2())
		connEtoM3(e);
	if (e.getSource() instanceof CheckboxMenuItem) {
		CheckboxMenuItem mi = (CheckboxMenuItem) e.getSource();
		// Also returns when no list has been loaded yet.
		if (mi.getParent() != getMenu2() || currentPlayList==null) return;
		for (int i = 0; i < getMenu2().getItemCount(); i++) {
	        if (getMenu2().getItem(i) == mi) {
	   	    	fillAdFields(currentPlayList.getPlayAd(i));
				// Unchecks the previous ad so that only one ad item is checked. The clicked item
				// toggles itself, so clicking the checked ad again leaves it unchecked while its
				// fields stay shown.
				if (currentAdMi != null) 
					currentAdMi.setState(false);
				currentAdMi = mi;
				return;
			}
		}
	}
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {

/* Add a window listener for WindowClosing event */
  		AdUtility aAdUtility = new AdUtility();
		try {
    		// Optional window closer looked up by name. If the class is missing or fails to
    		// construct, the error is ignored and the frame is shown anyway.
    		Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
    		Class[] parmTypes = { java.awt.Window.class };
    		Object[] parmArgs = { aAdUtility };
    		java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
    		aCtor.newInstance(parmArgs);
		} catch (java.lang.Throwable exc) {};

			aAdUtility.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * 	set playlist associated with this object
 * @param p0 fensara.PlayList
 */
public void setPlayList(PlayList p0) {
	// Only replaces the reference. The Ads menu and fields are not refilled until "Display Ads" is
	// chosen.
	plist = p0;
	}
/**
 * Events window method comment.
 * @param e java.awt.event.WindowEvent
 */
public void windowActivated(WindowEvent e) {}
/**
 * Events window method comment.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosed(WindowEvent e) {}
/**
 * Events window method comment.
 * @param e java.awt.event.WindowEvent
 */
public void windowClosing(WindowEvent e) {
	// Disposes only for events from this frame.
	if (e.getSource() == this) 
		connEtoC1(e);
}
/**
 * Events window method comment.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeactivated(WindowEvent e) {}
/**
 * Events window method comment.
 * @param e java.awt.event.WindowEvent
 */
public void windowDeiconified(WindowEvent e) {}
/**
 * Events window method comment.
 * @param e java.awt.event.WindowEvent
 */
public void windowIconified(WindowEvent e) {}
/**
 * Events window method comment.
 * @param e java.awt.event.WindowEvent
 */
public void windowOpened(WindowEvent e) {}
}
