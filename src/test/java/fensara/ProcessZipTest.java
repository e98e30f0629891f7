/*
 * Tests three start-up jobs of the client that work through files in the working directory:
 * unpacking a downloaded zip and logging it, moving files set aside under a ".new" name into
 * place, and checking the saved access number against the phone list. Each test writes its own
 * input files. The After method deletes every name any test may leave behind, so no test sees
 * another test's files.
 */
package fensara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;

/**
 * Software distribution and the phone list on the client.
 */
public class ProcessZipTest {
	@After
	public void removeFiles() {
		// "sdtest/a.txt" comes before "sdtest" because File.delete fails on a directory that still
		// holds a file.
		String[] names = { "sdtest.zip", "sdtest/a.txt", "sdtest", "nzDist.log", "sdmoved.txt", "sdmoved.txt.new", "phn.dat", "zcast.ini" };
		for (int i = 0; i < names.length; i++)
			new File(names[i]).delete();
	}

	/**
	 * Returns only the first line. RandomAccessFile.readLine turns each byte into one char, which
	 * is enough for the ASCII text these tests write.
	 */
	private static String read(String name) throws Exception {
		RandomAccessFile in = new RandomAccessFile(name, "r");
		String line = in.readLine();
		in.close();
		return line;
	}

	@Test
	public void downloadIsUnpackedLoggedAndTheLogPrintedAtTheNextStart() throws Exception {
		// The single entry's path includes a directory, so unpacking has to create "sdtest" before
		// it can write the file.
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream("sdtest.zip"));
		zip.putNextEntry(new ZipEntry("sdtest/a.txt"));
		zip.write("new version".getBytes());
		zip.close();
		ProcessZip.processDownload("sdtest.zip", new OSDetectNative(), "chkras.exe SWDT");
		assertEquals("new version", read("sdtest/a.txt"));
		// The log line has to end with the zip's name, a colon and the unpacked entry's path.
		assertTrue(read("nzDist.log").endsWith("sdtest.zip: sdtest/a.txt"));
		// At the next start the log is handled and then removed, so it is handled once.
		ProcessZip.postProcess();
		assertFalse(new File("nzDist.log").exists());
	}

	@Test
	public void filesSetAsideAreMovedInPlaceAtTheNextStart() throws Exception {
		FileWriter out = new FileWriter("sdmoved.txt.new");
		out.write("moved");
		out.close();
		// Only "sdmoved.txt.new" exists beforehand; afterwards it has to have become "sdmoved.txt"
		// with the same content.
		ProcessZip.delayedProcess(new OSDetectNative(), "chkras SWDT");
		assertEquals("moved", read("sdmoved.txt"));
		assertFalse(new File("sdmoved.txt.new").exists());
	}

	@Test
	public void accessNumberMissingFromThePhoneListIsCleared() throws Exception {
		FileWriter out = new FileWriter("phn.dat");
		// The first row holds state-and-city keys and the second row holds numbers in the same
		// order, both split by "|".
		out.write("ALBirmingham|ALMobile\n205555-0000|334555-0005\n");
		out.close();
		// processPhoneList changes the global city and number lists, so they are kept here and the
		// finally block restores them for later tests.
		String[] oldCities = ConfigParams.getAllCities();
		String[] oldNumbers = ConfigParams.getAllNumbers();
		try {
			Profile prof = new Profile();
			prof.setPhoneNumber("555-0000");
			// "205-555-0000 AL Birmingham" matches ALBirmingham's listed 205555-0000, so the
			// number is kept.
			prof.setPhoneLocation("205-555-0000 AL Birmingham");
			ProcessZip.processPhoneList(prof);
			assertEquals("555-0000", prof.getPhoneNumber());
			// ALMobile lists 334555-0005, not ...0006, so the entry is missing from the list and
			// the number is cleared.
			prof.setPhoneLocation("334-555-0006 AL Mobile");
			ProcessZip.processPhoneList(prof);
			assertEquals("", prof.getPhoneNumber());
			// A fresh Profile also reads an empty location, which shows the cleared value was
			// saved.
			assertEquals("", new Profile().getPhoneLocation());
		} finally {
			ConfigParams.parseCities(String.join("|", oldCities));
			ConfigParams.setAllNumbers(oldNumbers);
		}
	}
}
