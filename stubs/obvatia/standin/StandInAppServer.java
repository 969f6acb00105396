/*
 * STAND-IN for the ABS application server, which is not in this repository: just enough of it for this
 * library's proxies to run against. It creates an RMI registry on the given port, on this machine's loopback
 * only, and binds an IRemoteBridge under ProxyAppServerCommon.REMOTE_BRIDGE_NAME. Its invoke runs each
 * invocation on its own IAppServer, IAppServerMgr and IAuthenticationMgr; the users and their passwords come
 * from stubs/users.properties. Once stopped, it answers only IAppServer and IAppServerMgr, every other call with
 * AppServerStoppedException. Start: main with the port as its argument (see README).
 */
package obvatia.standin;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.rmi.NoSuchObjectException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.IAppServer;
import obvatia.bl.session.IAuthenticationMgr;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.dto.DTOMobileDeviceInfo;
import obvatia.dto.FirebaseInfoDTO;
import obvatia.proxy.IRemoteBridge;
import obvatia.proxy.ProxyAppServerCommon;
import obvatia.proxy.RemoteInvocation;
import obvatia.proxy.RemoteInvocationResult;
import obvatia.server.IAppServerMgr;
import obvatia.util.ABSCripto;

public class StandInAppServer implements IRemoteBridge, IAppServer, IAppServerMgr, IAuthenticationMgr {

	private static final RMIServerSocketFactory LOOPBACK = port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress());

	private final Properties users = new Properties();

	private final Map<String, UserSession> sessions = new ConcurrentHashMap<>();

	private final Registry registry;

	private volatile Timestamp shutDownTime;

	private StandInAppServer(int port) throws IOException {
		try (Reader in = Files.newBufferedReader(Paths.get("stubs", "users.properties"))) {
			users.load(in);
		}
		System.setProperty("java.rmi.server.hostname", "localhost");
		registry = LocateRegistry.createRegistry(port, null, LOOPBACK);
		registry.rebind(ProxyAppServerCommon.REMOTE_BRIDGE_NAME, UnicastRemoteObject.exportObject(this, 0, null, LOOPBACK));
	}

	public static StandInAppServer start(int port) throws IOException {
		return new StandInAppServer(port);
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]));
		System.out.println("Stand-in application server listening on localhost:" + args[0]);
		Thread.currentThread().join();
	}

	/**
	 * Stops the server, as a real one does before it shuts down.
	 */
	public void stop() {
		shutDownTime = new Timestamp(System.currentTimeMillis());
	}

	/**
	 * Takes the server away: its bridge and registry no longer answer.
	 */
	public void unexport() throws NoSuchObjectException {
		UnicastRemoteObject.unexportObject(this, true);
		UnicastRemoteObject.unexportObject(registry, true);
	}

	@Override
	public RemoteInvocationResult invoke(RemoteInvocation invocation) {
		try {
			Class<?> served = Class.forName(invocation.getInterfaceName());
			if (shutDownTime != null && served != IAppServer.class && served != IAppServerMgr.class) {
				throw new AppServerStoppedException();
			}
			if (invocation.getSessionUUID() != null && !sessions.containsKey(invocation.getSessionUUID())) {
				throw new UserDisconnectedException();
			}
			if (!served.isInstance(this)) {
				throw new UnsupportedOperationException(served.getSimpleName() + " is not served by the stand-in");
			}
			RemoteInvocationResult result = new RemoteInvocationResult();
			result.setValue(served.getMethod(invocation.getMethodName(), invocation.getParameterTypes()).invoke(this, invocation.getArguments()));
			return result;
		} catch (InvocationTargetException e) {
			return new RemoteInvocationResult(e.getCause());
		} catch (Exception e) {
			return new RemoteInvocationResult(e);
		}
	}

	@Override
	public Timestamp getServerShutDownTime() {
		return shutDownTime;
	}

	@Override
	public boolean isApplicationServerStarted() {
		return shutDownTime == null;
	}

	@Override
	public int getServerSelfTestStatus() {
		return shutDownTime == null ? 0 : 1;
	}

	private UserSession open(String userName) {
		SysUserProfile profile = new SysUserProfile();
		profile.setName(userName);
		UserSession session = new UserSession(UUID.randomUUID().toString(), profile);
		sessions.put(session.getSessionUUID(), session);
		return session;
	}

	private boolean known(String userName, String encryptedPassword) throws NoSuchAlgorithmException {
		String password = users.getProperty(userName);
		return password != null && ABSCripto.encryptPassword(password).equals(encryptedPassword);
	}

	@Override
	public UserSession login(String userName, String encryptedPassword, boolean forceLogin, String stationNumber, String ipAddress, int portClient,
			String clientVersion, boolean fromReconnect, boolean serverSession) throws Exception {
		if (!known(userName, encryptedPassword)) {
			throw new Exception("Wrong user name or password");
		}
		return open(userName);
	}

	@Override
	public UserSession loginWebMobileUser(String user, String password, String workstation) throws Exception {
		return checkIfCanLoginToAppServer(user, password, workstation) ? open(user) : null;
	}

	@Override
	public void logout(String sessionUUID) {
		sessions.remove(sessionUUID);
	}

	@Override
	public boolean checkIfCanLoginToAppServer(String user, String password, String workstation) throws Exception {
		return known(user, ABSCripto.encryptPassword(password));
	}

	@Override
	public boolean isLogoutWebMobileUser(UserSession userSession) {
		return userSession == null || !sessions.containsKey(userSession.getSessionUUID());
	}

	@Override
	public UserSession loginMobileUser(DTOMobileDeviceInfo mobileDeviceInfo) {
		return open("mobile device");
	}

	@Override
	public UserSession loginFirebaseUser(FirebaseInfoDTO firebaseInfoDTO) {
		return open("firebase user");
	}
}
