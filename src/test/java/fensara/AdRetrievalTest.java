/*
 * Checks three things about ad retrieval: it reads a long URL file whole, it reports a failed
 * image yet still reads the ad's URL, and it closes its source when the cache file can't be
 * written. Each test works in target/adretrieval; the URL file is written before each test and the
 * folder's files are deleted after it.
 */
package fensara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import testing.OpenFiles;

/**
 * Ad retrieval into the cache, over a URL (AdRetrieval) and from local files (AdRetrievalFile).
 */
public class AdRetrievalTest {
	private File folder = new File("target/adretrieval");
	private File urlFile = new File(folder, "Long.url");
	private String url;

	@Before
	public void writeUrlFile() throws Exception {
		folder.mkdirs();
		// The 28-character prefix grows by 9 characters a round until it reaches 5000. 552 rounds
		// give 4996, so the 553rd round ends the URL at 5005 characters.
		StringBuffer longUrl = new StringBuffer("http://www.ad.example/click?");
		while (longUrl.length() < 5000)
			longUrl.append("id=12345&");
		url = longUrl.toString();
		FileWriter out = new FileWriter(urlFile);
		out.write(url + "\n");
		out.close();
	}

	@After
	public void removeFiles() {
		File[] files = folder.listFiles();
		for (int i = 0; i < files.length; i++)
			files[i].delete();
	}

	@Test
	public void urlFileLongerThanOneReadIsTakenWhole() {
		PlayAd ad = new PlayAd("x.gif", urlFile.getPath(), "T1", 0);
		assertEquals(0, new AdRetrievalFile("", folder + "/", null, null, null).downloadURL(ad, false, 0, 0));
		// The whole 5005-character line must come back, without its newline.
		assertEquals(url, ad.getAdUrlString());
	}

	@Test
	public void failedImageIsReportedThoughItsUrlIsRead() {
		PlayList list = new PlayList();
		PlayAd ad = new PlayAd("file:" + new File(folder, "missing.gif").getAbsolutePath(), "file:" + urlFile.getAbsolutePath(), "T1", 0);
		list.addPlayAd(ad);
		assertEquals(1, new AdRetrieval("", folder + "/", null, list, null).getNextAd());
		assertEquals(url, ad.getAdUrlString());
	}

	@Test
	public void sourceIsClosedWhenTheCacheFileCannotBeWritten() throws Exception {
		PlayAd ad = new PlayAd(urlFile.getPath(), "", "T1", 0);
		// The none/ folder is never made, so writing the cache file fails and 1 is expected.
		// OpenFiles then shows that the source file was closed anyway.
		assertEquals(1, new AdRetrievalFile("", folder + "/none/", null, null, null).downloadURL(ad, true, 0, 0));
		assertFalse(OpenFiles.isOpen(urlFile.getPath()));
		ad.setAdImageString("file:" + urlFile.getAbsolutePath());
		assertEquals(1, new AdRetrieval("", folder + "/none/", null, null, null).downloadURL(ad, true, 0, 0));
		assertFalse(OpenFiles.isOpen(urlFile.getPath()));
	}
}
