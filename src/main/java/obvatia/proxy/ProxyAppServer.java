package obvatia.proxy;

import obvatia.bl.session.AppServerStoppedException;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.Arrays;

public final class ProxyAppServer {

	private ProxyAppServer() {
	}

	/**
	 * Creates (or takes from {@link ProxyUtils}) a proxy of the interface whose calls
	 * are handed to the invoker as {@link RemoteInvocation}s bound to the session.
	 *
	 * @param classLoader the proxy's class loader, null for the interface's own
	 */
	public static Object createProxy(Class<?> proxiedClass, IRemoteBridgeClientInvoker invoker, String sessionUUID, ClassLoader classLoader) {
		// Falls back to the interface's own loader, which can always see the interface type.
		ClassLoader loader = classLoader != null ? classLoader : proxiedClass.getClassLoader();
		// Cached by interface, invoker and session UUID, which may be null: the same triple
		// returns the same proxy, and a new session gets a new one.
		return ProxyUtils.getInstance().getProxy(Arrays.asList(proxiedClass, invoker, sessionUUID),
				() -> Proxy.newProxyInstance(loader, new Class<?>[] { proxiedClass }, (proxy, method, args) -> {
					// Every method goes to the server, including hashCode, equals and toString,
					// because the handler does not treat Object methods apart. These proxies
					// therefore cannot serve as hash keys. args is null for a method with no
					// parameters.
					RemoteInvocationResult result = invoker.invoke(
							new RemoteInvocation(proxiedClass.getName(), method.getName(), method.getParameterTypes(), args, sessionUUID));
					// If the method returns a primitive, Proxy throws NullPointerException for
					// this null.
					if (result == null) {
						return null;
					}
					if (result.getThrowable() != null) {
						// The server's exception is rethrown as is. A checked one the method does
						// not declare reaches the caller as UndeclaredThrowableException.
						throw result.getThrowable();
					}
					return result.getValue();
				}));
	}

	/**
	 * @return true if the call may succeed on another (or a restarted) server.
	 */
	public static boolean reconnectable(Exception ex) {
		// Any other exception, including one the manager method threw, returns false.
		return ex instanceof RemoteException || ex instanceof AppServerStoppedException;
	}
}
