/*
 * Starts the server once for the whole class and shares one web client logged in as absadm. Tests
 * that log out, or that need their own app code, build fresh proxies, so the shared session stays
 * valid. The tests cover connecting, server status, web and mobile logins and session reuse,
 * manager proxies bound to the session, and logging out device, REST and Firebase users.
 */
package obvatia.proxy;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.UndeclaredThrowableException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import obvatia.bl.customer.ICustomerMgr;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.bl.webservices.AppServerProperties;
import obvatia.dto.DTOMobileDeviceInfo;
import obvatia.dto.FirebaseInfoDTO;
import obvatia.dto.MobileRestProperties;
import obvatia.dto.rest.RestMobileDeviceInfoDTO;
import obvatia.exceptions.WebServicesException;
import obvatia.standin.StandInAppServer;
import obvatia.util.ABSSystemUtils;

/**
 * The calls that go to the application server, with a stand-in on the second port of the
 * tests' settings and nothing on the first.
 */
class WebProxyAppServerTest {

	private static StandInAppServer server;

	private static WebClientProxyAppServer client;

	static int port(int index) {
		// Parses nsHost with no default port, so an entry without a port falls back to 1099. Index
		// 0 is the first listed server and index 1 the second.
		return ABSSystemUtils.parseAvailableServers(AppServerProperties.getInstance().getNsHost(), null).get(index).getNSPort();
	}

	static WebProxyAppServer mobile(MobileAppCode appCode) throws Exception {
		// An empty anonymous subclass, built the same way for every app code in these tests.
		return new WebProxyAppServer(appCode) {
		};
	}

	static WebClientProxyAppServer webClient(String user, String password) throws Exception {
		// The IAppClient is a lambda that supplies "test" as the client version.
		WebClientProxyAppServer webClient = new WebClientProxyAppServer(() -> "test", true);
		// Logs in on station "1" with port 0; a refused login throws here, so webClient returns
		// only logged-in clients.
		webClient.loginABSWeb(user, password, "1", 0);
		return webClient;
	}

	@BeforeAll
	static void start() throws Exception {
		server = StandInAppServer.start(port(1));
		// The shared client logs in only after the server has started, which is why these two
		// lines come in this order.
		client = webClient("absadm", "absadm");
	}

	@AfterAll
	static void stop() throws Exception {
		// The server is only unexported at the end, not stopped.
		server.unexport();
	}

	@Test
	void connectsToTheFirstServerThatAnswers() throws Exception {
		WebProxyAppServer la = mobile(MobileAppCode.LA); // the first server in the list does not answer
		assertTrue(la.checkIfCanLoginToAppServer("lasystem", "lapass", "1"));
		// A wrong password gives false instead of throwing.
		assertFalse(la.checkIfCanLoginToAppServer("lasystem", "wrong", "1"));
	}

	@Test
	void reportsTheServerStatus() throws Exception {
		// A running server reports 0, both to the web client and to a fresh GA proxy.
		assertEquals(0, client.getServerSelfTestStatus());
		assertEquals(0, mobile(MobileAppCode.GA).getServerSelfTestStatus());
	}

	@Test
	void logsInToTheWebClient() throws Exception {
		assertNotNull(client.getUserSession().getSessionUUID());
		assertEquals("absadm", client.getSysUserProfile().getName());
		// A refused web login throws, with the server's text as the message.
		Exception refused = assertThrows(Exception.class, () -> webClient("absadm", "wrong"));
		assertEquals("Wrong user name or password", refused.getMessage());
	}

	@Test
	void handsOutManagersBoundToTheSession() throws Exception {
		ICustomerMgr customerMgr = client.getCustomerMgr();
		// The same proxy object comes back, because ProxyUtils caches it by interface, invoker and
		// session.
		assertSame(customerMgr, client.getCustomerMgr());
		// Object methods such as hashCode go to the server as well, and the refusal is unchecked,
		// so the proxy passes it on unwrapped. The session-less UHF manager behaves the same way.
		assertThrows(UnsupportedOperationException.class, customerMgr::hashCode);
		assertThrows(UnsupportedOperationException.class, client.getUhfMgrWihtoutSession()::hashCode);
		assertNotNull(client.getApplicationAccessHelperMgr());

		// A separate client is logged out so that the shared one stays usable.
		WebClientProxyAppServer loggedOut = webClient("absadm", "absadm");
		loggedOut.logoutMobileUser(loggedOut.getUserSession().getSessionUUID());
		// After logout, a call through the billing proxy raises UserDisconnectedException. It is
		// checked and hashCode does not declare it, so Proxy wraps it in
		// UndeclaredThrowableException.
		UndeclaredThrowableException e = assertThrows(UndeclaredThrowableException.class, loggedOut.getBillingMgr()::hashCode);
		assertInstanceOf(UserDisconnectedException.class, e.getCause());
	}

	@Test
	void reusesTheWebMobileUsersSession() throws Exception {
		WebProxyAppServer ga = mobile(MobileAppCode.GA);
		UserSession first = ga.initOrReuseUserSessionForWebUser("gasystem", "gapass", "1");
		// A second call with the same credentials returns the very same session object.
		assertSame(first, ga.initOrReuseUserSessionForWebUser("gasystem", "gapass", "1"));
		ga.logoutWebMobileUser(first);
		assertTrue(ga.isLogoutWebMobileUser(first));
		// After logout, the next call logs in again and gets a new UUID.
		UserSession second = ga.initOrReuseUserSessionForWebUser("gasystem", "gapass", "1");
		assertNotEquals(first.getSessionUUID(), second.getSessionUUID());
		assertFalse(ga.isLogoutWebMobileUser(second));
		// loginWebMobileUser answers a wrong password with null, while
		// initOrReuseUserSessionForWebUser turns the same failure into WebServicesException code
		// "1000".
		assertNull(ga.loginWebMobileUser("gasystem", "wrong", "1"));
		WebServicesException e = assertThrows(WebServicesException.class,
				() -> mobile(MobileAppCode.GA).initOrReuseUserSessionForWebUser("gasystem", "wrong", "1"));
		assertEquals("1000", e.getMessage());
	}

	@Test
	void handsOutTheWebservicesManagerByApp() throws Exception {
		WebProxyAppServer la = mobile(MobileAppCode.LA);
		// With no argument, getWebservicesMgr leaves the LA proxy logged in as lasystem.
		assertNotNull(la.getWebservicesMgr());
		assertEquals("lasystem", la.userSession.getSysUserProfile().getName());

		WebProxyAppServer ra = mobile(MobileAppCode.RA);
		UserSession caller = ra.loginMobileUser(new DTOMobileDeviceInfo());
		// Given a caller's session, the proxy keeps that very object as its userSession.
		assertNotNull(ra.getWebservicesMgr(caller));
		assertSame(caller, ra.userSession);

		MobileRestProperties rest = new MobileRestProperties();
		rest.setSystemUserLA("gasystem");
		rest.setPasswordLA("gapass");
		rest.setStationNumberLA("2");
		WebProxyAppServer laRest = mobile(MobileAppCode.LA);
		// The LA triple of the REST properties decides the login, here as gasystem.
		laRest.getWebservicesRestMgr(rest);
		assertEquals("gasystem", laRest.userSession.getSysUserProfile().getName());

		rest.setSystemUserLA("");
		WebProxyAppServer notConnected = new WebProxyAppServer(MobileAppCode.LA, true) {
		};
		// With the LA user emptied, a proxy built with true as second argument fails with code
		// "1000".
		WebServicesException e = assertThrows(WebServicesException.class, () -> notConnected.getWebservicesRestMgr(rest));
		assertEquals("1000", e.getMessage());
	}

	@Test
	void logsMobileDevicesInAndOut() throws Exception {
		WebProxyAppServer ra = mobile(MobileAppCode.RA);
		RestMobileDeviceInfoDTO device = new RestMobileDeviceInfoDTO();
		device.setMobileDeviceInfo(new DTOMobileDeviceInfo());
		// A device login opens a live session, which logoutMobileUser ends by UUID.
		UserSession session = ra.loginRestMobileUser(device);
		assertFalse(ra.isLogoutWebMobileUser(session));
		ra.logoutMobileUser(session.getSessionUUID());
		assertTrue(ra.isLogoutWebMobileUser(session));
	}

	@Test
	void logsFirebaseUsersInAndOut() throws Exception {
		WebProxyAppServer pa = mobile(MobileAppCode.PA);
		// Firebase sessions also end by UUID, through logoutFirebaseUser, and
		// isLogoutWebMobileUser then sees them as logged out.
		UserSession session = pa.loginFirebaseUser(new FirebaseInfoDTO());
		assertFalse(pa.isLogoutWebMobileUser(session));
		pa.logoutFirebaseUser(session.getSessionUUID());
		assertTrue(pa.isLogoutWebMobileUser(session));
	}
}
