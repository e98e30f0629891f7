/*
 * Builds an AWT panel of nine interest-channel checkboxes at fixed pixel positions, so a profile
 * UI can show it as one page tab through PageTabInterface. Each checkbox is created on first use
 * by its private getter, and initialize adds all nine and registers the panel as their item
 * listener. itemStateChanged keeps "None" exclusive with the eight channel boxes. updatePageTab
 * copies channel flags from a ProfileData into the boxes, and updateProfile writes the box states
 * back into a ProfileData.
 */
package pageTabs;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import profile.ProfileData;
import profile.ProfileUI;

/**
 * Boxes sit in two columns at x 77 and x 279, on rows at y 16, 71, 119 and 167, with "None" alone
 * below at 173,230; each box is 125 by 30 inside the 483 by 285 panel.
 */
public class Channels extends Panel implements ItemListener,PageTabInterface
{
  /**
   * Each checkbox field stays null until its getter first runs; after that, every call returns the
   * same instance.
   */
  private Checkbox ivjCheckboxBusiness = null;

  private Checkbox ivjCheckboxEntertainment = null;

  private Checkbox ivjCheckboxFinance = null;

  private Checkbox ivjCheckboxHealth = null;

  private Checkbox ivjCheckboxHomeLiving = null;

  private Checkbox ivjCheckboxNews = null;

  private Checkbox ivjCheckboxNone = null;

  private Checkbox ivjCheckboxSports = null;

  private Checkbox ivjCheckboxTechnology = null;
  
  /**
   * Returned by getPageTabName as the title of this tab.
   */
  private String pageTabName = "Areas of Interest";

/**
 * Only this constructor calls initialize, so only it adds and wires the checkboxes.
 */
public Channels() {
	super();
	initialize();
}
/**
 * @param layout LayoutManager
 */
public Channels(LayoutManager layout)
{
	// Skips initialize, so no checkboxes are added or listened to; later getter calls still create
	// boxes, but they are never placed on this panel.
	super(layout);
}
/**
 * Return the CheckboxBusiness property value.
 * @return Checkbox
 */
private Checkbox getCheckboxBusiness()
{
	// Lazy creation means initialize can call the getter once to add the box and again to add the
	// listener, and both calls reach the same object.
	if (ivjCheckboxBusiness == null)
	{
		try
		{
			ivjCheckboxBusiness = new java.awt.Checkbox();
			ivjCheckboxBusiness.setName("CheckboxBusiness");
			// setLocation, setSize and both setBounds calls all set the same rectangle, x 279, y
			// 16, 125 by 30; the last setBounds fixes the final bounds.
			ivjCheckboxBusiness.setLocation(new java.awt.Point(279, 16));
			ivjCheckboxBusiness.setBackground(new java.awt.Color(192,192,192));
			ivjCheckboxBusiness.setSize(new java.awt.Dimension(125, 30));
			ivjCheckboxBusiness.setLabel("Business");
			ivjCheckboxBusiness.setBounds(new java.awt.Rectangle(279,16,125,30));
			ivjCheckboxBusiness.setBounds(279,16,125,30);
		} catch (java.lang.Throwable ivjExc) {
			// handleException ignores the error; if the Checkbox constructor threw, the field
			// stays null and the next call tries again, otherwise the getter returns a partly
			// configured box.
			handleException(ivjExc);
		}
	}
	return ivjCheckboxBusiness;
}
/**
 * Return the CheckboxEntertainment property value.
 * @return Checkbox
 */
private Checkbox getCheckboxEntertainment()
{
	if (ivjCheckboxEntertainment == null)
	{
		try
		{
			ivjCheckboxEntertainment = new java.awt.Checkbox();
			ivjCheckboxEntertainment.setName("CheckboxEntertainment");
			ivjCheckboxEntertainment.setLocation(new java.awt.Point(77, 119));
			ivjCheckboxEntertainment.setBackground(new java.awt.Color(192,192,192));
			ivjCheckboxEntertainment.setSize(new java.awt.Dimension(125, 30));
			ivjCheckboxEntertainment.setLabel("Entertainment");
			ivjCheckboxEntertainment.setBounds(new java.awt.Rectangle(77,119,125,30));
			ivjCheckboxEntertainment.setBounds(77,119,125,30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxEntertainment;
}
/**
 * Return the CheckboxFinance property value.
 * @return Checkbox
 */
private Checkbox getCheckboxFinance()
{
	if (ivjCheckboxFinance == null)
	{
		try
		{
			ivjCheckboxFinance = new java.awt.Checkbox();
			ivjCheckboxFinance.setName("CheckboxFinance");
			ivjCheckboxFinance.setLocation(new java.awt.Point(77, 71));
			ivjCheckboxFinance.setBackground(new java.awt.Color(192,192,192));
			ivjCheckboxFinance.setSize(new java.awt.Dimension(125, 30));
			ivjCheckboxFinance.setLabel("Finance");
			ivjCheckboxFinance.setBounds(new java.awt.Rectangle(77,71,125,30));
			ivjCheckboxFinance.setBounds(77,71,125,30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxFinance;
}
/**
 * Return the CheckboxHealth property value.
 * @return Checkbox
 */
private Checkbox getCheckboxHealth()
{
	if (ivjCheckboxHealth == null)
	{
		try
		{
			ivjCheckboxHealth = new java.awt.Checkbox();
			ivjCheckboxHealth.setName("CheckboxHealth");
			ivjCheckboxHealth.setLocation(new java.awt.Point(77, 167));
			ivjCheckboxHealth.setBackground(new java.awt.Color(192,192,192));
			ivjCheckboxHealth.setSize(new java.awt.Dimension(125, 30));
			ivjCheckboxHealth.setLabel("Health");
			ivjCheckboxHealth.setBounds(new java.awt.Rectangle(77,167,125,30));
			ivjCheckboxHealth.setBounds(77,167,125,30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxHealth;
}
/**
 * Return the CheckboxHomeLiving property value.
 * @return Checkbox
 */
private Checkbox getCheckboxHomeLiving()
{
	if (ivjCheckboxHomeLiving == null)
	{
		try
		{
			ivjCheckboxHomeLiving = new java.awt.Checkbox();
			ivjCheckboxHomeLiving.setName("CheckboxHomeLiving");
			ivjCheckboxHomeLiving.setLocation(new java.awt.Point(279, 167));
			ivjCheckboxHomeLiving.setBackground(new java.awt.Color(192,192,192));
			ivjCheckboxHomeLiving.setSize(new java.awt.Dimension(125, 30));
			ivjCheckboxHomeLiving.setLabel("Home Living");
			ivjCheckboxHomeLiving.setBounds(new java.awt.Rectangle(279,167,125,30));
			ivjCheckboxHomeLiving.setBounds(279,167,125,30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxHomeLiving;
}
/**
 * Return the CheckboxNews property value.
 * @return Checkbox
 */
private Checkbox getCheckboxNews()
{
	if (ivjCheckboxNews == null)
	{
		try
		{
			ivjCheckboxNews = new java.awt.Checkbox();
			ivjCheckboxNews.setName("CheckboxNews");
			ivjCheckboxNews.setLocation(new java.awt.Point(279, 119));
			ivjCheckboxNews.setBackground(new java.awt.Color(192,192,192));
			ivjCheckboxNews.setSize(new java.awt.Dimension(125, 30));
			ivjCheckboxNews.setLabel("News");
			ivjCheckboxNews.setBounds(new java.awt.Rectangle(279,119,125,30));
			ivjCheckboxNews.setBounds(279,119,125,30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxNews;
}
/**
 * Return the CheckboxNone property value.
 * @return Checkbox
 */
private Checkbox getCheckboxNone()
{
	if (ivjCheckboxNone == null)
	{
		try
		{
			ivjCheckboxNone = new java.awt.Checkbox();
			ivjCheckboxNone.setName("CheckboxNone");
			ivjCheckboxNone.setLocation(new java.awt.Point(173, 230));
			ivjCheckboxNone.setBackground(new java.awt.Color(192,192,192));
			ivjCheckboxNone.setSize(new java.awt.Dimension(125, 30));
			ivjCheckboxNone.setLabel("None");
			ivjCheckboxNone.setBounds(new java.awt.Rectangle(173,230,125,30));
			ivjCheckboxNone.setBounds(173,230,125,30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxNone;
}
/**
 * Return the CheckboxSports property value.
 * @return Checkbox
 */
private Checkbox getCheckboxSports()
{
	if (ivjCheckboxSports == null)
	{
		try
		{
			ivjCheckboxSports = new java.awt.Checkbox();
			ivjCheckboxSports.setName("CheckboxSports");
			ivjCheckboxSports.setLocation(new java.awt.Point(77, 16));
			ivjCheckboxSports.setBackground(new java.awt.Color(192,192,192));
			ivjCheckboxSports.setSize(new java.awt.Dimension(125, 30));
			ivjCheckboxSports.setLabel("Sports");
			ivjCheckboxSports.setBounds(new java.awt.Rectangle(77,16,125,30));
			ivjCheckboxSports.setBounds(77,16,125,30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxSports;
}
/**
 * Return the CheckboxTechnology property value.
 * @return Checkbox
 */
private Checkbox getCheckboxTechnology()
{
	if (ivjCheckboxTechnology == null)
	{
		try
		{
			ivjCheckboxTechnology = new java.awt.Checkbox();
			ivjCheckboxTechnology.setName("CheckboxTechnology");
			ivjCheckboxTechnology.setLocation(new java.awt.Point(279, 71));
			ivjCheckboxTechnology.setBackground(new java.awt.Color(192,192,192));
			ivjCheckboxTechnology.setSize(new java.awt.Dimension(125, 30));
			ivjCheckboxTechnology.setLabel("Technology");
			ivjCheckboxTechnology.setBounds(new java.awt.Rectangle(279,71,125,30));
			ivjCheckboxTechnology.setBounds(279,71,125,30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckboxTechnology;
}
public String getDetailedErrorMessage() {
	// isComplete is always true, so this page has no error to report.
	return null;
}
public Panel getPage() {	// Interface
	// The panel itself is the page that the tab shows.
	return this;
}
public String getPageTabName() {	// Interface
	return pageTabName;
}
/**
 * Exceptions raised while building the components are ignored.
 */
private void handleException(Throwable exception) {
}
/**
 * Lays out the checkboxes and registers this panel as their item listener.
 */
private void initialize()
{
	setName("Channels");
	// The bounds and the two setSize calls all give 483 by 285; main sizes its frame from this
	// value.
	setBounds(new java.awt.Rectangle(0,0,483,285));
	// With no layout manager, each checkbox keeps the bounds its getter set.
	setLayout(null);
	setBackground(new java.awt.Color(192,192,192));
	setSize(new java.awt.Dimension(483, 285));
	setSize(483, 285);
	// The component name is passed as the constraint, but with a null layout it has no effect on
	// placement.
	add(getCheckboxSports(), getCheckboxSports().getName());
	add(getCheckboxFinance(), getCheckboxFinance().getName());
	add(getCheckboxEntertainment(), getCheckboxEntertainment().getName());
	add(getCheckboxHealth(), getCheckboxHealth().getName());
	add(getCheckboxBusiness(), getCheckboxBusiness().getName());
	add(getCheckboxTechnology(), getCheckboxTechnology().getName());
	add(getCheckboxNews(), getCheckboxNews().getName());
	add(getCheckboxHomeLiving(), getCheckboxHomeLiving().getName());
	add(getCheckboxNone(), getCheckboxNone().getName());
	// Every box reports to this panel, so itemStateChanged sees changes from all nine.
	getCheckboxSports().addItemListener(this);
	getCheckboxBusiness().addItemListener(this);
	getCheckboxEntertainment().addItemListener(this);
	getCheckboxFinance().addItemListener(this);
	getCheckboxHealth().addItemListener(this);
	getCheckboxHomeLiving().addItemListener(this);
	getCheckboxNews().addItemListener(this);
	getCheckboxTechnology().addItemListener(this);
	getCheckboxNone().addItemListener(this);
}
public boolean isComplete() {
	// No selection is required, so this page never blocks completion.
	return true;
}
/**
 * "None" clears every other channel; any other channel clears "None".
 * @param event java.awt.event.ItemEvent
 */
public void itemStateChanged(ItemEvent event) {
	// The source is compared by identity with the cached "None" box, and unCheckAll runs whether
	// the click checked or unchecked it; clicking a checked "None" therefore leaves it checked
	// again.
	if (event.getSource() == getCheckboxNone()) {
	    unCheckAll();
	} else
		getCheckboxNone().setState(false);
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args)
{

	// Test harness that shows the panel alone in a frame.
	try
	{
		java.awt.Frame frame;
		try
		{
			// Loads a frame class by name and falls back to a plain Frame if it cannot be found or
			// created.
			Class aFrameClass = Class.forName("uvm.abt.edit.TestFrame");
			frame = (java.awt.Frame) aFrameClass.newInstance();
		}
		catch (java.lang.Throwable ivjExc)
		{
			frame = new java.awt.Frame();
		}

		Channels aChannels;
		aChannels = new Channels();
		// A Frame uses BorderLayout by default, so the panel fills the center.
		frame.add("Center", aChannels);
		// Frame size matches the 483 by 285 panel size from initialize.
		frame.setSize(aChannels.getSize());
		frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Panel");
	}
}

public void setMyUI( ProfileUI MyUI) {	// Interface
	// The supplied UI is ignored; this page needs no link back to it.
	return;
}
/**
 * setState on an AWT Checkbox does not fire an ItemEvent, so these calls do not loop back into
 * itemStateChanged.
 */
public void unCheckAll()
{
  // Clears the eight channel boxes and checks "None", giving the state that a click on "None"
  // produces.
  getCheckboxSports().setState(false);
  getCheckboxBusiness().setState(false);
  getCheckboxEntertainment().setState(false);
  getCheckboxFinance().setState(false);
  getCheckboxHealth().setState(false);
  getCheckboxHomeLiving().setState(false);
  getCheckboxNews().setState(false);
  getCheckboxTechnology().setState(false);
  getCheckboxNone().setState(true);
}
public void updatePageTab( ProfileData profile) {	// Interface
	// Values are copied as stored with no exclusivity check, so a profile with "None" and a
	// channel both true shows both boxes checked.
	getCheckboxSports().setState(profile.getSportsChannel());
	getCheckboxFinance().setState(profile.getFinanceChannel());
	getCheckboxHealth().setState(profile.getHealthChannel());
	getCheckboxBusiness().setState(profile.getBusinessChannel());
	getCheckboxTechnology().setState(profile.getTechnologyChannel());
	// Health is set a second time from the same getter, giving the same state as the first call.
	getCheckboxHealth().setState(profile.getHealthChannel());
	getCheckboxEntertainment().setState(profile.getEntertainmentChannel());
	getCheckboxNews().setState(profile.getNewsChannel());
	getCheckboxHomeLiving().setState(profile.getHomeLivingChannel());
	// Setting "None" last does not clear the channels, because setState raises no item event.
	getCheckboxNone().setState(profile.getNoneChannel());
}

public void updateProfile( ProfileData profile) {	// Interface
	// Writes all nine states, so every channel flag in the profile is overwritten; profile must
	// not be null.
	profile.setNoneChannel(getCheckboxNone().getState());
	profile.setSportsChannel(getCheckboxSports().getState());
	profile.setFinanceChannel(getCheckboxFinance().getState());
	profile.setHealthChannel(getCheckboxHealth().getState());
	profile.setBusinessChannel(getCheckboxBusiness().getState());
	profile.setTechnologyChannel(getCheckboxTechnology().getState());
	profile.setEntertainmentChannel(getCheckboxEntertainment().getState());
	profile.setNewsChannel(getCheckboxNews().getState());
	profile.setHomeLivingChannel(getCheckboxHomeLiving().getState());		
}
}
