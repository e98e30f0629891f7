/*
 * A modal AWT dialog for picking a dial-up access number from two arrays supplied by ConfigParams,
 * matched by index: getAllCities entries begin with a two-character state followed by the city,
 * and getAllNumbers entries begin with a three-character area code followed by the local part. The
 * user narrows the choice either by state or by area code, and either one fills the city list.
 * Picking a city fills the number list, and picking a number composes the dial string in the top
 * field. The fields curState, curCity, curAreaCode and curAux carry that selection between event
 * handlers, and an empty curAreaCode marks state mode. OK stores the field text for
 * getPhoneNumber, and Cancel sets the cancel flag.
 */
package fensara;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Constructor;

class PhoneNumberDialog extends Dialog implements ActionListener, ItemListener, WindowListener, TextListener
{   
	private String curIsp;
    private String curPhoneNumber;
	private String curPhoneLocation;
	private String curState;
	private String curCity;
	private String curAreaCode;
	/**
	 * In area-code mode, holds the full state-plus-city entry behind each row of List1, in the
	 * same order, so a row index maps back to its state; curAuxMax counts the filled slots.
	 */
	private String[] curAux;
	private int    curAuxMax;
	/**
	 * Set to true by Cancel and false by OK; closing the window changes neither.
	 */
	private boolean cancelStatus;

    private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Checkbox ivjCheckbox1 = null;
	private Choice ivjChoice1 = null;
	private Choice ivjChoice2 = null;
	private Panel ivjContentsPane = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;
	private Label ivjLabel5 = null;
	private Label ivjLabel6 = null;
	private List ivjList1 = null;
	private List ivjList2 = null;
	private TextField ivjTextField1 = null;
	private TextField ivjTextField2 = null;

/**
 * Builds the whole dialog through initialize, which lays out the components, wires the listeners
 * and fills both selectors.
 */
public PhoneNumberDialog(Frame owner) {
	super(owner);
	initialize();
}

public PhoneNumberDialog(Frame owner, String title) {
	super(owner,title);
}

public PhoneNumberDialog(Frame owner, String title, boolean modal) {
	super(owner,title,modal);
}

public PhoneNumberDialog(Frame owner, boolean modal) {
	super(owner,modal);
}

public void actionPerformed(ActionEvent e) {
  	if (e.getSource() == getButton1()) 
		connEtoM1(e);
	if (e.getSource() == getButton2()) 
		connEtoM2(e);
}

private void connEtoC1(WindowEvent arg1) {
	try {
		this.dispose();
	} catch (Throwable e) {
		handleException(e);
	}
}

private void connEtoM1(ActionEvent arg1) {
	try {
		// The field text is read here rather than regenerated, so any edits the user made after a
		// number was generated are kept.
		cancelStatus = false;
		curPhoneNumber = getTextField1().getText();
		this.dispose();
	} catch (Throwable e) {
		handleException(e);
	}
}


private void connEtoM2(ActionEvent arg1) {
	try {
		cancelStatus = true;
		this.dispose();
	} catch (Throwable e) {
		handleException(e);
	}
}

private int connEtoM3(ItemEvent arg1) {
	int number=0;
	try {
		// Index 0 is the blank placeholder that fillStates adds, so choosing it leaves the lists
		// untouched.
		if (getChoice1().getSelectedIndex() > 0) {
			fillCities(getChoice1().getSelectedItem(), ConfigParams.getAllCities());
			// Resetting the area-code selector to its blank entry keeps only one filter mode
			// visible at a time.
			getChoice2().select(0);
		}
		// Returns the number of cities now listed, or 0 if a step threw.
		number = this.getList1().getItemCount();
	} catch (Throwable e) {
		handleException(e);
	}
	
	return number;
}

private int connEtoM4(ItemEvent arg1) {
	int number = 0;

	try {
		// Uses the city column, because fillPhoneNumbers matches each city entry against the
		// current state plus the selected city.
		fillPhoneNumbers(getList1().getSelectedItem(), ConfigParams.getAllCities());
		number = this.getList2().getItemCount();
	} catch (Throwable e) {
		handleException(e);
	}
	
	return number;
}

private void connEtoM5(ItemEvent arg1) {
	try {
		generatePhoneNumber();
	} catch (Throwable e) {
		handleException(e);
	}
}

private int connEtoM6(ItemEvent arg1) {
	int number = 0;

	try {
		if (getChoice2().getSelectedIndex() > 0) {
			fillCitiesByAreaCode(getChoice2().getSelectedItem(), ConfigParams.getAllNumbers());
			// Mirrors connEtoM3: choosing an area code blanks the state selector.
			getChoice1().select(0);
		}
		number = this.getList1().getItemCount();
	} catch (Throwable e) {
		handleException(e);
	}
	
	return number;
}

/**
 * Enabling never makes the number field editable; only generatePhoneNumber does that. Disabling
 * locks it again.
 */
protected void enableDialExtensions(boolean status) {
	getCheckbox1().setEnabled(status);
	getLabel6().setEnabled(status);
	getTextField2().setEnabled(status);
	if (status ==false)
		getTextField1().setEditable(status);
}

/**
 * If numbers is null, the area-code selector is left exactly as it was, because removeAll is
 * called only inside this check.
 */
protected void fillAreaCodes(String[] numbers) {
  	if (numbers != null) {
		int areacount=0;
		int i,j,m,insertpos;
		boolean found;
		String curCode;
		int comp;
		String[] areacodes = new String[numbers.length];

		this.getChoice2().removeAll();
		getChoice2().addItem(" ");
		// sorted insertion of each distinct area code
		for (i=0 ; i < numbers.length ; i++) {
			curCode = numbers[i].substring(0,3);
			found = false;
			insertpos = areacount;
			for (j=0 ; j < areacount ; j++) {
				comp = areacodes[j].compareTo(curCode);
				if (comp == 0) {
					found = true;
					// Setting j to areacount ends the scan early; the first entry greater than
					// curCode is the insertion point.
					j = areacount;
				}
				if (comp > 0) {
					insertpos = j;
					j = areacount;
				}
			}
			if (found == false) {
				// Shifts the tail one slot right; the array is sized to numbers.length, so it
				// always has room even when every code is distinct.
				for (m=areacount ; m > insertpos ; m--)
					areacodes[m] = areacodes[m-1];
				areacodes[insertpos] = curCode;
				areacount++;
			}
		}
		for (i=0 ; i < areacount ; i++)
			this.getChoice2().addItem(areacodes[i]);
	}
}

protected void fillCities(String tstate, String cities[]) {
	getList1().removeAll();
	getList2().removeAll();
	// Clearing curAreaCode switches generatePhoneNumber to state mode, where the state and city
	// come from curState and curCity.
	enableDialExtensions(false);
	curState = tstate;
	curCity = "";
	curAreaCode = "";

  	if (cities != null) {
		String tcity;
		String cmpkey=" ";
		for (int i=0 ; i < cities.length ; i++) {
			// Entries that sort together collapse into one row, since each is compared only with
			// the previous city added; any non-adjacent repeat appears again.
			if (cities[i].startsWith(tstate)) {
				if (!cities[i].substring(2).equals(cmpkey)) {
					tcity = cities[i].substring(2);
					cmpkey = tcity;
					this.getList1().addItem(tcity);
				}
			}
		}
	}
}

protected void fillCitiesByAreaCode(String acode, String[] numbers) {
	getList1().removeAll();
	getList2().removeAll();
	enableDialExtensions(false);
	curAreaCode = acode;
	curCity = "";
	curAuxMax = 0;

  	if (numbers != null) {
		String curStCity;
		String cmpkey="";
		String[] cities = ConfigParams.getAllCities();
		// Indexes cities with the same i as numbers, so the two arrays must be parallel and at
		// least equally long.
		curAux = new String[cities.length];
		for (int i=0 ; i < numbers.length ; i++) {
			if (numbers[i].startsWith(acode)) {
				if (cities[i].equals(cmpkey) == false) {
					cmpkey = cities[i];
					curStCity = cmpkey;
					// After the loop, curState holds the state of the last city listed for this
					// area code.
					curState = curStCity.substring(0,2);
					this.getList1().addItem(curStCity.substring(2));
					curAux[curAuxMax] = curStCity;
					curAuxMax++;
				}
			}
		}
	}
}

protected void fillPhoneNumbers(String tcity, String citycode[]) {
	getList2().removeAll();
	curCity = tcity;
  	if (citycode != null) {
		// Builds the lookup key from the state and city, e.g. state AB and city Town give ABTown,
		// and keeps every row whose city entry equals it exactly.
		String cmpkey = new StringBuffer(String.valueOf(curState)).append(tcity).toString();
		String number;
		String[] phnumbers = ConfigParams.getAllNumbers();
		for (int i=0 ; i < citycode.length ; i++) {
			if (citycode[i].equals(cmpkey)) {
				// Moves the area code to the end of the row, e.g. 333555-0100 becomes "555-0100
				// (333)"; generatePhoneNumber parses this layout back.
				number = new StringBuffer(phnumbers[i].substring(3)).append("    (")
									     .append(phnumbers[i].substring(0,3)).append(")").toString();
				getList2().addItem(number);
			}
		}
		// Enables the dial extras whenever the city array exists, even if no number matched.
		enableDialExtensions(true);
	}
}

protected void fillStates(String cities[]) {
	getChoice1().removeAll();
  	if (cities != null) {
		getChoice1().addItem(" ");
		// The sentinel "xx" ensures the first entry always adds its state; later entries add a
		// state only when it differs from the previous one. A null array leaves the selector with
		// no items at all.
		String cmpkey="xx";
		for (int i=0 ; i < cities.length ; i++) {
			if (!cities[i].substring(0,2).equals(cmpkey)) {
				cmpkey = cities[i].substring(0,2);
				getChoice1().addItem(cmpkey);
			}
		}
	}
}

protected void generatePhoneNumber() {
	// Runs on a number pick, on a checkbox change and on each edit of the prefix field, and
	// returns early until a number is selected.
	String strnumber = getList2().getSelectedItem();
	if (strnumber == null) return ;
	// The area code is the "(code)" suffix added by fillPhoneNumbers; the first 8 characters
	// are the local part.
	String areaCode = strnumber.substring(strnumber.indexOf('(')+1, strnumber.indexOf(')'));
	strnumber = strnumber.substring(0,8);
	// Tracing the row "555-0100    (333)" gives areaCode 333, local part 555-0100 and location
	// 333-555-0100.
	curPhoneLocation = new StringBuffer(areaCode).append("-").append(strnumber).toString();
	String curStCity;
	// State mode names the chosen state and city. Area-code mode maps the selected row back to
	// its state and city.
	if (curAreaCode.equals("")) {
		curStCity = new StringBuffer(String.valueOf(curState)).append(curCity).toString();
	}
	else {
		// The List1 index selects the matching curAux entry, because the rows and curAux were
		// filled together in fillCitiesByAreaCode.
		curStCity = curAux[getList1().getSelectedIndex()];
	}

	// When checked, the dial string becomes 1-333-555-0100 in the example; otherwise it stays as
	// the local part alone.
	if (getCheckbox1().getState())
		strnumber = new StringBuffer("1-").append(curPhoneLocation).toString();

	// Appends the state and city, split from the combined entry, e.g. "333-555-0100 AB Town".
	curPhoneLocation = new StringBuffer(String.valueOf(curPhoneLocation)).append(" ")
		  						         .append(curStCity.substring(0,2)).append(" ")
		  						         .append(curStCity.substring(2)).toString();
	String dialPfx = getTextField2().getText();
	// A prefix such as 9 gives 9,555-0100; an empty field adds nothing.
	if (dialPfx != null && dialPfx.compareTo(" ") > 0)
		strnumber = new StringBuffer(dialPfx).append(",").append(strnumber).toString();
	getTextField1().setText(strnumber);
	getTextField1().setEditable(true);
}

private Button getButton1() {
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new Button();
			ivjButton1.setName("Button1");
			ivjButton1.setBounds(314, 26, 51, 20);
			ivjButton1.setLabel("OK");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjButton1;
}

private Button getButton2() {
	if (ivjButton2 == null) {
		try {
			ivjButton2 = new Button();
			ivjButton2.setName("Button2");
			ivjButton2.setBounds(314, 61, 51, 20);
			ivjButton2.setLabel("Cancel");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjButton2;
}

public boolean getCancelStatus() {
	return cancelStatus;
}

private Checkbox getCheckbox1() {
	if (ivjCheckbox1 == null) {
		try {
			ivjCheckbox1 = new Checkbox("Include areacode");
			ivjCheckbox1.setName("Checkbox1");
			ivjCheckbox1.setBounds(197, 180, 131, 20);
			ivjCheckbox1.setEnabled(false);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjCheckbox1;
}

private Choice getChoice1() {
	if (ivjChoice1 == null) {
		try {
			ivjChoice1 = new Choice();
			ivjChoice1.setName("Choice1");
			ivjChoice1.setBounds(98, 60, 43, 20);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjChoice1;
}

private Choice getChoice2() {
	if (ivjChoice2 == null) {
		try {
			ivjChoice2 = new Choice();
			ivjChoice2.setName("Choice2");
			ivjChoice2.setBounds(226, 60, 50, 20);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjChoice2;
}

private Panel getContentsPane() {
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new Panel();
			ivjContentsPane.setName("ContentsPane");
			// With a null layout, every component is placed only by the setBounds call in its
			// getter.
			ivjContentsPane.setLayout(null);
			// Calling getContentsPane recursively is harmless here, because the field is already
			// set and the same panel is returned.
			getContentsPane().add(getChoice1(), getChoice1().getName());
			getContentsPane().add(getLabel1(), getLabel1().getName());
			getContentsPane().add(getTextField1(), getTextField1().getName());
			getContentsPane().add(getButton1(), getButton1().getName());
			getContentsPane().add(getButton2(), getButton2().getName());
			getContentsPane().add(getList1(), getList1().getName());
			getContentsPane().add(getLabel2(), getLabel2().getName());
			getContentsPane().add(getLabel3(), getLabel3().getName());
			getContentsPane().add(getLabel4(), getLabel4().getName());
			getContentsPane().add(getList2(), getList2().getName());
			getContentsPane().add(getLabel5(), getLabel5().getName());
			getContentsPane().add(getChoice2(), getChoice2().getName());
			getContentsPane().add(getCheckbox1(), getCheckbox1().getName());
			getContentsPane().add(getLabel6(), getLabel6().getName());
			getContentsPane().add(getTextField2(), getTextField2().getName());
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjContentsPane;
}

private Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setAlignment(Label.LEFT);
			ivjLabel1.setText("NetZero access number");
			ivjLabel1.setBounds(28, 25, 120, 20);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel1;
}

private Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setText("Select State");
			ivjLabel2.setBounds(28, 58, 63, 20);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel2;
}

private Label getLabel3() {
	if (ivjLabel3 == null) {
		try {
			ivjLabel3 = new Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setText("Select City");
			ivjLabel3.setBounds(30, 91, 72, 20);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel3;
}

private Label getLabel4() {
	if (ivjLabel4 == null) {
		try {
			ivjLabel4 = new Label();
			ivjLabel4.setName("Label4");
			ivjLabel4.setText("Select Phone Number");
			ivjLabel4.setBounds(191, 91, 113, 20);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel4;
}

private Label getLabel5() {
	if (ivjLabel5 == null) {
		try {
			ivjLabel5 = new Label();
			ivjLabel5.setName("Label5");
			ivjLabel5.setText("or Area Code");
			ivjLabel5.setBounds(153, 58, 70, 20);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel5;
}

private Label getLabel6() {
	if (ivjLabel6 == null) {
		try {
			ivjLabel6 = new Label();
			ivjLabel6.setName("Label6");
			ivjLabel6.setText("Dial prefix: ");
			ivjLabel6.setBounds(197, 205, 70, 20);
			ivjLabel6.setEnabled(false);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjLabel6;
}

private List getList1() {
	if (ivjList1 == null) {
		try {
			ivjList1 = new List();
			ivjList1.setName("List1");
			ivjList1.setBounds(27, 121, 131, 97);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjList1;
}

private List getList2() {
	if (ivjList2 == null) {
		try {
			ivjList2 = new List();
			ivjList2.setName("List2");
			ivjList2.setBounds(197, 121, 131, 52);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjList2;
}

public String getPhoneLocation() {
	return curPhoneLocation;
}
public String getPhoneNumber() {
	return curPhoneNumber;
}
private TextField getTextField1() {
	if (ivjTextField1 == null) {
		try {
			ivjTextField1 = new TextField();
			ivjTextField1.setName("TextField1");
			ivjTextField1.setBounds(153, 27, 117, 20);
			ivjTextField1.setEditable(false);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjTextField1;
}

private TextField getTextField2() {
	if (ivjTextField2 == null) {
		try {
			ivjTextField2 = new TextField();
			ivjTextField2.setName("TextField2");
			ivjTextField2.setBounds(270, 205, 50, 20);
			ivjTextField2.setEnabled(false);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjTextField2;
}

private void handleException(Throwable exception) {}

private void initConnections() {
	// Every listener is this dialog itself; the dispatchers below route each event by comparing
	// its source with the lazily created components.
	this.addWindowListener(this);
	getButton1().addActionListener(this);
	getButton2().addActionListener(this);
	getChoice1().addItemListener(this);
	getList1().addItemListener(this);
	getList2().addItemListener(this);
	getChoice2().addItemListener(this);
	getCheckbox1().addItemListener(this);
	getTextField2().addTextListener(this);
}

private void initialize() {
	setName("PhoneNumberDialog");
	setTitle("NetZero Phone Number Dialog");
	setLayout(new BorderLayout());
	setModal(true);
	setFont(new Font("dialog", 1, 10));
	setSize(391, 260);
	setResizable(false);
	add(getContentsPane(), BorderLayout.CENTER);
	initConnections();
	// Fills the state selector and the area-code selector from the same configuration arrays used
	// by every later lookup.
	fillStates(ConfigParams.getAllCities());
	fillAreaCodes(ConfigParams.getAllNumbers());
}

/**
 * A Checkbox toggle goes straight to generatePhoneNumber, so the displayed number picks up or
 * drops the 1- and area-code form at once.
 */
public void itemStateChanged(ItemEvent e) {
  	if (e.getSource() == getChoice1()) 
		connEtoM3(e);
	if (e.getSource() == getChoice2())
		connEtoM6(e);
	if (e.getSource() == getList1()) 
		connEtoM4(e);
	if (e.getSource() == getList2()) 
		connEtoM5(e);
	if (e.getSource() == getCheckbox1()) 
		generatePhoneNumber();
}

public static void main(String args[]) {
	try {
		PhoneNumberDialog aPhoneNumberDialog;
		aPhoneNumberDialog = new PhoneNumberDialog(new Frame());
		aPhoneNumberDialog.setModal(true);
		try {
			// Tries to attach an optional window-closing helper class by reflection; if it cannot
			// be loaded or built, the throwable is ignored and the dialog's own windowClosing
			// handler still applies.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] parmTypes = new Class[1];
			parmTypes[0] = Class.forName("java.awt.Window");
			Object[] parms = new Object[1];
			parms[0] = aPhoneNumberDialog;
			Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			aCtor.newInstance(parms);
		} catch (Throwable exc) {}
		// Since the dialog is modal, setVisible blocks until the dialog is disposed by OK, Cancel
		// or closing the window, and then the chosen location is printed.
		aPhoneNumberDialog.setVisible(true);
		System.out.println(new StringBuffer("location: ").append(aPhoneNumberDialog.getPhoneLocation()).toString());
		System.exit(0);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Dialog");
		exception.printStackTrace(System.out);
	}
}

public void setCancelStatus(boolean status) {
	cancelStatus = status;
}

public void setPhoneLocation(String location) {
	curPhoneLocation = location;
}
/**
 * Updates both the stored value and the visible field, so pressing OK without another pick returns
 * this number.
 */
public void setPhoneNumber(String number) {
	curPhoneNumber = number;
	getTextField1().setText(number);
}

    public void textValueChanged(TextEvent e) {
        // Each keystroke in the prefix field rebuilds the dial string, so the top field tracks the
        // prefix as it is typed.
        if (e.getSource() == getTextField2()) 
		generatePhoneNumber();
    }
    public void windowActivated(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    public void windowClosing(WindowEvent e) {
        // Closing disposes the dialog without touching cancelStatus or curPhoneNumber, so callers
        // see whatever values those held before.
        if (e.getSource() == this) 
		connEtoC1(e);
    }
    public void windowDeactivated(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowOpened(WindowEvent e) {}
}
