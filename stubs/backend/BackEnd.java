package backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import fensara.ServerParms;
import profile.ProfileData;
import quasaDex.DirectoryList;
import quasaDex.DistributionTask;
import quasaDex.FileStats;
import ralsaLor.Server;
import ralsaLor.ServerInterface;
import ralsaLor.TransactionResult;
import servers.Registration;
import servers.RegistrationInterface;

/**
 * Stand-in for the sign-in, ad, statistics and mail services of the service provider, which are
 * not rebuilt: a plain back end on this machine. On the transaction port (nz.serverPort, default
 * 6789) it answers LOGN from the stored <userid>.usr, PARM from its serverparms file
 * (backend.parms) with each -Dparm.<Name>=<value> laid over it (ImageURL defaults to this HTTP
 * server), PLAY and CPLY from the *.gif files of its ad folder (backend.ads, default testws/),
 * STAT by printing it, and hands IUSR, STON and STOU to a servers.Registration. Its HTTP server
 * (backend.httpPort, default 8080) serves /webads/ from the ad folder, /dist/ from the update
 * folder (backend.dist, default dist/) and the mail program /cgi-bin/cisMail.exe, which prints
 * the mail request and answers it; any other path gets 404.
 */
public class BackEnd implements ServerInterface, RegistrationInterface, HttpHandler {
	private Registration registration = new Registration();
	private int httpPort = Integer.getInteger("backend.httpPort", 8080).intValue();
	private String adFolder = System.getProperty("backend.ads", "testws");
	private String distFolder = System.getProperty("backend.dist", "dist");

	public static void main(String[] args) throws Exception {
		BackEnd backEnd = new BackEnd();
		backEnd.registration.setMyInterface(backEnd);
		HttpServer http = HttpServer.create(new InetSocketAddress(backEnd.httpPort), 5);
		http.createContext("/", backEnd);
		http.start();
		Server server = new Server(Integer.getInteger("nz.serverPort", 6789).intValue(), backEnd);
		server.start();
		System.out.println("back end: HTTP on port " + backEnd.httpPort);
		server.join();
	}

	public void handle(HttpExchange exchange) {
		try {
			String path = exchange.getRequestURI().getPath();
			byte[] answer;
			if (path.equals("/cgi-bin/cisMail.exe")) {
				String request = new String(readAll(exchange.getRequestBody()), "ISO-8859-1");
				System.out.println("mail request: " + request);
				answer = ("Mail accepted: " + request.length() + " bytes").getBytes();
			} else if (path.startsWith("/webads/"))
				answer = readAll(new FileInputStream(new File(adFolder, path.substring(8))));
			else if (path.startsWith("/dist/"))
				answer = readAll(new FileInputStream(new File(distFolder, path.substring(6))));
			else
				throw new FileNotFoundException(path);
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
		} catch (Exception e) {
			try {
				exchange.sendResponseHeaders(404, -1);
			} catch (Exception ignore) {
			}
		}
		exchange.close();
	}

	private Object login(Vector userData) throws Exception {
		File userFile = new File(userData.elementAt(0) + ".usr");
		if (!userFile.exists())
			return "Userid unknown";
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(userFile));
		ProfileData profile = (ProfileData) in.readObject();
		in.close();
		File update = new File(distFolder, "nzDist.zip");
		if (!update.exists())
			return profile;
		FileStats[] files = ((DirectoryList) userData.elementAt(3)).getFileList();
		for (int i = 0; i < files.length; i++) {
			if (files[i].getFileNameOnly().equals("nzDist.zip") && files[i].getLastModified() >= update.lastModified())
				return profile;
		}
		DistributionTask[] tasks = { new DistributionTask("http://localhost:" + httpPort + "/dist/nzDist.zip", "nzDist.zip") };
		return new Object[] { profile, tasks };
	}

	public Object notifyRecieve(TransactionResult theData) {
		String type = theData.getRequestType();
		System.out.println("back end: " + type + " " + theData.getDataObject());
		try {
			if (type.equals("LOGN"))
				return login((Vector) theData.getDataObject());
			if (type.equals("PARM"))
				return parameters();
			if (type.equals("PLAY") || type.equals("CPLY"))
				return playList();
			if (type.equals("STAT"))
				return "0";
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return registration.notifyRecieve(theData);
	}

	public void notifyIsUserIdAvailable(String userId) {
		System.out.println("back end: is userid available: " + userId);
	}

	public void notifyMessage(String theMessage) {
		System.out.println("back end: " + theMessage);
	}

	public void notifyStoreNewUser(ProfileData userProfile) {
		System.out.println("back end: creating user " + userProfile.getUserid());
	}

	public void notifyUpdateUser(ProfileData userProfile) {
		System.out.println("back end: updating user " + userProfile.getUserid());
	}

	private Properties parameters() {
		Properties parms = ServerParms.loadPropertiesFromFile(System.getProperty("backend.parms", "serverparms"));
		parms.put("ImageURL", "localhost:" + httpPort);
		Enumeration names = System.getProperties().propertyNames();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			if (name.startsWith("parm."))
				parms.put(name.substring(5), System.getProperty(name));
		}
		return parms;
	}

	/**
	 * One record "id;image URL;click URL;type;seconds" for each ad image.
	 */
	private Vector playList() {
		String[] images = new File(adFolder).list();
		Arrays.sort(images);
		Vector records = new Vector();
		for (int i = 0; i < images.length; i++) {
			if (!images[i].endsWith(".gif"))
				continue;
			String id = images[i].substring(0, images[i].length() - 4);
			records.addElement(id + ";http://localhost:" + httpPort + "/webads/" + images[i] + ";http://www."
				+ id.toLowerCase() + ".example/;N;" + System.getProperty("backend.displaySecs", "10"));
		}
		return records;
	}

	private static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int bytes;
		while ((bytes = in.read(buffer)) != -1)
			data.write(buffer, 0, bytes);
		in.close();
		return data.toByteArray();
	}
}
