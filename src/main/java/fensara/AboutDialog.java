package fensara;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Constructor;

import jclass.bwt.JCLabel;
import jclass.util.JCString;

/**
 * About box with absolute positioning. It is its own listener for the OK button and for window
 * closing, and both dispose it.
 */
class AboutDialog extends Dialog implements ActionListener, WindowListener {
  private Button ivjButton1 = null;
  private Panel ivjContentsPane = null;
  private JCLabel ivjJCLabel1 = null;
  private Label ivjLabel1 = null;
  private Label ivjLabel2 = null;
  private Label ivjLabel2a = null;
  private Label ivjLabel3 = null;
  private Label ivjLabel4 = null;
  private Label ivjLabel5 = null;
  private Label ivjLabel6 = null;
  private Label ivjLabel7 = null;

  public AboutDialog(Frame owner) {
    super(owner);
    initialize();
  }

  public AboutDialog(Frame owner, boolean modal) {
    super(owner, modal);
    initialize();
  }

  /**
   * Unlike the first two constructors, this one and the next skip initialize(), so no contents
   * pane is added and no listeners are registered.
   */
  public AboutDialog(Frame owner, String title) {
    super(owner, title);
  }

  public AboutDialog(Frame owner, String title, boolean modal) {
    super(owner, title, modal);
  }

  /**
   * Invoked when an action occurs.
   */
  public void actionPerformed(ActionEvent e) {
    // Only the OK button is registered with this listener, so any other source is ignored.
    if (e.getSource() == getButton1()) 
      conn1(e);
    return;
  }

  private void conn0(WindowEvent e) {
    try {
      this.dispose();
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  private void conn1(ActionEvent e) {
    try {
      this.dispose();
    } catch (Throwable ivjExc) {
      handleException(ivjExc);
    }
  }


  /**
   * Each getter builds its component on the first call and returns that same instance afterward.
   * The pane and initConnections therefore work on one button.
   */
  private Button getButton1() {
    if (ivjButton1 == null) {
      try {
        ivjButton1 = new java.awt.Button();
        ivjButton1.setName("Button1");
        ivjButton1.setBackground(Color.gray);
        ivjButton1.setBounds(454, 236, 60, 31);
        ivjButton1.setLabel("OK");
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjButton1;
  }

  private Panel getContentsPane() {
    if (ivjContentsPane == null) {
      try {
        ivjContentsPane = new java.awt.Panel();
        ivjContentsPane.setName("ContentsPane");
        ivjContentsPane.setFont(new java.awt.Font("dialog", 1, 12));
        // With a null layout every child depends on its setBounds values. The 532x288 pane fills
        // the 532x289 dialog from the origin.
        ivjContentsPane.setLayout(null);
        ivjContentsPane.setBackground(Color.lightGray);
        ivjContentsPane.setBounds(0, 0, 532, 288);
        ivjContentsPane.add(getLabel2(), getLabel2().getName());
        ivjContentsPane.add(getLabel3(), getLabel3().getName());
        ivjContentsPane.add(getLabel4(), getLabel4().getName());
        ivjContentsPane.add(getButton1(), getButton1().getName());
        ivjContentsPane.add(getJCLabel1(), getJCLabel1().getName());
        ivjContentsPane.add(getLabel1(), getLabel1().getName());
        ivjContentsPane.add(getLabel5(), getLabel5().getName());
        ivjContentsPane.add(getLabel6(), getLabel6().getName());
        ivjContentsPane.add(getLabel7(), getLabel7().getName());
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjContentsPane;
  }

  private JCLabel getJCLabel1() {
    if (ivjJCLabel1 == null) {
      try {
        ivjJCLabel1 = new jclass.bwt.JCLabel();
        ivjJCLabel1.setName("JCLabel1");
        ivjJCLabel1.setBounds(6, 20, 400, 200);
        // The label shows an image, given in the markup string, instead of text.
        JCString jcString1 = JCString.parse(this,"[IMG=images/NzAbout.jpg]");
        ivjJCLabel1.setLabel(jcString1);

      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJCLabel1;
  }

  private Label getLabel1() {
    if (ivjLabel1 == null) {
      try {
        ivjLabel1 = new java.awt.Label();
        ivjLabel1.setName("Label1");
        ivjLabel1.setFont(new java.awt.Font("dialog", 3, 12));
        // The version text is read once, when the label is first built, and is not refreshed
        // afterward.
        ivjLabel1.setText("Version "+ZCast.getZcastVersion());
        ivjLabel1.setBounds(429, 68, 85, 32);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel1;
  }

  private Label getLabel2() {
    if (ivjLabel2 == null) {
      try {
        ivjLabel2 = new java.awt.Label();
        ivjLabel2.setName("Label2");
        ivjLabel2.setFont(new java.awt.Font("dialog", 1, 16));
        ivjLabel2.setText("ExampleCo");
        ivjLabel2.setBounds(432, 40, 85, 29);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel2;
  }

  private Label getLabel2a() {
    if (ivjLabel2a == null) {
      try {
        ivjLabel2a = new java.awt.Label();
        ivjLabel2a.setName("Label2a");
        ivjLabel2a.setFont(new java.awt.Font("dialog", 1, 10));
        ivjLabel2a.setText("TM");
        ivjLabel2a.setBounds(510, 41, 40, 20);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel2a;
  }

  private Label getLabel3() {
    if (ivjLabel3 == null) {
      try {
        ivjLabel3 = new java.awt.Label();
        ivjLabel3.setName("Label3");
        ivjLabel3.setText("(C) Copyright ExampleCo, Inc - 1998  (All rights reserved)");
        ivjLabel3.setBounds(69, 224, 309, 29);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel3;
  }

  private Label getLabel4() {
    if (ivjLabel4 == null) {
      try {
        ivjLabel4 = new java.awt.Label();
        ivjLabel4.setName("Label4");
        ivjLabel4.setText("Some portions (C) Copyright KL Group, Inc - 1998 (All rights reserved)");
        ivjLabel4.setBounds(19, 250, 401, 29);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel4;
  }

  private Label getLabel5() {
    if (ivjLabel5 == null) {
      try {
        ivjLabel5 = new java.awt.Label();
        ivjLabel5.setName("Label5");
        ivjLabel5.setFont(new java.awt.Font("dialog", 3, 12));
        ivjLabel5.setText("Patent Pending");
        ivjLabel5.setBounds(424, 93, 93, 31);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel5;
  }

  private Label getLabel6() {
    if (ivjLabel6 == null) {
      try {
        ivjLabel6 = new java.awt.Label();
        ivjLabel6.setName("Label6");
        ivjLabel6.setText("555 010-0100");
        ivjLabel6.setBounds(422, 153, 98, 32);
        ivjLabel6.setForeground(Color.darkGray);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel6;
  }

  private Label getLabel7() {
    if (ivjLabel7 == null) {
      try {
        ivjLabel7 = new java.awt.Label();
        ivjLabel7.setName("Label7");
        ivjLabel7.setText("www.exampleco.example");
        ivjLabel7.setBounds(416, 183, 116, 29);
        ivjLabel7.setForeground(Color.darkGray);
      } catch (Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjLabel7;
  }

  /**
   * Exceptions from all the getters end here and are dropped. A getter that failed returns
   * whatever it had assigned, possibly null.
   */
  private void handleException(Throwable exception) {
  }

  /**
   * Runs last in initialize(), after the button has been created by building the pane.
   */
  private void initConnections() {
    addWindowListener(this);
    this.getButton1().addActionListener(this);
  }

  /**
   * The size matches the contents pane bounds.
   */
  private void initialize() {
    setName("AboutDialog");
    setLayout(null);
    setSize(532, 289);
    setTitle("ExampleCo About Dialog");
    // Building the pane here also builds every child it adds.
    add(getContentsPane(), getContentsPane().getName());
    initConnections();
  }

  /**
   * Stand-alone entry point: shows the dialog modally under a throwaway Frame.
   */
  public static void main(String[] args) {
    try {
      AboutDialog aboutdialog = new AboutDialog(new Frame());
      aboutdialog.setModal(true);
      try {
        // Optional helper loaded by reflection. Any failure, including the class being absent, is
        // ignored so that the dialog still opens.
        Class clz = Class.forName("uvm.abt.edit.WindowCloser");
        Class parmTypes[] = { java.awt.Window.class };
        Object parms[] = { aboutdialog };
        Constructor constructor = clz.getConstructor(parmTypes);
        constructor.newInstance(parms);
      } catch (Throwable exception) {
      }
      // Because the dialog is modal, this blocks until it is disposed.
      aboutdialog.setVisible(true);
    } catch (Throwable exception1) {
      System.err.println("Exception occurred in main() of java.awt.Dialog");
    }
  }

  /**
   * Invoked when a window has been activated.
   */
  public void windowActivated(WindowEvent e) {}

  /**
   * Invoked when a window has been closed as the result
   * of calling dispose on the window.
   */
  public void windowClosed(WindowEvent e) {}

  /**
   * Invoked when the user attempts to close the window
   * from the window's system menu.  If the program does not
   * explicitly hide or dispose the window while processing
   * this event, the window close operation will be cancelled.
   */
  public void windowClosing(WindowEvent e) {
    // Disposing here is what makes the window's close button work; without it the close is
    // cancelled.
    if (e.getSource() == AboutDialog.this) 
      conn0(e);
    return;
  }

  /**
   * Invoked when a window has been de-activated.
   */
  public void windowDeactivated(WindowEvent e) {}

  /**
   * Invoked when a window has been deiconified.
   */
  public void windowDeiconified(WindowEvent e) {}

  /**
   * Invoked when a window has been iconified.
   */
  public void windowIconified(WindowEvent e) {}

  /**
   * Invoked when a window has been opened.
   */
  public void windowOpened(WindowEvent e) {}

}
