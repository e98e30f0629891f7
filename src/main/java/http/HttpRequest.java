package http;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Posts the program data to a CGI program, http://host + program, and returns the answer's text.
 */
public class HttpRequest {
  private String host = "";
  private String program = "";
  private String programData = "";

  public HttpRequest(String inHost) {
    host = inHost;
  }

  /**
   * Returns the answer, one line after another, or null when the request failed.
   */
  public String executeRequest() {
    StringBuffer answer = new StringBuffer();
    try {
      HttpURLConnection con = (HttpURLConnection) new URL("http://" + host + program).openConnection();
      con.setRequestMethod("POST");
      con.setDoOutput(true);
      OutputStream out = con.getOutputStream();
      out.write(programData.getBytes("ISO-8859-1"));
      out.close();
      BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream(), "ISO-8859-1"));
      String line;
      while ((line = in.readLine()) != null)
        answer.append(line).append("\n");
      in.close();
    }
    catch (Exception e) {
      System.out.println(e);
      return null;
    }
    return answer.toString();
  }

  /**
   * URL-encodes a part of the program data, so that '&', '+' and '%' in it reach the program as
   * they are; a space becomes '+'.
   */
  protected static String encode(String value) {
    return URLEncoder.encode(value, StandardCharsets.ISO_8859_1);
  }

  /**
   * Single-quotes a value as one argument of the program's command line; a quote inside it is
   * written '\''.
   */
  protected static String quote(String value) {
    return "'" + value.replace("'", "'\\''") + "'";
  }

  public void setProgram(String inValue) {
    program = inValue;
  }

  public void setProgramData(String inValue) {
    programData = inValue;
  }
}
