package obvatia.proxy;

import obvatia.bl.billing.IBillingMgr;
import obvatia.bl.delivery.IDeliveryMgr;
import obvatia.bl.session.UserSession;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The application server proxy of the ABS web client: it connects with the settings
 * and hands out manager proxies bound to the logged-in user's session.
 */
public abstract class AbstractWebClientProxyAppServer extends WebProxyAppServer {

	/**
	 * Version of this business layer, sent to the server at login.
	 */
	private static final String BL_VERSION = "1.0";

	protected IAppClient appClient;

	protected UserSession session;

	protected AbstractWebClientProxyAppServer(IAppClient appClient, boolean useRMIRegistry) throws AppServerNotFoundException {
		this.appClient = appClient;
		// Connects during construction. The session is not set here, so it stays null until a
		// login sets it.
		connectToAppServer(false);
	}

	public String getIPAddress() throws UnknownHostException {
		// Address of this machine as its resolver gives it. Throws UnknownHostException when the
		// host name cannot be resolved.
		return InetAddress.getLocalHost().getHostAddress();
	}

	/**
	 * Logs in again with the kept LoginInfo. fromReconnect is passed through unchanged.
	 */
	public Object redoLogin(LoginInfo loginInfo, boolean fromReconnect) throws Exception {
		return doLogin(loginInfo, fromReconnect);
	}

	protected abstract UserSession doLogin(LoginInfo loginInfo, boolean fromReconnect) throws Exception;

	public String getBLVersion() {
		return BL_VERSION;
	}

	protected <T> T getProxy(Class<T> proxiedClass) {
		// Before login the session is null and proxies carry a null UUID. After login they carry
		// the session's UUID, and the proxy cache keys on it, so the two get different proxies.
		return getProxy(proxiedClass, session == null ? null : session.getSessionUUID());
	}

	public abstract IBillingMgr getBillingMgr();

	public abstract IDeliveryMgr getDeliveryMgr();
}
