package obvatia.util;

/**
 * Host and port of an application server's name server (RMI registry).
 */
public class ServerConfiguration {

	private final String nsServer;

	private final int nsPort;

	/**
	 * No validation. Equality is identity, so sorting matches on name and port rather than equals.
	 */
	public ServerConfiguration(String nsServer, int nsPort) {
		this.nsServer = nsServer;
		this.nsPort = nsPort;
	}

	public String getNSServer() {
		return nsServer;
	}

	public int getNSPort() {
		return nsPort;
	}
}
