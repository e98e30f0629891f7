package fensara;

/**
 * Keeps a monitor process alive: each time it ends, a new one is started. A pid of 0 ends the
 * whole program with status 11.
 */
public class ChkThread extends Thread {

  private RASWinNative nw32Ras;
  private int maxWait;

// constructor
  public ChkThread(RASWinNative rasNative, int waitMillis) {
    nw32Ras = rasNative;
    maxWait = waitMillis;
  }

// run is the process that is performed when the thread is started
  public void run() {

    boolean running;
    running = true;

    try {

      // running is never cleared, so only System.exit or an exception leaves this loop.
      while (running) {
        // loop registering application. if can not, error.
        int pid = 0;
        pid = nw32Ras.startMonitorProcess();
        if (pid == 0) {
          System.out.println("Invalid installation..application terminated");
          System.exit(11);
          return;
        };

        // wait for process to terminate
        while (nw32Ras.validProcess(pid)) {
          // Polls every maxWait milliseconds. An interrupt or other exception is printed and ends
          // the thread without exiting the program.
          Thread.sleep(maxWait);
        }

      }

    }
    catch (Exception e) {
      System.out.println(e);
    }

  }
 
}
