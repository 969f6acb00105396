/*
 * Plain serializable bean holding a system user, a password and a station number for each of four
 * suffixes (LA, GA, CI, IDA). Fields start null, setters store what they are given, and getters
 * return it unchanged. Nothing here ties the three values of one suffix together, so the caller
 * decides which triple is complete. In the tests only the LA triple is filled, with GA credentials
 * in it, and the login follows those credentials.
 */
package obvatia.dto;

import java.io.Serializable;

/**
 * The system users of the REST mobile services, set by their caller.
 */
public class MobileRestProperties implements Serializable {

	/**
	 * One system user per suffix, each null until its setter runs.
	 */
	private String systemUserLA;

	private String systemUserGA;

	private String systemUserCI;

	private String systemUserIDA;

	/**
	 * One password per suffix, paired by suffix with the users above.
	 */
	private String passwordLA;

	private String passwordGA;

	private String passwordCI;

	private String passwordIDA;

	/**
	 * Station numbers are kept as strings, for example "2" in the tests.
	 */
	private String stationNumberLA;

	private String stationNumberGA;

	private String stationNumberCI;

	private String stationNumberIDA;

	public String getSystemUserLA() {
		return systemUserLA;
	}

	/**
	 * Null and "" are both stored as given; an empty user stays "" and is not turned into null.
	 */
	public void setSystemUserLA(String systemUserLA) {
		this.systemUserLA = systemUserLA;
	}

	public String getSystemUserGA() {
		return systemUserGA;
	}

	public void setSystemUserGA(String systemUserGA) {
		this.systemUserGA = systemUserGA;
	}

	public String getSystemUserCI() {
		return systemUserCI;
	}

	public void setSystemUserCI(String systemUserCI) {
		this.systemUserCI = systemUserCI;
	}

	public String getSystemUserIDA() {
		return systemUserIDA;
	}

	public void setSystemUserIDA(String systemUserIDA) {
		this.systemUserIDA = systemUserIDA;
	}

	public String getPasswordLA() {
		return passwordLA;
	}

	public void setPasswordLA(String passwordLA) {
		this.passwordLA = passwordLA;
	}

	public String getPasswordGA() {
		return passwordGA;
	}

	public void setPasswordGA(String passwordGA) {
		this.passwordGA = passwordGA;
	}

	public String getPasswordCI() {
		return passwordCI;
	}

	public void setPasswordCI(String passwordCI) {
		this.passwordCI = passwordCI;
	}

	public String getPasswordIDA() {
		return passwordIDA;
	}

	public void setPasswordIDA(String passwordIDA) {
		this.passwordIDA = passwordIDA;
	}

	public String getStationNumberLA() {
		return stationNumberLA;
	}

	public void setStationNumberLA(String stationNumberLA) {
		this.stationNumberLA = stationNumberLA;
	}

	public String getStationNumberGA() {
		return stationNumberGA;
	}

	public void setStationNumberGA(String stationNumberGA) {
		this.stationNumberGA = stationNumberGA;
	}

	public String getStationNumberCI() {
		return stationNumberCI;
	}

	public void setStationNumberCI(String stationNumberCI) {
		this.stationNumberCI = stationNumberCI;
	}

	public String getStationNumberIDA() {
		return stationNumberIDA;
	}

	public void setStationNumberIDA(String stationNumberIDA) {
		this.stationNumberIDA = stationNumberIDA;
	}
}
