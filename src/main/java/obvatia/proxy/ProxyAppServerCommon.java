package obvatia.proxy;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public final class ProxyAppServerCommon {

	/**
	 * Name under which the application server binds its {@link IRemoteBridge}.
	 */
	public static final String REMOTE_BRIDGE_NAME = "ABSRemoteBridge";

	private ProxyAppServerCommon() {
	}

	/**
	 * Looks the application server's bridge up in the RMI registry at host:port, or,
	 * without the registry, by name in the configured naming context.
	 */
	public static IRemoteBridge retrieveRemoteBridge(boolean useRMIRegistry, String host, int port) throws NamingException {
		String name = useRMIRegistry ? "rmi://" + host + ":" + port + "/" + REMOTE_BRIDGE_NAME : REMOTE_BRIDGE_NAME;
		// The default InitialContext takes its environment from system properties and
		// jndi.properties.
		return (IRemoteBridge) new InitialContext().lookup(name);
	}
}
