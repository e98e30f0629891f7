package fensara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Frame;
import java.awt.List;
import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

import testing.Gui;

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
		assertEquals("303-" + numbers.getItem(2).substring(0, 8) + " CO Fort Collins", dialog.getPhoneLocation());
		dialog.dispose();
	}

	@Test
	public void replyIsSplitIntoHeaderCodeAndBodyParameters() {
		NZMessage msg = new NZMessage("HDR: 00 :a=1&bb=22\nrest");
		assertEquals("HDR", msg.getHeader());
		assertEquals("00", msg.getRC());
		assertEquals("22", msg.getBodyParm("bb"));
		msg.addTrailer("Location: http://x.example/");
		assertEquals("http://x.example/", msg.getTrailer("Location"));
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
		assertEquals("Ad1", list.getNextAd().getAdId());
	}
}
