package obvatia.proxy;

/**
 * Hands a proxy's invocation on to the application server.
 */
public interface IRemoteBridgeClientInvoker {

	/**
	 * May return null, which the proxy turns into a null return value.
	 */
	RemoteInvocationResult invoke(RemoteInvocation invocation) throws Exception;
}
