package obvatia.util;

import java.rmi.registry.Registry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ABSSystemUtils {

	private ABSSystemUtils() {
	}

	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

	/**
	 * @param nsHost servers separated by commas, each <code>host</code> or <code>host:port</code>
	 * @param nsPort port of the servers named without one, null for the RMI registry's port
	 */
	public static List<ServerConfiguration> parseAvailableServers(String nsHost, String nsPort) {
		List<ServerConfiguration> servers = new ArrayList<>();
		// Parsed even when every server names its own port, so a non-numeric nsPort throws
		// regardless.
		int defaultPort = nsPort != null ? Integer.parseInt(nsPort) : Registry.REGISTRY_PORT;
		// A null nsHost gives an empty list. An empty string gives one server with an empty host.
		if (nsHost != null) {
			for (String server : nsHost.split(",")) {
				// Example: "a:1, b,c" with nsPort "7" gives a:1, b:7, c:7. Without nsPort, "a"
				// becomes a:1099.
				String[] hostAndPort = server.trim().split(":");
				servers.add(new ServerConfiguration(hostAndPort[0], hostAndPort.length > 1 ? Integer.parseInt(hostAndPort[1]) : defaultPort));
			}
		}
		return servers;
	}
}
