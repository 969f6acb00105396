/*
 * Checks the connection rules without a running server. Connecting to a port where nothing
 * listens, or with no host at all, fails with AppServerNotFoundException, and server lists are
 * parsed and sorted in a fixed order.
 */
package obvatia.proxy;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import org.junit.jupiter.api.Test;

import obvatia.util.ABSSystemUtils;
import obvatia.util.ServerConfiguration;

class ConnectRulesTest {

	@Test
	void connectingWhereNoServerAnswersFails() throws Exception {
		int port;
		// Port 0 lets the system pick a free port; the socket is closed at once, so nothing is
		// expected to be listening there afterwards.
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			port = socket.getLocalPort();
		}
		// An empty anonymous subclass is enough to build a mobile proxy for one app code.
		WebProxyAppServer client = new WebProxyAppServer(MobileAppCode.BPA) {
		};
		assertThrows(AppServerNotFoundException.class, () -> client.connectToAppServer("localhost", String.valueOf(port)));
		// A null host and port fail with the same exception, not a NullPointerException.
		assertThrows(AppServerNotFoundException.class, () -> client.connectToAppServer(null, null));
	}

	@Test
	void serverListIsParsedAndSorted() {
		// In "a:1, b,c" with default "7", a keeps port 1, b and c take 7, and spaces around
		// entries are trimmed.
		List<ServerConfiguration> servers = ABSSystemUtils.parseAvailableServers("a:1, b,c", "7");
		assertEquals("a:1 b:7 c:7", text(servers));
		// With no default port, entries without one take the RMI registry port, 1099.
		assertEquals("a:1099", text(ABSSystemUtils.parseAvailableServers("a", null)));
		// The entry matching both b and 7 moves to the front and the rest keep their order. If
		// several matched, the last would end up first, because each is inserted at index 0.
		assertEquals("b:7 a:1 c:7", text(ProxyAppServerUtils.getSortedAvailableServers(servers, "b", 7)));
	}

	private String text(List<ServerConfiguration> servers) {
		StringBuilder text = new StringBuilder();
		for (ServerConfiguration server : servers) {
			text.append(text.length() > 0 ? " " : "").append(server.getNSServer()).append(':').append(server.getNSPort());
		}
		return text.toString();
	}
}
