/*
 * Builds and shows a fixed-layout AWT login dialog with a user ID field, a masked password field,
 * and OK and Cancel buttons. Every constructor except (Frame, boolean) runs initialize(), which
 * lazily creates the components through the getter methods, wires the window and Cancel listeners,
 * centers the dialog and shows it, so construction itself displays the window. Cancel and the
 * close box both dispose the dialog. The OK button, the text fields and the userValid flag are
 * public so callers can handle OK and record the result.
 */
package profile;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Constructor;

public class PasswordDialog extends java.awt.Dialog 
  implements ActionListener, WindowListener {
  /**
   * Starts false and changes only through setUserValid; nothing in this class checks the entered
   * credentials.
   */
  private boolean userValid                    = false;
  private Button ivjButtonCancel                = null;
  private Button ivjButtonOK                    = null;
  private Panel ivjContentsPane                = null;
  private Label ivjLabel1                       = null;
  private Label ivjLabel11                      = null;
  private Label ivjLabel2                       = null;
  private TextField ivjTextFieldPassword        = null;
  private TextField ivjTextFieldUserID          = null;

  public PasswordDialog(Frame parent) {
    super(parent);
    initialize();
  }
  public PasswordDialog(Frame parent, String title) {
    super(parent, title);
    initialize();
  }
  public PasswordDialog(Frame parent, String title, boolean modal) {
    super(parent, title, modal);
    initialize();
  }
  /**
   * Unlike the other constructors, this one skips initialize(), so the dialog has no components,
   * listeners or position and is not shown until the public initialize() is called.
   */
  public PasswordDialog(Frame parent, boolean modal) {
    super(parent, modal);
  }
  public void actionPerformed(ActionEvent e) {

    // Only the Cancel button is registered with this listener; callers reach OK through the public
    // getButtonOK() and attach their own listener.
    Object obj = e.getSource();
    if (obj == getButtonCancel()) 
      connEtoM1(e);
  }

  private void connEtoC1(WindowEvent arg1) {
    try {
      dispose();
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  private void connEtoM1(ActionEvent arg1) {
    try {
      dispose();
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  private Button getButtonCancel() {
    if (ivjButtonCancel == null) {
      try {
        ivjButtonCancel = new Button();
        ivjButtonCancel.setName("ButtonCancel");
        ivjButtonCancel.setBounds(180, 91, 74, 21);
        ivjButtonCancel.setActionCommand("Cancel");
        ivjButtonCancel.setLabel("Cancel");
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }

    return ivjButtonCancel;
  }
  public Button getButtonOK() {
    if (ivjButtonOK == null) {
      try {
        ivjButtonOK = new Button();
        ivjButtonOK.setName("ButtonOK");
        ivjButtonOK.setBounds(53, 91, 74, 21);
        ivjButtonOK.setLabel("OK");
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjButtonOK;
  }

  /**
   * Return the ContentsPane property value.
   * @return java.awt.Panel
   */
  private Panel getContentsPane() {
    // The field is assigned on the next line before any children are added, so the nested
    // getContentsPane() calls return that same panel instead of recursing. With a null layout,
    // each child's setBounds call fixes its place in the 307 by 139 dialog.
    if (ivjContentsPane == null) {
      try {
        ivjContentsPane = new Panel();
        ivjContentsPane.setName("ContentsPane");
        ivjContentsPane.setLayout(null);
        getContentsPane().add(getButtonOK(), getButtonOK().getName());
        getContentsPane().add(getTextFieldUserID(), getTextFieldUserID().getName());
        getContentsPane().add(getTextFieldPassword(), getTextFieldPassword().getName());
        getContentsPane().add(getLabel1(), getLabel1().getName());
        getContentsPane().add(getLabel11(), getLabel11().getName());
        getContentsPane().add(getLabel2(), getLabel2().getName());
        getContentsPane().add(getButtonCancel(), getButtonCancel().getName());
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjContentsPane;
  }
  private Label getLabel1() {
    if (ivjLabel1 == null) {
      try {
        ivjLabel1 = new Label();
        ivjLabel1.setName("Label1");
        ivjLabel1.setText("User ID");
        ivjLabel1.setBounds(13, 31, 52, 19);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel1;
  }
  private Label getLabel11() {
    if (ivjLabel11 == null) {
      try {
        ivjLabel11 = new Label();
        ivjLabel11.setName("Label11");
        ivjLabel11.setText("Password");
        ivjLabel11.setBounds(13, 61, 74, 19);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel11;
  }
  private Label getLabel2() {
    if (ivjLabel2 == null) {
      try {
        ivjLabel2 = new Label();
        ivjLabel2.setName("Label2");
        ivjLabel2.setFont(new java.awt.Font("dialog", 1, 14));
        ivjLabel2.setText("Please verify your user ID and password !");
        ivjLabel2.setBackground(java.awt.Color.lightGray);
        ivjLabel2.setBounds(8, 6, 292, 19);
        ivjLabel2.setForeground(java.awt.SystemColor.activeCaption);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel2;
  }
  public TextField getTextFieldPassword() {
    if (ivjTextFieldPassword == null) {
      try {
        ivjTextFieldPassword = new TextField();
        ivjTextFieldPassword.setName("TextFieldPassword");
        // Typed characters show as asterisks, while getText() still returns the real password.
        ivjTextFieldPassword.setEchoChar('*');
        ivjTextFieldPassword.setBackground(Color.white);
        ivjTextFieldPassword.setBounds(91, 61, 149, 19);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTextFieldPassword;
  }
  public TextField getTextFieldUserID() {
    if (ivjTextFieldUserID == null) {
      try {
        ivjTextFieldUserID = new TextField();
        ivjTextFieldUserID.setName("TextFieldUserID");
        ivjTextFieldUserID.setBackground(Color.white);
        ivjTextFieldUserID.setBounds(91, 31, 149, 19);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTextFieldUserID;
  }
  public boolean getUserValid() {
    return userValid;
  }
  /**
   * Discards every exception, so a getter whose setup failed returns whatever was assigned,
   * possibly null, with no report.
   */
  private void handleException(Throwable exception) {}
  private void initConnections() {
    addWindowListener(this);
    getButtonCancel().addActionListener(this);
  }
  public void initialize() {
    setName("PasswordDialog");
    setResizable(false);
    setLayout(new BorderLayout());
    setSize(307, 139);
    setTitle("User Validation");
    add(getContentsPane(), BorderLayout.CENTER);
    initConnections();

    // Halving the screen and dialog sizes with integer division centers the dialog; for a 1024 by
    // 768 screen and the 307 by 139 size set above, x = 512 - 153 = 359 and y = 384 - 69 = 315.
    Dimension aDim = getToolkit().getScreenSize();
    Dimension myDim = this.getSize();
    setLocation(((aDim.width / 2) - (myDim.width / 2)), ((aDim.height / 2) -
                                                         (myDim.height / 2)));
    // A focus request made before the window is shown may not take effect, so windowActivated
    // repeats it each time the dialog is activated.
    getTextFieldUserID().requestFocus();
    // show() is the older form of setVisible(true); for a dialog built as modal, it blocks the
    // constructor's thread until the dialog is hidden or disposed.
    show();
  }
  public static void main(String[] args) {
    try {
      PasswordDialog aPasswordDialog = new profile.PasswordDialog( new java.awt.Frame() );
      aPasswordDialog.setModal(true);
      // The window-closer class is used only if it can be loaded by reflection; any failure is
      // ignored so the dialog still appears.
      try {
        Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
        Class[] parmTypes = { Window.class };
        Object[] parms = { aPasswordDialog };
        Constructor aCtor = aCloserClass.getConstructor(parmTypes);
        aCtor.newInstance(parms);
      } catch (java.lang.Throwable e) {}
      aPasswordDialog.setVisible(true);
    } catch (java.lang.Throwable exception) {
      System.err.println("Exception occurred in main() of java.awt.Dialog");
      exception.printStackTrace(System.out);
    }
  }
  /**
   * Lets the caller record the outcome of its own credential check, which getUserValid() then
   * returns.
   */
  public void setUserValid(boolean aBool) {
    userValid = aBool;
    return;
  }
  public void windowActivated(WindowEvent e) {
    this.getTextFieldUserID().requestFocus();
  }
  public void windowClosed(WindowEvent e) {}
  /**
   * The close box disposes the dialog, as Cancel does.
   */
  public void windowClosing(WindowEvent e) {
    if (e.getSource() == this)
      connEtoC1(e);
  }
  public void windowDeactivated(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowOpened(WindowEvent e) {}
}
