/*
 * Checks that HttpSendMail and SendMail send a mail as one form-encoded POST to a program path and
 * return that program's reply. A JDK HttpServer on a free loopback port reads each request, keeps
 * the body and path of the last one in fields and answers "sent". The first request is compared
 * still encoded. Two requests with awkward characters are compared after decoding, to show both
 * classes deliver the same text.
 */
package http;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class HttpSendMailTest {
	/**
	 * Set on the server's handler thread and read by the test once executeRequest has returned.
	 */
	private String received;
	private String path;

	@Test
	public void mailIsPostedToTheProgramAndItsAnswerReturned() throws Exception {
		// Port 0 lets the system pick a free port, which is read back into host below.
		HttpServer cgi = HttpServer.create(new InetSocketAddress("localhost", 0), 1);
		cgi.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) {
				try {
					InputStream in = ex.getRequestBody();
					ByteArrayOutputStream data = new ByteArrayOutputStream();
					int b;
					while ((b = in.read()) != -1)
						data.write(b);
					// ISO-8859-1 maps each byte to one char, so the encoded body is kept byte for
					// byte.
					received = data.toString("ISO-8859-1");
					path = ex.getRequestURI().getPath();
					byte[] answer = "sent".getBytes();
					ex.sendResponseHeaders(200, answer.length);
					ex.getResponseBody().write(answer);
				} catch (Exception e) {
				}
				// The exchange is closed even when writing the answer fails, so the client is not
				// left waiting.
				ex.close();
			}
		});
		cgi.start();
		try {
			String host = "localhost:" + cgi.getAddress().getPort();
			HttpSendMail mail = new HttpSendMail("a@b.example", "c@d.example", "line one\nline two", "Hi there",
					host, "/cgi-bin/cisMail.exe");
			// The reply comes back with a newline added after "sent".
			assertEquals("sent\n", mail.executeRequest());
			assertEquals("/cgi-bin/cisMail.exe", path);
			// Spaces become "+", quotes "%27" and "@" "%40", and the line break between the two
			// message lines appears as "%B1".
			assertEquals("REQUEST=Message?line+one%B1line+two&MailParms?+-s+%27Hi+there%27++-r+%27a%40b.example%27+%27c%40d.example%27&", received);
			// '&', '+', '%' in the body and a quote or space in the parameters reach the program as they are
			String[] sent = {
				awkward(new HttpSendMail("o'hara@b.example", "c d", "1+1 & 100%", "Bob's", host, "/m")),
				awkward(new SendMail("o'hara@b.example", "c d", "1+1 & 100%", "Bob's", host, "/m"))};
			// Both classes must give the same decoded text. A quote inside a quoted parameter
			// appears as '\'' and a space stays inside its quotes.
			for (int i = 0; i < sent.length; i++)
				assertEquals("REQUEST=Message?1+1 & 100%&MailParms? -s 'Bob'\\''s'  -r 'o'\\''hara@b.example' 'c d'&", sent[i]);
		} finally {
			cgi.stop(0);
		}
	}

	/** Sends the mail and gives back the request's two parts, each URL-decoded. */
	private String awkward(HttpRequest mail) throws Exception {
		assertEquals("sent\n", mail.executeRequest());
		// There are only two parts because the "&" in the body was encoded. A raw "&" would give
		// three parts and fail this check.
		String[] parts = received.split("&");
		assertEquals(2, parts.length);
		// Each part is decoded on its own and the two are joined with "&" again, so the result can
		// be compared as one string.
		return URLDecoder.decode(parts[0], "ISO-8859-1") + "&" + URLDecoder.decode(parts[1], "ISO-8859-1") + "&";
	}
}
