/*
 * Exercises the client's parsers, lists and dialogs one call at a time: the area-code number
 * table, the phone number dialog, the reply parser, URL files, play list order, the clickthrough
 * interval, the server parameter file and several built windows. Each test that builds a window
 * disposes it, or its owner, when done.
 */
package fensara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

import splashScreen.SplashScreen;
import testing.Gui;
import testing.OpenFiles;

/**
 * The parsers and lists the client rests on.
 */
public class LibraryCallsTest {
	@Test
	public void numbersOfAnAreaCodeAreAllOfItsNumbers() {
		String[] numbers = ConfigParams.getNumbers("603");
		assertEquals(26, numbers.length);
		assertEquals("555-", numbers[0].substring(0, 4));
		assertEquals(9, ConfigParams.getNumbers("410").length);
		assertNull(ConfigParams.getNumbers("999"));
	}

	@Test
	public void chosenNumberGivesItsOwnAreaCodeInTheLocation() {
		PhoneNumberDialog dialog = new PhoneNumberDialog(new Frame());
		dialog.fillCities("CO", ConfigParams.getAllCities());
		dialog.fillPhoneNumbers("Fort Collins", ConfigParams.getAllCities());
		List numbers = (List) Gui.find(dialog, "List2");
		numbers.select(2);
		dialog.generatePhoneNumber();
		// The expected location joins area code 303, the first eight characters of the chosen list
		// entry, the state and the city.
		assertEquals("303-" + numbers.getItem(2).substring(0, 8) + " CO Fort Collins", dialog.getPhoneLocation());
		dialog.dispose();
	}

	@Test
	public void replyIsSplitIntoHeaderCodeAndBodyParameters() {
		NZMessage msg = new NZMessage("HDR: 00 :a=1&abb=5&bb=22\nrest");
		assertEquals("HDR", msg.getHeader());
		assertEquals("00", msg.getRC());
		assertEquals("1", msg.getBodyParm("a"));
		assertEquals("22", msg.getBodyParm("bb"));
		// 'b' matches neither 'abb' nor 'bb', so body parameters are found by whole name only.
		assertNull(msg.getBodyParm("b"));
		msg.addTrailer("Location: http://x.example/");
		assertEquals("http://x.example/", msg.getTrailer("Location"));
		// An empty reply gives return code 99.
		assertEquals("99", new NZMessage("").getRC());
	}

	@Test
	public void urlFileGivesItsFirstLineOrNull() throws Exception {
		File f = new File("adurl.tmp");
		FileWriter out = new FileWriter(f);
		out.write("http://www.ad.example/\nsecond\n");
		out.close();
		try {
			assertEquals("http://www.ad.example/", AdURLFile.getURLinFile("adurl.tmp"));
		} finally {
			f.delete();
		}
		// The file was deleted in the finally block, so a second read gives null, not an
		// exception.
		assertNull(AdURLFile.getURLinFile("adurl.tmp"));
	}

	@Test
	public void adInsertedWhileTheLastPlaysComesNextAndTheLastDoesNotRepeat() {
		PlayList list = PlayList.createPlayList(DemoPlayList.createPlayListData(), false);
		PlayAd last = null;
		for (int i = 0; i < 7; i++)
			last = list.getNextAd();
		assertEquals("Ad7", last.getAdId());
		PlayAd inserted = new PlayAd("x.gif", "", "inserted", 0);
		list.insertAd(inserted);
		assertEquals("inserted", list.getNextAd().getAdId());
		// After the inserted ad the list goes back to Ad1, so Ad7, played just before the insert,
		// is not shown twice.
		assertEquals("Ad1", list.getNextAd().getAdId());
	}

	@Test
	public void refreshThatBringsNoAdsPlaysTheAdsKept() {
		PlayList list = PlayList.createPlayList(DemoPlayList.createPlayListData(), false);
		list.setRefreshFromServer(true);
		for (int i = 0; i < 7; i++)
			list.getNextAd();
		// the request fails (this list has no phone number to send) and the last four are kept
		assertEquals("Ad4", list.getNextAd().getAdId());
	}

	@Test
	public void averageClickthroughIntervalOfAMonthInSeconds() {
		PlayAd ad = new PlayAd("x.gif", "", "x", 0);
		// 30L keeps the product in long. 30 days is 2,592,000,000 ms, past the int maximum of
		// 2,147,483,647, so an int product would overflow.
		ad.setDisplayStartTime(System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
		ad.setClickThruTime();
		ad.incrAdClickthruCount(1);
		// One clickthrough in 30 days averages 2,592,000 seconds; the two checks allow up to a
		// minute above that.
		assertTrue(ad.getAverageClickThruIntv() - 30 * 24 * 3600 < 60);
		assertTrue(ad.getAverageClickThruIntv() >= 30 * 24 * 3600);
	}

	@Test
	public void serverParameterFileIsClosedAfterItsWriteAndItsRead() throws Exception {
		try {
			ServerParms.savePropertiesToFile("parms.tmp");
			assertFalse(OpenFiles.isOpen("parms.tmp"));
			// The saved InactiveInterval must read back as 30, and the file must be closed after
			// both the save and the load.
			assertEquals("30", ServerParms.loadPropertiesFromFile("parms.tmp").getProperty("InactiveInterval"));
			assertFalse(OpenFiles.isOpen("parms.tmp"));
		} finally {
			new File("parms.tmp").delete();
		}
	}

	@Test
	public void searchDialogWithATitleIsBuiltModal() {
		// One dialog uses the two-argument constructor and the other asks for a non-modal dialog
		// with false, yet both are expected to be modal.
		SearchDialog[] dialogs = { new SearchDialog(new Frame(), "Search"), new SearchDialog(new Frame(), "Search", false) };
		for (int i = 0; i < dialogs.length; i++) {
			assertNotNull(Gui.find(dialogs[i], "TextField1"));
			assertTrue(dialogs[i].isModal());
			// Disposing the owner frame also disposes the dialog it owns.
			dialogs[i].getOwner().dispose();
		}
	}

	@Test
	public void connectionWithoutAWindowIsNotConnected() {
		assertFalse(new RASConnection().isConnected());
	}

	@Test
	public void splashLegalTextEndsWithItsLastLine() {
		SplashScreen splash = new SplashScreen(new Frame());
		assertTrue(((Label) Gui.find(splash, "LabelLegalText")).getText().endsWith("law."));
		splash.getOwner().dispose();
	}
}
