package http;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;

import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class HttpSendMailTest {
	private String received;
	private String path;

	@Test
	public void mailIsPostedToTheProgramAndItsAnswerReturned() throws Exception {
		HttpServer cgi = HttpServer.create(new InetSocketAddress("localhost", 0), 1);
		cgi.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) {
				try {
					InputStream in = ex.getRequestBody();
					ByteArrayOutputStream data = new ByteArrayOutputStream();
					int b;
					while ((b = in.read()) != -1)
						data.write(b);
					received = data.toString("ISO-8859-1");
					path = ex.getRequestURI().getPath();
					byte[] answer = "sent".getBytes();
					ex.sendResponseHeaders(200, answer.length);
					ex.getResponseBody().write(answer);
				} catch (Exception e) {
				}
				ex.close();
			}
		});
		cgi.start();
		try {
			HttpSendMail mail = new HttpSendMail("a@b.example", "c@d.example", "line one\nline two", "Hi there",
					"localhost:" + cgi.getAddress().getPort(), "/cgi-bin/cisMail.exe");
			assertEquals("sent\n", mail.executeRequest());
			assertEquals("/cgi-bin/cisMail.exe", path);
			assertEquals("REQUEST=Message?line+one\u00B1line+two&MailParms?+-s+'Hi+there'++-r+'a@b.example'+c@d.example&", received);
		} finally {
			cgi.stop(0);
		}
	}
}
