/*
 * Serializable wrapper around one DTOMobileDeviceInfo, null until set. In the tests,
 * loginRestMobileUser receives the device info this way.
 */
package obvatia.dto.rest;

import obvatia.dto.DTOMobileDeviceInfo;

import java.io.Serializable;

public class RestMobileDeviceInfoDTO implements Serializable {

	private DTOMobileDeviceInfo mobileDeviceInfo;

	public DTOMobileDeviceInfo getMobileDeviceInfo() {
		return mobileDeviceInfo;
	}

	public void setMobileDeviceInfo(DTOMobileDeviceInfo mobileDeviceInfo) {
		this.mobileDeviceInfo = mobileDeviceInfo;
	}
}
