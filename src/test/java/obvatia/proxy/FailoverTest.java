/*
 * Starts two StandInAppServer instances on the first two configured ports. It checks that a mobile
 * proxy still logs in when the first server is gone, whether unexported or stopped. After failover
 * the connect semaphore must be free again, and the status check reads 1 once the server in use
 * stops and 0 while it runs.
 */
package obvatia.proxy;

import static obvatia.proxy.WebProxyAppServerTest.port;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.concurrent.Semaphore;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import obvatia.standin.StandInAppServer;

/**
 * A call that fails on the first server is tried again on the next one that answers.
 */
class FailoverTest {

	private StandInAppServer first;

	private StandInAppServer second;

	private WebProxyAppServer client;

	@BeforeEach
	void start() throws Exception {
		// port(0) and port(1) come from the nsHost list in appserver.properties, so that list must
		// name at least two servers.
		first = StandInAppServer.start(port(0));
		second = StandInAppServer.start(port(1));
		client = WebProxyAppServerTest.mobile(MobileAppCode.LA);
	}

	@AfterEach
	void unexport() throws Exception {
		// Only the second server is unexported here; each test stops or unexports the first one
		// itself.
		second.unexport();
	}

	@Test
	void movesToTheNextServerWhenTheFirstGoesAway() throws Exception {
		first.unexport();
		assertTrue(client.checkIfCanLoginToAppServer("lasystem", "lapass", "1"));
		// Reads the private semaphore by reflection. One free permit shows that the connect step
		// released it after moving on.
		Field semConnect = WebProxyAppServer.class.getDeclaredField("semConnectToAppServer");
		semConnect.setAccessible(true);
		assertEquals(1, ((Semaphore) semConnect.get(client)).availablePermits());
		second.stop();
		// Once the server in use is stopped, the status check reports 1.
		assertEquals(1, client.getServerSelfTestStatus());
	}

	@Test
	void movesToTheNextServerWhenTheFirstStops() throws Exception {
		// The first server is stopped but stays exported, yet the login still succeeds and the
		// status reads 0 from the running second server.
		first.stop();
		assertTrue(client.checkIfCanLoginToAppServer("lasystem", "lapass", "1"));
		assertEquals(0, client.getServerSelfTestStatus());
		first.unexport();
	}
}
