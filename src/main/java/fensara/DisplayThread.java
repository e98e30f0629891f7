/*
 * Runs the ad rotation on its own thread. For each slide-show slot it records the index with the
 * ad retriever, counts the ad that just finished, asks for the next ad, shows the image and holds
 * it for that ad's display time. A pending priority ad or a next/previous flip keeps the same slot
 * showing. A dropped connection ends the program, and every sesUpdMax retrievals session stats are
 * sent through the window's user log.
 */
package fensara;

class DisplayThread extends Thread {
    private NZWindow w;
    private AdRetrInterface adRetrTh;
    private AdSlideShow adsl;
    private int sesUpds;
    private int sesUpdMax = 10;

    public DisplayThread(NZWindow w, AdRetrInterface adRetrTh) {
	this.w = w;
	this.adRetrTh = adRetrTh;
	adsl = this.w.getAdSlideShow();

	// The stats interval comes from the server's "SendStatsInterval" setting and defaults to 10; a
	// non-numeric value makes parseInt throw here.
	if (ZCast.serverParameters != null)
	    sesUpdMax = Integer.parseInt(ZCast.serverParameters.getProperty("SendStatsInterval", "10"));
    }

    public void run() {
	boolean keepRunning = true, firstAd = true;
	int numImages, adIndex;
	RASConnection ras = new RASConnection(w);

	while(keepRunning) {
	    numImages = adsl.getNumberOfImages();

	    for(adIndex = 0; adIndex < numImages; adIndex++) {
		// Save the current index in case the user flips ads
		adRetrTh.setCurrentLoopDisplayIndex(adIndex);
		adRetrTh.setCurrentDisplayIndex(adIndex);
		if (ras.isConnected()) {
		    // The count is for the ad that was showing until now, so the very first pass, with
		    // nothing shown yet, counts nothing.
		    if (firstAd)
			firstAd = false; 
		    else {
			w.getUserLog().updateDisplayCount(1);
			adsl.getCurrentPlayAd().incrAdDisplayCount(1);
		    }
		    int errorCode = adRetrTh.getNextAd();
		    updSession();
		    if (errorCode == 1) 
			System.out.println("err in getNextAd");
		}
		else {
		    w.terminateProgram("Connection lost; application ending");
		    // Do not do anything but to make sure we get out of the loop
		    keepRunning = false;
		    adIndex = numImages + 1;  // Force out of this loop
		}

		adsl.setImage(adIndex);
		if (adIndex > 0 && !w.getDirectionButton1().isEnabled()) {
		    w.getDirectionButton1().setEnabled(true);
		    w.getPmiBack().setEnabled(true);
		}

		if (w.getDirectionButton2().isEnabled()) {
		    w.getDirectionButton2().setEnabled(false);
		    w.getPmiNext().setEnabled(false);
		}

		int dispTime;
		boolean secLoop = true;
		boolean prioAd = false;
		int si = 0;

		while (secLoop) {
		    try {
			dispTime = adsl.getCurrentPlayAd().getAdDisplayTime();
			adsl.getCurrentPlayAd().setDisplayStartTime();

			// Sleeping one second at a time re-checks the window every second, so a 20-second ad
			// gets 20 checks.
			for (int i = 0; i < dispTime; i++) {
			    Thread.sleep(1000); 
			    if(!w.getOsDetect().floatWindow(w.parentFrame.getTitle())) {
				NZMessageThread.threadMessage("Naughty! Naugthy!", "You can run FreeDial but you can't HIDE it",
							      7, "seconds till self-destruct");
				w.terminateProgram(null);
			    }
			}
		    } catch (InterruptedException e) {}

		    if (ras.isConnected()) {
			int tempIndex;
			// While a priority ad is pending, the display loop repeats without checking flips;
			// prioAd later holds the slot back one step.
			if (adsl.getPriorityAd() != null) {
			    prioAd = true;
			    continue;
			}
			if (w.getBNext() || w.getBPrev()) {
			    tempIndex = adsl.getCurrentImageIndex();

			    si++;
			    adsl.setImage(tempIndex);
			    if (w.getBNext()) w.setBNext(false);
			    if (w.getBPrev()) w.setBPrev(false);
			}
			else {
			    secLoop = false;
			    // Stay on the same index for the next pass
			    if(adRetrTh.isNextValid() || prioAd)
				adIndex--;
			    if(prioAd) {
				prioAd = false;
				adsl.getCurrentPlayAd().incrTargetCount(-1);
			    }
			}
		    }
		    else {
			w.terminateProgram("Connection lost; application ending");
			return;
		    }
		}
	    }
	}
    }

    private void updSession() {
	sesUpds++;
	// With the default of 10, stats go out on the 10th, 20th and later calls, and the counter
	// restarts at zero.
	if(sesUpds >= sesUpdMax) {
	    sesUpds = 0;
	    w.getUserLog().sendStats("session update", adRetrTh.getPlayList(), adRetrTh.getTargetAdList());
	}
    }
}
