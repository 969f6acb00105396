/*
 * Serializable description of one proxied call: the interface name, method name, parameter types,
 * arguments and the caller's session UUID. ProxyAppServer builds one per call and hands it to the
 * invoker. The parameter types travel with the method name because the name alone does not tell
 * overloads apart.
 */
package obvatia.proxy;

import java.io.Serializable;

/**
 * A call of a manager interface's method, as sent to the application server.
 */
public class RemoteInvocation implements Serializable {

	private final String interfaceName;

	private final String methodName;

	private final Class<?>[] parameterTypes;

	/**
	 * Null for a call without arguments, since that is what a Proxy handler receives. Any
	 * arguments must be serializable to travel.
	 */
	private final Object[] arguments;

	/**
	 * Null when the proxy was made without a session, as getProxy passes when no one is logged in.
	 */
	private final String sessionUUID;

	/**
	 * Keeps the given arrays themselves, without copying them.
	 */
	public RemoteInvocation(String interfaceName, String methodName, Class<?>[] parameterTypes, Object[] arguments, String sessionUUID) {
		this.interfaceName = interfaceName;
		this.methodName = methodName;
		this.parameterTypes = parameterTypes;
		this.arguments = arguments;
		this.sessionUUID = sessionUUID;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public String getMethodName() {
		return methodName;
	}

	public Class<?>[] getParameterTypes() {
		return parameterTypes;
	}

	public Object[] getArguments() {
		return arguments;
	}

	public String getSessionUUID() {
		return sessionUUID;
	}
}
