package beans;

/**
 * Receives each address the browser visits.
 */
public interface WatchedUrlInterface {
	public void watchedUrlEvent(String URL);
}
