package obvatia.proxy;

/**
 * The client program that uses the proxy.
 */
public interface IAppClient {

	/**
	 * Has one method, so a lambda can implement it, as the tests do.
	 */
	String getClientVersion();
}
