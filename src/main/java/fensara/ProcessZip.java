package fensara;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Software distribution on the client: unpacks a downloaded update into the working folder, sets
 * aside the files that can't be replaced now as <name>.new for the next start, and keeps a log of
 * the update that the next start prints.
 */
public class ProcessZip {
	private static final String sdLogFile = "nzDist.log";

/**
 * At start, before anything else: moves each <name>.new that an update left over its file, then
 * runs the command when any was moved.
 */
public static void delayedProcess(OSDetectNative osn, String cmd) {
	String[] files = new File(".").list();
	boolean moved = false;
	for (int i = 0; files != null && i < files.length; i++) {
		if (files[i].endsWith(".new")) {
			File target = new File(files[i].substring(0, files[i].length() - 4));
			target.delete();
			moved = new File(files[i]).renameTo(target) || moved;
		}
	}
	if (moved)
		osn.launchProcess(cmd);
}
/**
 * Prints the log of the last update and removes it.
 */
public static void postProcess() {
	File log = new File(sdLogFile);
	if (!log.exists())
		return;
	try {
		BufferedReader in = new BufferedReader(new FileReader(log));
		String line;
		while ((line = in.readLine()) != null)
			System.out.println("SD: " + line);
		in.close();
	} catch (Exception e) {
		System.out.println(e);
	}
	log.delete();
}
/**
 * Unpacks the zip into the working folder, then hands the command to the OS layer.
 */
public static void processDownload(String zipName, OSDetectNative osn, String cmd) {
	byte[] buffer = new byte[4096];
	try {
		ZipFile zip = new ZipFile(zipName);
		PrintWriter log = new PrintWriter(new FileWriter(sdLogFile, true));
		java.util.Enumeration entries = zip.entries();
		while (entries.hasMoreElements()) {
			ZipEntry entry = (ZipEntry) entries.nextElement();
			File target = new File(entry.getName());
			if (entry.isDirectory()) {
				target.mkdirs();
				continue;
			}
			if (target.getParentFile() != null)
				target.getParentFile().mkdirs();
			FileOutputStream out;
			try {
				out = new FileOutputStream(target);
			} catch (Exception inUse) {
				target = new File(entry.getName() + ".new");
				out = new FileOutputStream(target);
			}
			InputStream in = zip.getInputStream(entry);
			int bytes;
			while ((bytes = in.read(buffer)) != -1)
				out.write(buffer, 0, bytes);
			in.close();
			out.close();
			log.println(new java.util.Date() + " " + zipName + ": " + target.getPath());
		}
		log.close();
		zip.close();
	} catch (Exception e) {
		System.out.println(zipName + ": " + e);
		return;
	}
	osn.launchProcess(cmd);
}
/**
 * Reads phn.dat, the phone list an update delivers, and clears the access number of the profile
 * when the list no longer holds it, so that the next login asks for a new one.
 */
public static void processPhoneList(Profile prof) {
	if (!new File("phn.dat").exists())
		return;
	NZLogon.updatePhoneList();
	String location = prof.getPhoneLocation();
	String[] all = ConfigParams.getAllNumbers();
	for (int i = 0; location.length() >= 12 && i < all.length; i++) {
		if (all[i].equals(location.substring(0, 3) + location.substring(4, 12)))
			return;
	}
	System.out.println("access number " + location + " is no longer in the phone list");
	prof.setPhoneNumber("");
	prof.setPhoneLocation("");
	prof.saveProperties();
}
}
