/*
 * The README's example: a caller of this library. It logs in to the application server (the stand-in, or a
 * real one named in appserver.properties) as the ABS web client and as the LA web service, and prints each
 * result. Arguments: user password station.
 */
package obvatia.standin;

import obvatia.bl.customer.ICustomerMgr;
import obvatia.bl.session.UserSession;
import obvatia.dto.DTOMobileDeviceInfo;
import obvatia.dto.FirebaseInfoDTO;
import obvatia.proxy.IAppClient;
import obvatia.proxy.MobileAppCode;
import obvatia.proxy.WebClientProxyAppServer;
import obvatia.proxy.WebProxyAppServer;

public class Example implements IAppClient {

	@Override
	public String getClientVersion() {
		return "example";
	}

	public static void main(String[] args) {
		try {
			WebClientProxyAppServer client = new WebClientProxyAppServer(new Example(), true);
			client.loginABSWeb(args[0], args[1], args[2], 0);
			System.out.println("Session: " + client.getUserSession().getSessionUUID());
			System.out.println("User: " + client.getSysUserProfile().getName());
			ICustomerMgr customerMgr = client.getCustomerMgr();
			System.out.println("Customer manager proxy: " + (customerMgr != null));

			WebProxyAppServer la = new WebProxyAppServer(MobileAppCode.LA) {
			};
			System.out.println("LA webservices manager proxy: " + (la.getWebservicesMgr() != null));
			UserSession device = la.loginMobileUser(new DTOMobileDeviceInfo());
			System.out.println("Mobile device session: " + device.getSessionUUID());
			la.logoutMobileUser(device.getSessionUUID());
			System.out.println("Mobile device logged out: " + la.isLogoutWebMobileUser(device));
			UserSession firebase = la.loginFirebaseUser(new FirebaseInfoDTO());
			System.out.println("Firebase session: " + firebase.getSessionUUID());
			la.logoutFirebaseUser(firebase.getSessionUUID());
			System.out.println("Firebase user logged out: " + la.isLogoutWebMobileUser(firebase));
			System.out.println("Server self-test status: " + la.getServerSelfTestStatus());
		} catch (Exception e) {
			System.out.println("Error: " + e);
		}
	}
}
