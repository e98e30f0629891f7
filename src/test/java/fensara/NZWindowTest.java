/*
 * Runs the ad window against a transaction server on loopback port 26789 whose answers come from
 * this class. The server records every request, answers STAT with "0" and answers any other type
 * with the demo play list data. Each test builds the window through buildWindow and drives it by
 * clicks, menu items or direct calls. It then checks the ads and their counters, the requests
 * sent, the addresses passed to watchedUrlEvent, or the program's exit code. Requests are cleared
 * before each test; after it, a live display thread is stopped and the window disposed.
 */
package fensara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.CheckboxMenuItem;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Date;
import java.util.Vector;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import beans.WatchedUrlInterface;
import profile.ProfileData;
import ralsaLor.Server;
import ralsaLor.ServerInterface;
import ralsaLor.TransactionResult;
import testing.Gui;

/**
 * The ad window as ZCast builds it, with a transaction server on loopback that records what the
 * window sends and answers PLAY and CPLY with the demo records.
 */
public class NZWindowTest implements ServerInterface, WatchedUrlInterface {
	/**
	 * Static because the static server instance records the requests while JUnit runs each test on
	 * a new instance; both must share this vector.
	 */
	private static Vector requests = new Vector();
	private static NZWindowTest server = new NZWindowTest();
	/**
	 * Per instance: a test registers itself as URL watcher, so the addresses it opens land here.
	 */
	private Vector visited = new Vector();
	private NZWindow w;

	public Object notifyRecieve(TransactionResult theData) {
		requests.addElement(theData);
		if (theData.getRequestType().equals("STAT"))
			return "0";
		return DemoPlayList.createPlayListData();
	}

	public void watchedUrlEvent(String url) {
		visited.addElement(url);
	}

	@BeforeClass
	public static void startServer() {
		// Set before any transaction, so every request the window sends reaches this server and
		// not the default port 6789.
		System.setProperty("nz.serverPort", "26789");
		new Server(26789, server).start();
		Gui.trapExit();
		// ZCast.serverParameters is shared by all tests; the prefetch test changes
		// MultiplePlayLists and puts it back afterwards.
		ZCast.serverParameters = ServerParms.loadPropertiesFromFile("serverparms");
	}

	@AfterClass
	public static void release() {
		Gui.releaseExit();
	}

	@Before
	public void clearRequests() {
		requests.removeAllElements();
	}

	@After
	public void closeWindow() {
		// The thread is stopped only when one was made, started and is still alive; tests that
		// never start it skip this.
		if (w != null && w.getDisplayThread() != null && w.getDisplayThread().isAlive())
			w.getDisplayThread().stop();
		if (w != null)
			w.dispose();
	}

	/** Builds the window the way ZCast.main does after login. */
	private NZWindow buildWindow(int fileMode, RASWinNative ras) {
		// Profile data for user wuser, marked as not new; the stats test expects this userid first
		// in each STAT request.
		ProfileData pd = new ProfileData();
		pd.setUserid("wuser");
		pd.setIsNewProfile(false);
		Profile prof = new Profile();
		prof.setPhoneLocation("205-555-0000 AL Birmingham");
		w = new NZWindow(new Frame("NZJavaWindow"));
		w.setTitleString(ZCast.getZcastVersion());
		w.setProfile(prof);
		w.setOsDetect(new OSDetectNative());
		w.setFileMode(fileMode);
		w.setRasNative(ras);
		w.setProfData(pd);
		w.setNzUrlString("http://localhost/webads/");
		w.initialize();
		w.setVisible(true);
		// The display thread is created but not started; tests that need ad rotation start it
		// themselves.
		w.setDisplayThread(new DisplayThread(w, w.getAdRetrieval()));
		return w;
	}

	private Vector lastRequest(String type) {
		// Scans from the newest request back, so the latest request of that type wins; gives null
		// when none was sent. The data is cast to a Vector, which the STAT and PLAY requests
		// carry.
		for (int i = requests.size() - 1; i >= 0; i--) {
			TransactionResult r = (TransactionResult) requests.elementAt(i);
			if (r.getRequestType().equals(type))
				return (Vector) r.getDataObject();
		}
		return null;
	}

	private MenuItem menuItem(String label) {
		Menu menu = w.getPopupMenu1();
		for (int i = 0; i < menu.getItemCount(); i++)
			if (label.equals(menu.getItem(i).getLabel()))
				return menu.getItem(i);
		// A missing label fails the test here rather than with a null pointer later.
		throw new AssertionError("no menu item " + label);
	}

	private Thread choose(final String label) {
		final MenuItem item = menuItem(label);
		// The action runs on its own thread, which is returned. The test can then answer a dialog
		// the action opens, and join the thread when it must wait for the action to end.
		return Gui.start(new Runnable() {
			public void run() {
				item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getActionCommand()));
			}
		});
	}

	@Test
	public void demoWindowRotatesTheAdsFromTheirFiles() throws Exception {
		buildWindow(2, null);
		w.getDisplayThread().start();
		AdSlideShow slides = w.getAdSlideShow();
		// Polls every 200 ms for up to 20 seconds until the slide show has moved past the first
		// ad.
		long end = System.currentTimeMillis() + 20000;
		while (slides.getCurrentImageIndex() < 1 && System.currentTimeMillis() < end)
			Thread.sleep(200);
		assertEquals(1, slides.getCurrentImageIndex());
		assertEquals("Ad2", slides.getCurrentPlayAd().getAdId());
		assertEquals("adcache/Ad1.gif", slides.getCurrentPlayAd().getCacheFile());
		// Having moved on, the first ad has been shown exactly once.
		assertEquals(1, slides.getPlayAd(0).getAdDisplayCount());
	}

	@Test
	public void backAndNextStepWithinTheirBounds() throws Exception {
		buildWindow(2, null);
		AdSlideShow slides = w.getAdSlideShow();
		// the display thread has come to the third ad
		w.getAdRetrieval().setCurrentLoopDisplayIndex(2);
		slides.setImage(2);
		w.getDirectionButton1().setEnabled(true);
		Gui.click(w, "<< Back");
		assertEquals(1, slides.getCurrentImageIndex());
		// Stepping back from index 2 lands on index 1, gives that ad one back count, and enables
		// Next again.
		assertEquals(1, slides.getPlayAd(1).getAdPrevCount());
		assertTrue(w.getBPrev());
		assertTrue(w.getDirectionButton2().isEnabled());
		Gui.click(w, "<< Back");
		assertEquals(0, slides.getCurrentImageIndex());
		// At the first ad both the back button and the popup's back item are disabled, and a
		// further Back leaves the index at 0.
		assertFalse(w.getDirectionButton1().isEnabled());
		assertFalse(w.getPmiBack().isEnabled());
		Gui.click(w, "<< Back");
		assertEquals(0, slides.getCurrentImageIndex());
		Gui.click(w, "Next >>");
		Gui.click(w, "Next >>");
		assertEquals(2, slides.getCurrentImageIndex());
		// Only the second Next landed on index 2, so its next count is 1. At the last ad Next is
		// disabled, and a further click stays put.
		assertEquals(1, slides.getPlayAd(2).getAdNextCount());
		assertFalse(w.getDirectionButton2().isEnabled());
		Gui.click(w, "Next >>");
		assertEquals(2, slides.getCurrentImageIndex());
	}

	@Test
	public void clickOnTheAdOpensItsPageAndCountsAClickthrough() throws Exception {
		buildWindow(2, null);
		w.getOsDetect().setUrlWatcher(this);
		AdSlideShow slides = w.getAdSlideShow();
		// the display thread shows the third ad
		w.getAdRetrieval().setCurrentLoopDisplayIndex(0);
		w.getAdRetrieval().getNextAd();
		slides.setImage(2);
		PlayAd ad = slides.getCurrentPlayAd();
		// The ad went on display 3000 ms ago, so its one clickthrough gives an average interval of
		// 3 seconds.
		ad.setDisplayStartTime(System.currentTimeMillis() - 3000);
		// A button-1 release on the slide show counts the clickthrough and opens the ad's page
		// through the URL watcher set above.
		slides.dispatchEvent(new MouseEvent(slides, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		assertEquals(1, ad.getAdClickthruCount());
		assertEquals(3, ad.getAverageClickThruIntv());
		assertEquals("www.broker.example", visited.lastElement());
	}

	@Test
	public void visitedTargetAddressInsertsItsAdOnce() throws Exception {
		buildWindow(2, null);
		final AdSlideShow slides = w.getAdSlideShow();
		// the shown window's first paint takes the first slide as the current ad: done before the
		// priority ad is taken, as in the program, where an ad is shown for seconds before that
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				slides.paint(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics());
			}
		});
		w.getOsDetect().launchBrowser("http://www.yahoo.com/index.html");
		PlayAd priority = slides.getPriorityAd();
		assertNotNull(priority);
		assertEquals("www.yahoo.com", priority.getTargetString());
		assertEquals("adcache/Ad51.gif", priority.getCacheFile());
		// its page comes from its URL file
		w.getOsDetect().setUrlWatcher(this);
		priority.setDisplayStartTime();
		slides.dispatchEvent(new MouseEvent(slides, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		assertEquals("www.portal.example", visited.lastElement());
		// With the retrieval object back as watcher, the same address is opened again, and no
		// priority ad may be taken a second time.
		w.getOsDetect().setUrlWatcher((WatchedUrlInterface) w.getAdRetrieval());
		w.getOsDetect().launchBrowser("http://www.yahoo.com/index.html");
		assertNull(slides.getPriorityAd());
	}

	@Test
	public void statsAreSentWithTheChangedAdsWhoseFlagsAreThenCleared() throws Exception {
		buildWindow(2, null);
		PlayList ads = w.getAdRetrieval().getPlayList();
		PlayAd ad = ads.getPlayAd(0);
		// Two displays on the first ad mark it changed, and the user log's display count is set to
		// 2.
		ad.incrAdDisplayCount(2);
		w.getUserLog().updateDisplayCount(2);
		// Nothing listens on 26790, so this send fails and the changed flag must be kept; the port
		// is put back before the next send.
		System.setProperty("nz.serverPort", "26790");
		w.getUserLog().sendStats("test", ads, null);
		System.setProperty("nz.serverPort", "26789");
		assertTrue("kept while the server can't be reached", ad.getStatsChangedStatus());
		w.getUserLog().sendStats("test", ads, w.getAdRetrieval().getTargetAdList());
		Vector stats = lastRequest("STAT");
		// A STAT request carries the userid, the label and the display count, then a record for
		// each changed ad, such as Ad1 with its two displays.
		assertEquals("wuser", stats.elementAt(0));
		assertEquals("test", stats.elementAt(1));
		assertEquals("2", stats.elementAt(2));
		assertTrue(stats.contains("Ad1;2;0;0;0;0;0"));
		assertFalse(ad.getStatsChangedStatus());
		w.getUserLog().sendStats("again", ads, null);
		// With no ad changed since the last send, only the three leading fields remain.
		assertEquals(3, lastRequest("STAT").size());
	}

	@Test
	public void quitSendsTheLastStatsAndEnds() throws Exception {
		buildWindow(2, null);
		// Quit runs on its own thread while this thread answers the Logoff window with Yes. The
		// exit code must be 0 and the last STAT must be labelled session end.
		choose("Quit");
		Gui.click(Gui.waitForWindow("Logoff", 10000), "Yes");
		assertEquals(0, Gui.waitForExit(10000));
		assertEquals("session end", lastRequest("STAT").elementAt(1));
	}

	@Test
	public void menusOpenTheirDialogs() throws Exception {
		buildWindow(2, null);
		w.getOsDetect().setUrlWatcher(this);
		choose("About...");
		Gui.click(Gui.waitForWindow("About", 10000), "OK");
		choose("Playlist Utility...");
		java.awt.Window utility = Gui.waitForWindow("Playlist Utility", 10000);
		assertTrue(utility instanceof AdUtility);
		utility.dispose();
		choose("Profile...");
		Gui.click(Gui.waitForWindow("User Validation", 10000), "Cancel");
		// Bookstore is joined so that its address is recorded before the check.
		choose("Bookstore").join(10000);
		assertTrue(((String) visited.lastElement()).startsWith("app3."));
		Thread searching = choose("Search...");
		java.awt.Window search = Gui.waitForWindow("Search", 10000);
		((java.awt.TextField) Gui.find(search, "TextField1")).setText("cheap flights");
		java.awt.Component findIt = Gui.find(search, "JCLabel2");
		// A click on JCLabel2 searches with the text typed above; joining the menu's thread waits
		// until the address has been opened.
		findIt.dispatchEvent(new MouseEvent(findIt, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
		searching.join(10000);
		assertEquals("search.example", visited.lastElement());
	}

	@Test
	public void playlistUtilityShowsEachAdsOwnTargetAndCopesWithoutLists() {
		PlayList targets = DemoPlayList.createTargetAds("testws/", DemoPlayList.createTargetAdData(), 1);
		AdUtility utility = new AdUtility(null, targets);
		// The plain ad, filled after a target ad, has no target, so Label19 must be emptied and
		// must not keep the target ad's text.
		utility.fillAdFields(targets.getPlayAd(0));
		utility.fillAdFields(new PlayAd("x.gif", "", "plain", 0));
		assertEquals("", ((java.awt.Label) Gui.find(utility, "Label19")).getText());
		CheckboxMenuItem display = (CheckboxMenuItem) utility.getMenuBar().getMenu(0).getItem(0);
		CheckboxMenuItem targeted = (CheckboxMenuItem) utility.getMenuBar().getMenu(0).getItem(1);
		targeted.setState(true);
		utility.itemStateChanged(new ItemEvent(targeted, ItemEvent.ITEM_STATE_CHANGED, targeted, ItemEvent.SELECTED));
		// Checking Targeted Ads fills the Ads menu with one item for each target ad.
		assertEquals(targets.getAdCount(), utility.getMenuBar().getMenu(1).getItemCount());
		// the utility was built without a display list: its Ads menu is empty, Targeted Ads unchecked
		display.setState(true);
		utility.itemStateChanged(new ItemEvent(display, ItemEvent.ITEM_STATE_CHANGED, display, ItemEvent.SELECTED));
		assertEquals(0, utility.getMenuBar().getMenu(1).getItemCount());
		assertFalse(targeted.getState());
		utility.dispose();
		AdUtility titled = new AdUtility("Ads");
		assertNotNull(titled.getMenuBar());
		titled.dispose();
	}

	@Test
	public void hiddenWindowEndsTheProgramAfterTheCountdown() throws Exception {
		buildWindow(2, null);
		w.getDisplayThread().start();
		Thread.sleep(500);
		w.setVisible(false);
		// Hiding the window must bring up a window titled can't HIDE it, then end the program with
		// exit code 0 within 20 seconds.
		Gui.waitForWindow("can't HIDE it", 10000);
		assertEquals(0, Gui.waitForExit(20000));
	}

	@Test
	public void lostConnectionEndsTheProgram() throws Exception {
		// With file mode 0 and a RASWinNative connection, the running display thread must lead to
		// a Connection lost message, and after OK the program must exit with code 0.
		buildWindow(0, new RASWinNative());
		w.getDisplayThread().start();
		Gui.answer("Connection lost", "OK");
		assertEquals(0, Gui.waitForExit(10000));
	}

	@Test
	public void monitorProcessThatCannotStartEnds11() throws Exception {
		// An empty monitor command makes building the window end the program with code 11. The
		// property is cleared in finally so that later windows are unaffected.
		System.setProperty("ras.monitorCommand", "");
		try {
			buildWindow(0, new RASWinNative());
			assertEquals(11, Gui.waitForExit(10000));
		} finally {
			System.clearProperty("ras.monitorCommand");
		}
	}

	@Test
	public void inactivityEndsTheProgram() throws Exception {
		buildWindow(2, null);
		// A limit of 0 minutes makes the monitor report inactivity at once.
		new MonitorThread(w, 0, false).start();
		Gui.answer("No activity for 0 minutes", "OK");
		assertEquals(0, Gui.waitForExit(10000));
	}

	@Test
	public void playListIsPrefetchedAndRefreshedFromTheServer() throws Exception {
		ZCast.serverParameters.put("MultiplePlayLists", "true");
		try {
			Vector data = PlayList.getPlayListData("PLAY", "wuser", "205-555-0000 AL Birmingham", new Date());
			PlayList list = PlayList.createPlayList(data, false);
			list.setUserid("wuser");
			list.setPhoneNumber("205-555-0000 AL Birmingham");
			for (int i = 0; i < 7; i++)
				list.getNextAd();
			// After the seventh ad the list has sent CPLY. Taking the eighth ad sends PLAY, with
			// the userid at index 0 and the state from the phone location at index 3, and the new
			// list starts at Ad1.
			assertEquals("CPLY", ((TransactionResult) requests.lastElement()).getRequestType());
			PlayAd next = list.getNextAd();
			assertEquals("PLAY", ((TransactionResult) requests.lastElement()).getRequestType());
			assertEquals("wuser", lastRequest("PLAY").elementAt(0));
			assertEquals("AL", lastRequest("PLAY").elementAt(3));
			assertEquals("Ad1", next.getAdId());
		} finally {
			// ZCast.serverParameters is static, so the setting is put back for the other tests.
			ZCast.serverParameters.put("MultiplePlayLists", "false");
		}
	}
}
