package fensara;

import java.util.Enumeration;
import java.util.Vector;

import ralsaLor.Transaction;
import ralsaLor.TransactionResult;

/**
 * Counts the ads shown in this session and sends the ad statistics to the server.
 */
public class UserLog {
	private String userid;
	private int sessionDisplayCount = 0;

public UserLog(String userid) {
	this.userid = userid;
}
/**
 * Adds a line "id;display;clickthru;prev;next;errors;avg clickthru secs" for each ad whose stats
 * changed.
 */
private void addAdStats(Vector stats, Vector sent, PlayList list) {
	if (list == null)
		return;
	Enumeration ads = list.getAllAds();
	while (ads.hasMoreElements()) {
		PlayAd ad = (PlayAd) ads.nextElement();
		if (ad.getStatsChangedStatus()) {
			stats.addElement(ad.getAdId() + ";" + ad.getAdDisplayCount() + ";" + ad.getAdClickthruCount() + ";"
				+ ad.getAdPrevCount() + ";" + ad.getAdNextCount() + ";" + ad.getAdErrors() + ";" + ad.getAverageClickThruIntv());
			sent.addElement(ad);
		}
	}
}
/**
 * Sends userid, reason, session count and the changed ads' stats as STAT; once they arrived, the
 * ads' changed flags are cleared.
 */
public void sendStats(String reason, PlayList ads, PlayList targets) {
	Vector stats = new Vector();
	Vector sent = new Vector();
	stats.addElement(userid);
	stats.addElement(reason);
	stats.addElement(String.valueOf(sessionDisplayCount));
	addAdStats(stats, sent, ads);
	addAdStats(stats, sent, targets);
	TransactionResult result = new Transaction(false).execute(stats, "STAT");
	if (!result.getSuccessFlag()) {
		System.out.println("stats not sent: " + reason);
		return;
	}
	for (int i = 0; i < sent.size(); i++)
		((PlayAd) sent.elementAt(i)).setStatsChangedStatus(false);
}
public void updateDisplayCount(int count) {
	sessionDisplayCount += count;
}
}
