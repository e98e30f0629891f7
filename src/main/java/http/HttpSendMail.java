package http;

/**
 * Class to embellish on the HttpRequest type to implement sending
 * email messages.  The sequence required is to use the appropriate
 * set methods, followed by a call to "executeRequest()".
 */
public class HttpSendMail extends HttpRequest {
  /**
   * Sender, recipient, subject and body are filled by the constructors; the cc list is stored but
   * never put into the request.
   */
  private String fromAddress = "";
  private String toAddress = "";
  private String ccList = "";
  private String theSubject = "";
  private String theBody = "";
  /**
   * Fixed prefix of every request; the body follows it directly, then the MailParms section.
   */
  private String beginProgramData = "REQUEST=Message?";

  public HttpSendMail(
                 String inFromAddress,
                 String inToAddress,
                 String inBody,
                 String inSubject,
                 String inHost,
                 String inProgram) {
   super(inHost);
   setProgram(inProgram);
   setFromAddress(inFromAddress);
   setToAddress(inToAddress);
   setTheBody(inBody);
   setTheSubject(inSubject);
  }

  /**
   * Uses a fixed default host and program path.
   */
  public HttpSendMail(
                     String inFromAddress,
                     String inToAddress,
                     String inBody,
                     String inSubject) {
    super("mailhost.example");
    setProgram("/cgi-bin/cisMail.exe");
    setFromAddress(inFromAddress);
    setToAddress(inToAddress);
    setTheBody(inBody);
    setTheSubject(inSubject);
  }

  /**
   * Builds REQUEST=Message?<body>&MailParms?<subject> <from> <to>&, the body and the mail
   * parameters URL-encoded, so every space becomes '+'. Subject "Hi there", from "a", to "b"
   * give "&MailParms?+-s+%27Hi+there%27++-r+%27a%27+%27b%27&".
   */
  public String executeRequest() {
    // Newlines in the body are sent as '\u00B1', spaces as '+'
    setProgramData(new String(
      beginProgramData +
      encode(getTheBody().replace('\n','\u00B1')) +
      "&MailParms?" +
      encode(getTheSubject() +
      " " +
      getFromAddress() +
      " " +
      quote(getToAddress())) +
      "&"));
      // A null body throws NullPointerException above, before anything is sent.
      return super.executeRequest();
  }

  public String getCCList() {
    return ccList;
  }

  /**
   * A null sender adds nothing. Any other value, even an empty one, is sent single-quoted after
   * -r.
   */
  public String getFromAddress() {
    if (fromAddress != null)
      return " -r " + quote(fromAddress);
    else
      return "";
  }

  public String getTheBody() {
    return theBody;
  }

  /**
   * A null subject adds nothing; otherwise it is single-quoted after -s.
   */
  public String getTheSubject() {
    if (theSubject == null) return "";
    return " -s " + quote(theSubject);
  }

  public String getToAddress() {
    return toAddress;
}

  public void setCCList(String inValue) {
    ccList = inValue;
  }

  public void setFromAddress(String inValue) {
    fromAddress = inValue;
  }

  public void setTheBody(String inValue) {
    theBody = inValue;
  }

  public void setTheSubject(String inValue) {
    theSubject = inValue;
  }

  public void setToAddress(String inValue) {
    toAddress = inValue;
  }

}
