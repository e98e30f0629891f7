package http;

/**
 * Class to embellish on the Request type to implement sending
 * email messages.  The sequence required is to use the appropriate
 * set methods, followed by a call to "executeRequest()".
 */
public class SendMail extends HttpRequest {
  /**
   * Only the request fields are set; the cc list is stored but not placed in the request.
   */
  private String fromAddress = "";
  private String toAddress = "";
  private String ccList = "";
  private String theSubject = "";
  private String theBody = "";
  /**
   * Fixed prefix of every request; the body comes right after it, then the MailParms section.
   */
  private String beginProgramData = "REQUEST=Message?";

  public SendMail(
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
   * Falls back to a fixed default host and program path.
   */
  public SendMail(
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
   * The request is REQUEST=Message?<body>&MailParms?<subject> <from> <to>&, with the body and the
   * mail parameters URL-encoded, so all spaces become '+'. Subject "Hi there", from "a", to "b"
   * yield "&MailParms?+-s+%27Hi+there%27++-r+%27a%27+%27b%27&".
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
      // A null body has already thrown NullPointerException above, so nothing is sent.
      return super.executeRequest();
  }

  public String getCCList() {
    return ccList;
  }

  /**
   * A null sender contributes nothing; any other value, even empty, is single-quoted after -r.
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
   * A null subject contributes nothing; otherwise it is single-quoted after -s.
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
