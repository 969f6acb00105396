package obvatia.proxy;

import obvatia.util.ServerConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class ProxyAppServerUtils {

	private ProxyAppServerUtils() {
	}

	/**
	 * @return the servers, the one at serverName:port first, the others after it in their order.
	 */
	public static List<ServerConfiguration> getSortedAvailableServers(List<ServerConfiguration> servers, String serverName, int port) {
		List<ServerConfiguration> sorted = new ArrayList<>();
		for (ServerConfiguration server : servers) {
			// A match needs both name and port. Each match is inserted at the front, so with
			// several matches the last one found ends up first. Example: a:1 b:7 c:7 with b, 7
			// gives b:7 a:1 c:7.
			if (server.getNSServer().equals(serverName) && server.getNSPort() == port) {
				sorted.add(0, server);
			} else {
				sorted.add(server);
			}
		}
		return sorted;
	}
}
