/*
 * Immutable bundle of the values one login used, set only in the constructor and read back through
 * getters. The web client proxy's redoLogin hands it to doLogin together with a reconnect flag.
 */
package obvatia.proxy;

/**
 * What a user logs in with, kept to log in again.
 */
public class LoginInfo {

	private final String userName;

	private final String password;

	private final String stationNumber;

	private final int portClient;

	private final String clientVersion;

	private final String ipAddress;

	/**
	 * Stores every argument as given: null strings are kept, and nothing is trimmed or checked.
	 */
	public LoginInfo(String userName, String password, String stationNumber, int portClient, String clientVersion, String ipAddress) {
		this.userName = userName;
		this.password = password;
		this.stationNumber = stationNumber;
		this.portClient = portClient;
		this.clientVersion = clientVersion;
		this.ipAddress = ipAddress;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}

	public String getStationNumber() {
		return stationNumber;
	}

	public int getPortClient() {
		return portClient;
	}

	public String getIpAddress() {
		return ipAddress;
	}
}
