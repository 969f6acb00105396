/*
 * Connects a web or mobile front end to an application server found through JNDI and relays remote
 * calls to it, reconnecting and retrying once on failure. Construction applies JNDI system
 * properties and, for most app codes, connects at once by trying each configured server until one
 * reports itself started. Manager proxies are created with this object passed as invoker, and
 * invoke forwards calls over remoteBridgeAppServer; a reconnectable failure leads to reConnect and
 * one retry. Two static thread-local flags and the semaphores semConnectToAppServer and
 * semReconnect coordinate connecting and reconnecting. Web service access picks a UserSession per
 * app code, logging in configured system users under loginSemaphore when needed.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.ISessionlessApplicationAccessMgr;
import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.IAppServer;
import obvatia.bl.session.IAuthenticationMgr;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.bl.webservices.AppServerProperties;
import obvatia.bl.webservices.IWebservicesMgr;
import obvatia.dto.DTOMobileDeviceInfo;
import obvatia.dto.FirebaseInfoDTO;
import obvatia.dto.MobileRestProperties;
import obvatia.dto.rest.RestMobileDeviceInfoDTO;
import obvatia.exceptions.WebServicesException;
import obvatia.server.IAppServerMgr;
import obvatia.server.IServerVersionCheckMgr;
import obvatia.util.ABSStringUtils;
import obvatia.util.ABSSystemUtils;
import obvatia.util.ServerConfiguration;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.naming.NamingException;

import org.apache.log4j.Logger;

public abstract class WebProxyAppServer implements IRemoteBridgeClientInvoker {

	protected static final Logger logger = Logger.getLogger(WebProxyAppServer.class.getName());

	/**
	 * Per-thread flag cleared at the start of each connect attempt and set once a server is
	 * accepted; because it is static, all instances share it for a given thread.
	 */
	private static final ThreadLocal<AtomicBoolean> IS_CONNECTED_TO_APPSERVER = ThreadLocal.withInitial(AtomicBoolean::new);

	/**
	 * Per-thread flag set while this thread runs reConnect; handleInvocationException skips
	 * reConnect while it is set, so calls made during a reconnect do not start another one.
	 */
	private static final ThreadLocal<AtomicBoolean> IS_RECONNECTING_TO_APPSERVER = ThreadLocal.withInitial(AtomicBoolean::new);

	/**
	 * Single permit that lets only one thread at a time check and replace userSession in
	 * initOrReuseUserSessionForWebUser.
	 */
	private final Semaphore loginSemaphore = new Semaphore(1);

	protected AppServerProperties appServerProperties;
	
	protected IRemoteBridge remoteBridgeAppServer;

	protected UserSession userSession;
	
	protected MobileAppCode mobileAppCode;
	
	/**
	 * Server list parsed by the latest connectToAppServer call; reConnect only logs its size.
	 */
	protected List<ServerConfiguration> availableServers;
	
	/**
	 * Single permit held for the whole of a non-reconnect connect, and by reConnect when the
	 * thread already counts as connected, so a reconnect and a fresh connect do not run together.
	 */
	private Semaphore semConnectToAppServer = new Semaphore(1);

	/**
	 * Single permit that serializes reConnect across threads.
	 */
	private Semaphore semReconnect = new Semaphore(1);
	
	/**
	 * Reset to false at the start of each invoke and after a failed retry, and set to true after a
	 * successful reConnect; while it is true, reConnect returns without connecting again.
	 */
	private boolean clientReconnected;

	protected WebProxyAppServer(MobileAppCode appCode, boolean hasRestAndSoap) throws AppServerNotFoundException {
		mobileAppCode = appCode;
		// Properties are loaded and JNDI settings applied before any connect, because
		// connectToAppServer reads the name-server host and port from appServerProperties.
		appServerProperties = AppServerProperties.getInstance();			
		initializeProperties();
		boolean isRestRA = hasRestAndSoap && appCode == MobileAppCode.RA;
		boolean isRestGA = hasRestAndSoap && appCode == MobileAppCode.GA;
		boolean isRestLA = hasRestAndSoap && appCode == MobileAppCode.LA;
		boolean isRestPA = hasRestAndSoap && appCode == MobileAppCode.PA;
		boolean isRestCITag = hasRestAndSoap && appCode == MobileAppCode.SITAG;
		boolean isRestIDA = hasRestAndSoap && appCode == MobileAppCode.ITEMDISP;
		
		// Example: GA with hasRestAndSoap true makes isRestGA true, so no connection is made here,
		// while GA with false connects at once; BPA and TLA never connect in this constructor,
		// whatever the flag.
		if (appCode != MobileAppCode.BPA && appCode != MobileAppCode.TLA && !isRestRA && !isRestGA && !isRestLA 
				&& !isRestPA && !isRestCITag && !isRestIDA) {
			connectToAppServer(false);
		}
	}
	
	/**
	 * Leaves mobileAppCode null and makes no connection; a caller must connect through one of the
	 * connectToAppServer overloads before invoking.
	 */
	protected WebProxyAppServer() {
		appServerProperties = AppServerProperties.getInstance();			
		initializeProperties();
	}
	
	protected WebProxyAppServer(MobileAppCode appCode) throws AppServerNotFoundException {
		this(appCode, false);
	}
	
	
	public void connectToAppServer(boolean isReconnect) throws AppServerNotFoundException {
		String nsHost = appServerProperties.getNsHost();
		int nsPort = appServerProperties.getNsPort();
		// A port of zero or below is passed on as null; for example, nsPort 0 gives
		// parseAvailableServers a null port string.
		availableServers = ABSSystemUtils.parseAvailableServers(nsHost, nsPort > 0 ? String.valueOf(nsPort) : null);
		connectToFirstAvailableServer(availableServers, isReconnect);
	}
	
	public void connectToAppServer(String nsHost, String nsPort) throws AppServerNotFoundException {
		// Null, empty and "0" ports all become null, matching the int check in the other overload.
		availableServers = ABSSystemUtils.parseAvailableServers(nsHost, (nsPort != null && !nsPort.isEmpty() && !"0".equals(nsPort)) ? nsPort : null);
		connectToFirstAvailableServer(availableServers, false);
	}
	
	private void initializeProperties() {		
		logger.info("Initializing Application Server settings");
		String initialContextFactory = appServerProperties.getInitialContextFactory();
		String urlProvider = appServerProperties.getUrlProvider();
		String securityPrincipal = appServerProperties.getSecurityPrincipal();
		String securityCredentials = appServerProperties.getSecurityCredentials();
		// JNDI settings are written only when an initial context factory is configured; they are
		// JVM-wide system properties, and System.setProperty throws NullPointerException if the
		// URL, principal or credentials value is null.
		if (initialContextFactory != null && !"".equals(initialContextFactory)) {
			System.setProperty("java.naming.factory.initial", initialContextFactory);
			System.setProperty("java.naming.provider.url", urlProvider);
			System.setProperty("java.naming.security.principal" , securityPrincipal);
			System.setProperty("java.naming.security.credentials" , securityCredentials);
		}
	}	
	
	/**
	 * Tries servers in the order returned by ProxyAppServerUtils, seeded with the first listed
	 * entry, and keeps the first one whose bridge lookup succeeds and which passes the started
	 * check.
	 */
	private void connectToFirstAvailableServer(List<ServerConfiguration> availableServers, boolean isReconnect) throws AppServerNotFoundException {
		try {
			// A reconnect comes from reConnect, which manages semConnectToAppServer itself, so the
			// permit is taken here only for a fresh connect.
			if (!isReconnect) {
				semConnectToAppServer.acquire();
			}
			setIsConnectedToAppServer(false);
			String serverName = null;
			int portNumber = 0;
			// An empty list fails at once; the finally block still releases the permit.
			if (ABSSystemUtils.isEmpty(availableServers)) {
				throw new AppServerNotFoundException("Cannot find any AppServer for connecting.");
			}
			
			serverName = availableServers.get(0).getNSServer();
			portNumber = availableServers.get(0).getNSPort();
			Iterator<ServerConfiguration> it = ProxyAppServerUtils.getSortedAvailableServers(availableServers, serverName, portNumber).iterator();
			// Cleared before the loop; the shutdown-time and started checks below go through
			// proxies built with this object, so each candidate's bridge is assigned before those
			// checks run.
			remoteBridgeAppServer = null;
			while (!isConnectedToAppServer() && it.hasNext()) {
				ServerConfiguration serverConfiguration = it.next();
				try {
					serverName = serverConfiguration.getNSServer();
					portNumber = serverConfiguration.getNSPort();
					remoteBridgeAppServer = ProxyAppServerCommon.retrieveRemoteBridge(true, serverName, portNumber);
					logDebug("Remote bridge : " + remoteBridgeAppServer);
					Timestamp serverShutdownTime = getAppServer().getServerShutDownTime();
					logDebug("Server shut down time : " + serverShutdownTime);
					// A fresh connect accepts a server only if it reports started and has no
					// shutdown time; a reconnect accepts any started server. For example, a
					// started server with a shutdown time set is skipped on a first connect but
					// taken on a reconnect.
					if (getAppServerMgr().isApplicationServerStarted() && (isReconnect || remoteBridgeAppServer == null || serverShutdownTime == null)) {
						setIsConnectedToAppServer(true);
					}
				} catch (NamingException ne) {
					logDebug("Cannot find AppServer at " + serverName + ":" + portNumber);
				} 
			}
			
			if (!isConnectedToAppServer()) {
				throw new AppServerNotFoundException("Cannot find any AppServer for connecting.");
			}
		} catch (InterruptedException e) {
			logger.error(e);
			Thread.currentThread().interrupt();
		} finally {
			// Removing both thread-locals makes this thread read both flags as false afterwards,
			// since withInitial supplies a fresh AtomicBoolean; a reconnect keeps the flags for
			// reConnect to manage.
			if (!isReconnect) {
				semConnectToAppServer.release();
				removeIsConnectedToAppServerThreadLocalVar();
				removeIsReconnectingToAppServerThreadLocalVar();
			}
		}
	}
	
	private void logDebug(String message) {
		if (logger.isDebugEnabled()) {
			logger.debug(message);
		}
	}

	@SuppressWarnings("unchecked")
	protected <T> T getProxy(Class<T> proxiedClass, String sessionUUID) {
		logger.debug("Creating proxy for: " + proxiedClass.getSimpleName() + ", sessionId = " + sessionUUID);
		return (T) ProxyAppServer.createProxy(proxiedClass, this, sessionUUID, null);
	}
	
	@SuppressWarnings("unchecked")
	protected <T> T getProxyWithoutSession(Class<T> proxiedClass) {
		logger.debug("Creating proxy for: " + proxiedClass.getSimpleName() + ", sessionId = null");
		return (T) ProxyAppServer.createProxy(proxiedClass, this, null, null);
	}
	
	public IAppServer getAppServer() {
		return getProxyWithoutSession(IAppServer.class);
	}
	
	public IServerVersionCheckMgr getServerVersionCheckMgr() {
		return getProxyWithoutSession(IServerVersionCheckMgr.class);
	}
	
	public ISessionlessApplicationAccessMgr getSessionlessApplicationAccessMgr() {
		return getProxyWithoutSession(ISessionlessApplicationAccessMgr.class);
	}
	
	public IAuthenticationMgr getAuthenticationMgr() {
		return getProxyWithoutSession(IAuthenticationMgr.class);
	}
	
	public IAppServerMgr getAppServerMgr() {
		return getProxyWithoutSession(IAppServerMgr.class);
	}

	@Override
	public RemoteInvocationResult invoke(RemoteInvocation invocation) throws Exception {
		try {
			clientReconnected = false;
			RemoteInvocationResult rir = remoteBridgeAppServer.invoke(invocation);
			if (rir != null && rir.getThrowable() != null) {
				if (rir.getThrowable() instanceof Exception) {
					throw (Exception) rir.getThrowable();
				} else {
					throw new Exception(rir.getThrowable().getMessage());
				}
			} else {
				return rir;
			}			
		} catch (RemoteException | UserDisconnectedException | AppServerStoppedException ex) {
			logger.error(Thread.currentThread().getName() + ": Remote invocation failed: ", ex);
			return handleInvocationException(invocation, ex);
		}		
	}

	/**
	 * Rethrows the original error when ProxyAppServer reports it as not reconnectable; otherwise
	 * reconnects, unless this thread is already reconnecting, and retries the call once. A second
	 * failure, including a throwable in the retry's result, is returned wrapped in a
	 * RemoteInvocationResult instead of thrown, and a null retry result yields null.
	 */
	private RemoteInvocationResult handleInvocationException(RemoteInvocation invocation, Exception ex) throws Exception {
		if (!ProxyAppServer.reconnectable(ex)) {
			if (logger.isDebugEnabled()) {
				logger.debug("Reconnect failed. Cause: " + ex.getMessage());
			}
			throw ex;
		}
		
		if (!isReconnectingToAppServer()) {
			reConnect();
		}

		// called to try again
		try {

			RemoteInvocationResult rir = remoteBridgeAppServer.invoke(invocation);
			if (rir != null) {
				if (rir.getThrowable() != null) {
					logDebug("" + rir.getThrowable().getMessage());
					if (rir.getThrowable() instanceof Exception) {
						throw (Exception) rir.getThrowable();
					} else {
						throw new Exception(rir.getThrowable().getMessage());
					}
				} else {
					return rir;
				}
			}
		} catch (Exception re) {
			clientReconnected = false;
			logDebug("Remote call failed, 2nd attempt. Cause: " + re.getMessage());
			logger.error(re);
			return new RemoteInvocationResult(re);
		}
		return null;
	}
	
	/**
	 * Marks this thread as reconnecting and, unless another call has already reconnected, connects
	 * again under semReconnect.
	 */
	private void reConnect() {
		logDebug(Thread.currentThread().getName() 
				+ " WebProxyAppServer reConnect " + (availableServers == null ? "-" : "" + availableServers.size()));
		setIsReconnectingToAppServer(true);
		if (!clientReconnected) {
			boolean connectAcquired = false;
			try {
				semReconnect.acquire();
				
				// When this thread counts as connected, semConnectToAppServer is taken here,
				// because connectToAppServer(true) does not take it.
				if (isConnectedToAppServer()) {
					semConnectToAppServer.acquire();
					connectAcquired = true;
				}
				
				connectToAppServer(true);
				clientReconnected = true;
			} catch (InterruptedException ie) {
				Thread.currentThread().interrupt();
			} catch (AppServerNotFoundException ex) {
				logger.error("Exception while trying to reconnect: ", ex);
			} finally {
				// The connect permit is released only if this call took it.
				if (connectAcquired) {
					semConnectToAppServer.release();
				}
				setIsReconnectingToAppServer(false);
				semReconnect.release();
			}
		}
	}
	
	public int getServerSelfTestStatus() {
		return getAppServerMgr().getServerSelfTestStatus();
	}
	
	public UserSession loginWebMobileUser(String mobileUser, String password, String workstation) throws Exception {
		return getAuthenticationMgr().loginWebMobileUser(mobileUser, password, workstation);
	}
	
	public void logoutWebMobileUser(UserSession userSession) {
		// A null session means there is nothing to log out.
		if (userSession == null) {
			return;
		}
		getAuthenticationMgr().logout(userSession.getSessionUUID());
	}
	
	public boolean checkIfCanLoginToAppServer(String systemuser, String password, String workstation) throws Exception {
		return getAuthenticationMgr().checkIfCanLoginToAppServer(systemuser, password, workstation);
	}

	public boolean isLogoutWebMobileUser(UserSession userSession) throws Exception {
		return getAuthenticationMgr().isLogoutWebMobileUser(userSession);
	}
	
	public IWebservicesMgr getWebservicesMgr() throws Exception {
		return getWebservicesMgr(null);
	}
	
	public IWebservicesMgr getWebservicesRestMgr(MobileRestProperties mobileRestProperties) throws Exception {
		return getWebservicesRestMgr(null, mobileRestProperties);
	}
	
	public IWebservicesMgr getWebservicesRestMgr(UserSession session, MobileRestProperties mobileRestProperties) throws Exception {
		// The session chosen for the app code is stored in userSession and its UUID keys the
		// proxy; with no session the proxy is sessionless.
		setUserSessionBasedOnAppCode(session, mobileRestProperties);
		return getProxy(IWebservicesMgr.class, userSession == null ? null : userSession.getSessionUUID());
	}
	
	public IWebservicesMgr getWebservicesMgr(UserSession session) throws Exception {
		setUserSessionBasedOnAppCode(session);
		return getProxy(IWebservicesMgr.class, userSession == null ? null : userSession.getSessionUUID());
	}
	
	public IWebservicesMgr getWebservicesMgrForMobileServices(UserSession session) {
		// Uses the given session as it is and leaves userSession untouched.
		return getProxy(IWebservicesMgr.class, session == null ? null : session.getSessionUUID());
	}
	
	private void setUserSessionBasedOnAppCode(UserSession session) throws Exception {
		setUserSessionBasedOnAppCode(session, null);
	}
	
	private void setUserSessionBasedOnAppCode(UserSession session, MobileRestProperties mobileRestProperties) throws Exception {
		// RA, PA, BPA and TLA adopt the caller's session; LA, GA, SITAG and ITEMDISP log in a
		// configured system user, taken from mobileRestProperties when given and otherwise from
		// appServerProperties. For example, GA with null REST properties uses getSystemUserGA,
		// getSystemPassGA and getWorkstationGA. Any other code leaves userSession unchanged.
		switch (mobileAppCode) {
		case RA:
			userSession = session;
			break;
		case LA:
			userSession = (mobileRestProperties != null 
				? initOrReuseUserSessionForWebUser(
						mobileRestProperties.getSystemUserLA(), 
						mobileRestProperties.getPasswordLA(), 
						mobileRestProperties.getStationNumberLA())
				: initOrReuseUserSessionForWebUser(
						appServerProperties.getSystemUserLA(), 
						appServerProperties.getSystemPassLA(),
						appServerProperties.getWorkstationLA()));	
			break;
		case GA:
			userSession = (mobileRestProperties != null 
					? initOrReuseUserSessionForWebUser(
							mobileRestProperties.getSystemUserGA(), 
							mobileRestProperties.getPasswordGA(), 
							mobileRestProperties.getStationNumberGA())
					: initOrReuseUserSessionForWebUser(
							appServerProperties.getSystemUserGA(), 
							appServerProperties.getSystemPassGA(),
							appServerProperties.getWorkstationGA()));
			break;
		case SITAG:
			userSession = (mobileRestProperties != null 
					? initOrReuseUserSessionForWebUser(
							mobileRestProperties.getSystemUserCI(), 
							mobileRestProperties.getPasswordCI(), 
							mobileRestProperties.getStationNumberCI())
					: initOrReuseUserSessionForWebUser(
							appServerProperties.getSystemUserSI(), 
							appServerProperties.getSystemPassSI(), 
							appServerProperties.getWorkstationSI()));
			break;
		case ITEMDISP:
			userSession = (mobileRestProperties != null 
					? initOrReuseUserSessionForWebUser(
							mobileRestProperties.getSystemUserIDA(), 
							mobileRestProperties.getPasswordIDA(), 
							mobileRestProperties.getStationNumberIDA())
					: initOrReuseUserSessionForWebUser(
							appServerProperties.getSystemUserID(), 
							appServerProperties.getSystemPassID(), 
							appServerProperties.getWorkstationID()));
			break;
		case PA:
			userSession = session;
			break;
		case BPA:
			userSession = session;
			break;
		case TLA:
			userSession = session;
			break;
		default:
			break;
		}
	}
	
	public UserSession initOrReuseUserSessionForWebUser(String systemUser, String systemPass, String workstation) throws Exception {
		try {
			// Held across the check, logout and login so that concurrent callers do not each
			// replace userSession.
			loginSemaphore.acquire();
			// User and workstation are required; the password is not checked here.
			if (ABSStringUtils.isEmpty(systemUser) || ABSStringUtils.isEmpty(workstation)) {
				throw new WebServicesException("1000");
			}
			// The server decides whether the current session, possibly null, has ended; only then
			// is it logged out and replaced by a new login, otherwise the existing session is
			// reused.
			boolean isLoggedOut = isLogoutWebMobileUser(userSession);
			if (isLoggedOut) {
				logoutWebMobileUser(userSession);
				userSession = loginWebMobileUser(systemUser, systemPass, workstation);
			}
			// A login that returns null, or a null session the server did not count as logged out,
			// ends in the same error.
			if (userSession == null) {
				throw new WebServicesException("1000");
			}
			return userSession;
		} finally {
			loginSemaphore.release();
		}
	}
	
	public UserSession loginMobileUser(DTOMobileDeviceInfo mobileDeviceInfo) throws Exception {
		return getAuthenticationMgr().loginMobileUser(mobileDeviceInfo);
	}
	
	public UserSession loginRestMobileUser(RestMobileDeviceInfoDTO restMobileDeviceInfo) throws Exception {
		// Only the wrapped device info is used for the login.
		DTOMobileDeviceInfo mobileDeviceInfo = restMobileDeviceInfo.getMobileDeviceInfo();
		return loginMobileUser(mobileDeviceInfo);
	}
	
	public void logoutMobileUser(String sessionUUID) {
		getAuthenticationMgr().logout(sessionUUID);
	}
	
	public UserSession loginFirebaseUser(FirebaseInfoDTO firebaseInfoDTO) throws Exception {
		return getAuthenticationMgr().loginFirebaseUser(firebaseInfoDTO);
	}
	
	public void logoutFirebaseUser(String sessionUUID) {
		getAuthenticationMgr().logout(sessionUUID);
	}

	/**
	 * These accessors act only on the calling thread's flags; each thread sees its own values.
	 */
	public static void setIsConnectedToAppServer(boolean connected) {
		IS_CONNECTED_TO_APPSERVER.get().set(connected);
	}

	public static boolean isConnectedToAppServer() {
		return IS_CONNECTED_TO_APPSERVER.get().get();
	}

	public static void removeIsConnectedToAppServerThreadLocalVar() {
		IS_CONNECTED_TO_APPSERVER.remove();
	}

	public static void setIsReconnectingToAppServer(boolean reconnecting) {
		IS_RECONNECTING_TO_APPSERVER.get().set(reconnecting);
	}

	public static boolean isReconnectingToAppServer() {
		return IS_RECONNECTING_TO_APPSERVER.get().get();
	}

	public static void removeIsReconnectingToAppServerThreadLocalVar() {
		IS_RECONNECTING_TO_APPSERVER.remove();
	}

}
