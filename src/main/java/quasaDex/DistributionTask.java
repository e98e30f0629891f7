package quasaDex;

/**
 * One software distribution step: fetch a file from a URL to a local name.
 */
public class DistributionTask implements java.io.Serializable {
	private String sourceUrl = null;
	private String localName = null;
	public DistributionTask(String aSourceUrl, String aLocalName) {
		super();
		sourceUrl = aSourceUrl;
		localName = aLocalName;
	}
	public String getLocalName() {
		return localName;
	}
	public String getSourceUrl() {
		return sourceUrl;
	}
	public String getTask() {
		return "fetch " + sourceUrl + " to " + localName;
	}
}
