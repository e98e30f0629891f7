package fensara;

import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Vector;

import profile.ProfileData;
import profile.ProfileUI;

/**
 * The ad window: the rotating ads with Back and Next, the sponsor buttons along the top, and a
 * popup menu (right button) with the steps, About, Search, Playlist Utility, Profile, Quit and the
 * sponsors. Built on the hidden frame "NZJavaWindow", whose title the window checks look for.
 */
public class NZWindow extends Window implements ActionListener, MouseListener {
	public Frame parentFrame;
	private static final String cachePath = "adcache/";
	private static final String searchUrl = "http://search.example/find?Keywords=";
	private int fileMode = 0;
	private RASWinNative rasNative = null;
	private String titleString = "";
	private Profile profile = null;
	private OSDetectNative osDetect = null;
	private MonitorThread monitorThread = null;
	private ProfileData profData = null;
	private String nzUrlString = "";
	private AdRetrieval adRetrieval = null;
	private Thread displayThread = null;
	private UserLog userLog = null;
	private ButtonPlayList buttonAds = null;
	private boolean bNext = false;
	private boolean bPrev = false;
	private AdSlideShow ivjAdSlideShow = null;
	private Button ivjDirectionButton1 = null;
	private Button ivjDirectionButton2 = null;
	private PopupMenu ivjPopupMenu1 = null;
	private MenuItem ivjPmiBack = null;
	private MenuItem ivjPmiNext = null;
	private MenuItem ivjPmiAbout = null;
	private MenuItem ivjPmiSearch = null;
	private MenuItem ivjPmiPlaylist = null;
	private MenuItem ivjPmiProfile = null;
	private MenuItem ivjPmiQuit = null;

public NZWindow(Frame parent) {
	super(parent);
	parentFrame = parent;
}
public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getDirectionButton1() || e.getSource() == getPmiBack())
		connEtoM1(e);
	if (e.getSource() == getDirectionButton2() || e.getSource() == getPmiNext())
		connEtoM2(e);
	if (e.getSource() == getPmiAbout())
		connEtoM3(e);
	if (e.getSource() == getPmiSearch())
		connEtoM4(e);
	if (e.getSource() == getPmiPlaylist())
		connEtoM5(e);
	if (e.getSource() == getPmiProfile())
		connEtoM6(e);
	if (e.getSource() == getPmiQuit())
		connEtoM7(e);
	if ("sponsors".equals(e.getActionCommand()))
		connEtoM8(e);
}
/**
 * Back: the previous slide, within the step bounds of the retrieval.
 */
private void connEtoM1(ActionEvent e) {
	try {
		int n = getAdSlideShow().getNumberOfImages();
		int idx = (getAdSlideShow().getCurrentImageIndex() + n - 1) % n;
		if (adRetrieval.withinPrevBounds(idx)) {
			getAdSlideShow().setImage(idx);
			getAdSlideShow().getCurrentPlayAd().incrAdPrevCount(1);
			setBPrev(true);
			wakeDisplayThread();
		}
		updateDirectionButtons();
	} catch (Throwable exc) {
		handleException(exc);
	}
}
/**
 * Next: the following slide, back towards the one the rotation is at.
 */
private void connEtoM2(ActionEvent e) {
	try {
		int n = getAdSlideShow().getNumberOfImages();
		int idx = (getAdSlideShow().getCurrentImageIndex() + 1) % n;
		if (adRetrieval.withinNextBounds(idx)) {
			getAdSlideShow().setImage(idx);
			getAdSlideShow().getCurrentPlayAd().incrAdNextCount(1);
			setBNext(true);
			wakeDisplayThread();
		}
		updateDirectionButtons();
	} catch (Throwable exc) {
		handleException(exc);
	}
}
private void connEtoM3(ActionEvent e) {
	try {
		AboutDialog about = new AboutDialog(new Frame(), true);
		ZCast.centerComponent(about);
		about.setVisible(true);
	} catch (Throwable exc) {
		handleException(exc);
	}
}
private void connEtoM4(ActionEvent e) {
	try {
		SearchDialog search = new SearchDialog(new Frame(), true);
		ZCast.centerComponent(search);
		search.setVisible(true);
		if (search.getFindItStatus())
			getOsDetect().launchBrowser(searchUrl + URLEncoder.encode(search.getSearchText(), "ISO-8859-1"));
	} catch (Throwable exc) {
		handleException(exc);
	}
}
private void connEtoM5(ActionEvent e) {
	try {
		AdUtility utility = new AdUtility(adRetrieval.getPlayList(), adRetrieval.getTargetAdList());
		ZCast.centerComponent(utility);
		utility.setVisible(true);
	} catch (Throwable exc) {
		handleException(exc);
	}
}
/**
 * Profile: the editor on the logged-in profile; it asks for the password first.
 */
private void connEtoM6(ActionEvent e) {
	try {
		new ProfileUI(profData, true);
	} catch (Throwable exc) {
		handleException(exc);
	}
}
private void connEtoM7(ActionEvent e) {
	try {
		QuitDialog quit = new QuitDialog(new Frame(), true);
		ZCast.centerComponent(quit);
		quit.setVisible(true);
		if (quit.getDismissStatus())
			terminateProgram(null);
	} catch (Throwable exc) {
		handleException(exc);
	}
}
/**
 * A sponsor menu item opens its sponsor's page.
 */
private void connEtoM8(ActionEvent e) {
	try {
		ButtonPlayAd pad = buttonAds.findAd(((MenuItem) e.getSource()).getLabel());
		if (pad != null)
			getOsDetect().launchBrowser(pad.getMenuClickthruUrl());
	} catch (Throwable exc) {
		handleException(exc);
	}
}
/**
 * A click on the shown ad opens its page (a target ad's page is in its URL file) and counts a
 * clickthrough with its time.
 */
private void connEtoM9(MouseEvent e) {
	try {
		PlayAd ad = getAdSlideShow().getCurrentPlayAd();
		if (ad == null)
			return;
		String url = ad.getAdUrlString();
		if (url == null)
			url = AdURLFile.getURLinFile(ad.getUrlLoc());
		if (url == null || url.trim().length() == 0)
			return;
		ad.incrAdClickthruCount(1);
		ad.setClickThruTime();
		getOsDetect().launchBrowser(url.trim());
	} catch (Throwable exc) {
		handleException(exc);
	}
}
/**
 * A click on a sponsor button along the top opens its page.
 */
private void connEtoM10(MouseEvent e) {
	try {
		ButtonPlayAd pad = buttonAds.containsPt(e.getPoint());
		if (pad != null)
			getOsDetect().launchBrowser(pad.getMenuClickthruUrl());
	} catch (Throwable exc) {
		handleException(exc);
	}
}
public AdRetrInterface getAdRetrieval() {
	return adRetrieval;
}
public AdSlideShow getAdSlideShow() {
	if (ivjAdSlideShow == null) {
		try {
			ivjAdSlideShow = new AdSlideShow();
			ivjAdSlideShow.setName("AdSlideShow");
			ivjAdSlideShow.setBounds(16, 34, 468, 60);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return ivjAdSlideShow;
}
public boolean getBNext() {
	return bNext;
}
public boolean getBPrev() {
	return bPrev;
}
public Button getDirectionButton1() {
	if (ivjDirectionButton1 == null) {
		try {
			ivjDirectionButton1 = new Button();
			ivjDirectionButton1.setName("DirectionButton1");
			ivjDirectionButton1.setBounds(16, 100, 60, 22);
			ivjDirectionButton1.setLabel("<< Back");
			ivjDirectionButton1.setEnabled(false);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return ivjDirectionButton1;
}
public Button getDirectionButton2() {
	if (ivjDirectionButton2 == null) {
		try {
			ivjDirectionButton2 = new Button();
			ivjDirectionButton2.setName("DirectionButton2");
			ivjDirectionButton2.setBounds(80, 100, 60, 22);
			ivjDirectionButton2.setLabel("Next >>");
			ivjDirectionButton2.setEnabled(false);
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return ivjDirectionButton2;
}
public Thread getDisplayThread() {
	return displayThread;
}
public int getFileMode() {
	return fileMode;
}
public MonitorThread getMonitorThread() {
	return monitorThread;
}
public OSDetectNative getOsDetect() {
	return osDetect;
}
private MenuItem getPmiAbout() {
	if (ivjPmiAbout == null)
		ivjPmiAbout = newMenuItem("About...");
	return ivjPmiAbout;
}
public MenuItem getPmiBack() {
	if (ivjPmiBack == null) {
		ivjPmiBack = newMenuItem("Back");
		ivjPmiBack.setEnabled(false);
	}
	return ivjPmiBack;
}
public MenuItem getPmiNext() {
	if (ivjPmiNext == null) {
		ivjPmiNext = newMenuItem("Next");
		ivjPmiNext.setEnabled(false);
	}
	return ivjPmiNext;
}
private MenuItem getPmiPlaylist() {
	if (ivjPmiPlaylist == null)
		ivjPmiPlaylist = newMenuItem("Playlist Utility...");
	return ivjPmiPlaylist;
}
private MenuItem getPmiProfile() {
	if (ivjPmiProfile == null)
		ivjPmiProfile = newMenuItem("Profile...");
	return ivjPmiProfile;
}
private MenuItem getPmiQuit() {
	if (ivjPmiQuit == null)
		ivjPmiQuit = newMenuItem("Quit");
	return ivjPmiQuit;
}
private MenuItem getPmiSearch() {
	if (ivjPmiSearch == null)
		ivjPmiSearch = newMenuItem("Search...");
	return ivjPmiSearch;
}
public PopupMenu getPopupMenu1() {
	if (ivjPopupMenu1 == null) {
		try {
			ivjPopupMenu1 = new PopupMenu("Ads");
			ivjPopupMenu1.add(getPmiBack());
			ivjPopupMenu1.add(getPmiNext());
			ivjPopupMenu1.addSeparator();
			ivjPopupMenu1.add(getPmiAbout());
			ivjPopupMenu1.add(getPmiSearch());
			ivjPopupMenu1.add(getPmiPlaylist());
			ivjPopupMenu1.add(getPmiProfile());
			ivjPopupMenu1.add(getPmiQuit());
		} catch (Throwable exc) {
			handleException(exc);
		}
	}
	return ivjPopupMenu1;
}
public RASWinNative getRasNative() {
	return rasNative;
}
public UserLog getUserLog() {
	return userLog;
}
private void handleException(Throwable exception) {
	exception.printStackTrace(System.out);
}
/**
 * Builds the window, its play list and ad retrieval (demo mode: the demo list from testws/;
 * otherwise PLAY from the server, the images fetched over HTTP), the targets and the sponsor
 * buttons; in mode 0 it starts the monitor-process check.
 */
public void initialize() {
	setName("NZWindow");
	setLayout(null);
	setSize(500, 130);
	setBackground(new Color(192, 192, 192));
	setFont(new Font("dialog", 1, 10));
	setLocation(ZCast.screenSize.width - 520, ZCast.screenSize.height - 180);
	add(getAdSlideShow(), getAdSlideShow().getName());
	add(getDirectionButton1(), getDirectionButton1().getName());
	add(getDirectionButton2(), getDirectionButton2().getName());
	add(getPopupMenu1());
	new File(cachePath).mkdirs();
	// the fallback for the server parameters at the next start
	if (!new File("serverparms").exists())
		ServerParms.savePropertiesToFile("serverparms");
	for (int i = 0; i < 10; i++)
		getAdSlideShow().addImageAndDescription("sWindow.gif", "");
	userLog = new UserLog(profData.getUserid());
	PlayList playList;
	String targetBase;
	if (fileMode == 2) {
		playList = PlayList.createPlayList(DemoPlayList.createPlayListData(), false);
		playList.setRefillMode(2);
		adRetrieval = new AdRetrievalFile(nzUrlString, cachePath, profile, playList, this);
		targetBase = "testws/";
	}
	else {
		Date startDate = new Date();
		Vector playData = PlayList.getPlayListData("PLAY", profData.getUserid(), profile.getPhoneLocation(), startDate);
		if (playData == null || playData.size() == 0)
			terminateProgram("Unable to load the play list; application ending");
		playList = PlayList.createPlayList(playData, false);
		playList.setUserid(profData.getUserid());
		playList.setPhoneNumber(profile.getPhoneLocation());
		playList.setStartDate(startDate);
		adRetrieval = new AdRetrieval(nzUrlString, cachePath, profile, playList, this);
		targetBase = nzUrlString;
	}
	adRetrieval.setSlideShow(getAdSlideShow());
	adRetrieval.setTargetAdList(DemoPlayList.createTargetAds(targetBase, DemoPlayList.createTargetAdData(), 1));
	getOsDetect().setUrlWatcher(adRetrieval);
	buttonAds = DemoPlayList.createButtonAds(this);
	buttonAds.createMenuItems(getPopupMenu1(), this, getPopupMenu1().getItemCount());
	initConnections();
	if (fileMode == 0 && rasNative != null)
		new ChkThread(rasNative, 5000).start();
}
private void initConnections() {
	getDirectionButton1().addActionListener(this);
	getDirectionButton2().addActionListener(this);
	getPmiBack().addActionListener(this);
	getPmiNext().addActionListener(this);
	getPmiAbout().addActionListener(this);
	getPmiSearch().addActionListener(this);
	getPmiPlaylist().addActionListener(this);
	getPmiProfile().addActionListener(this);
	getPmiQuit().addActionListener(this);
	getAdSlideShow().addMouseListener(this);
	addMouseListener(this);
}
public void mouseClicked(MouseEvent e) {}
public void mouseEntered(MouseEvent e) {}
public void mouseExited(MouseEvent e) {}
public void mousePressed(MouseEvent e) {
	mouseReleased(e);
}
/**
 * The popup trigger opens the menu; a left click works the ad or the sponsor button under it.
 */
public void mouseReleased(MouseEvent e) {
	if (e.isPopupTrigger())
		getPopupMenu1().show(e.getComponent(), e.getX(), e.getY());
	else if (e.getID() != MouseEvent.MOUSE_RELEASED || e.getButton() != MouseEvent.BUTTON1)
		return;
	else if (e.getSource() == getAdSlideShow())
		connEtoM9(e);
	else if (e.getSource() == this)
		connEtoM10(e);
}
private MenuItem newMenuItem(String label) {
	MenuItem item = new MenuItem(label);
	item.setName(label);
	return item;
}
public void paint(Graphics g) {
	g.setColor(Color.black);
	g.drawString("Version " + titleString, getSize().width - 110, getSize().height - 14);
	if (buttonAds != null)
		buttonAds.paintAds(g, 4, getSize().width, this);
	super.paint(g);
}
public void setBNext(boolean newValue) {
	bNext = newValue;
}
public void setBPrev(boolean newValue) {
	bPrev = newValue;
}
public void setDisplayThread(Thread aThread) {
	displayThread = aThread;
}
public void setFileMode(int mode) {
	fileMode = mode;
}
public void setMonitorThread(MonitorThread aThread) {
	monitorThread = aThread;
}
public void setNzUrlString(String urlString) {
	nzUrlString = urlString;
}
public void setOsDetect(OSDetectNative osd) {
	osDetect = osd;
}
public void setProfData(ProfileData pd) {
	profData = pd;
}
public void setProfile(Profile prof) {
	profile = prof;
}
public void setRasNative(RASWinNative ras) {
	rasNative = ras;
}
public void setTitleString(String title) {
	titleString = title;
}
/**
 * Shows the message when there is one, sends the last statistics, hangs up a connection this
 * process dialled, and exits.
 */
public void terminateProgram(String message) {
	if (message != null)
		ZCast.showMessageBox(message);
	if (userLog != null && adRetrieval != null)
		userLog.sendStats("session end", adRetrieval.getPlayList(), adRetrieval.getTargetAdList());
	if (fileMode == 0 && rasNative != null)
		rasNative.hangUp();
	System.exit(0);
}
private void updateDirectionButtons() {
	getDirectionButton1().setEnabled(adRetrieval.isPrevValid());
	getPmiBack().setEnabled(adRetrieval.isPrevValid());
	getDirectionButton2().setEnabled(adRetrieval.isNextValid());
	getPmiNext().setEnabled(adRetrieval.isNextValid());
}
private void wakeDisplayThread() {
	if (displayThread != null)
		displayThread.interrupt();
}
}
