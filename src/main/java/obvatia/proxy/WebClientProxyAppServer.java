/*
 * Gives a client one object for logging in to the application server and for reaching each
 * business manager. A login builds a LoginInfo from the caller's credentials, the client version
 * and the IP address, and hands it to the inherited redoLogin. The UserSession that comes back is
 * stored in the inherited session field. Each manager getter returns a proxy for one interface
 * from the inherited getProxy. getSysUserProfile and getUserSession read the stored session, so
 * they depend on a login having happened first.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.bl.applicationaccess.IConfigurationMgr;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.billing.IBillingMgr;
import obvatia.bl.billing.ISoilCountMgr;
import obvatia.bl.cleanroom.ICleanroomMgr;
import obvatia.bl.contact.IContactMgr;
import obvatia.bl.contract.IContractMgr;
import obvatia.bl.customer.ICustomerMgr;
import obvatia.bl.delivery.IDeliveryMgr;
import obvatia.bl.garment.IGarmentMgr;
import obvatia.bl.plant.IPlantMgr;
import obvatia.bl.product.IProductMgr;
import obvatia.bl.pwb.IPWBMgr;
import obvatia.bl.scan.IReturnToStockMgr;
import obvatia.bl.scan.IScanMgr;
import obvatia.bl.session.UserSession;
import obvatia.bl.uhf.IUhfMgr;
import obvatia.bl.uhf.IUhfMonitorMgr;
import obvatia.bl.webservices.rest.IPrintingApiMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSCripto;
import obvatia.util.ExceptionHandler;

public class WebClientProxyAppServer extends AbstractWebClientProxyAppServer {

	public WebClientProxyAppServer(IAppClient appClient, boolean useRMIRegistry) throws AppServerNotFoundException {
		super(appClient, useRMIRegistry);
		// Clears the cache of the ProxyUtils instance obtained through getInstance each time one
		// of these objects is constructed.
		ProxyUtils.getInstance().resetCache();
	}
	
	public synchronized void loginABSWeb(String userName, String password, String stationNumber, int portClient) throws Exception {
		String clientVersion = appClient.getClientVersion();
		String ipAddress = getIPAddress();
		LoginInfo loginInfo = new LoginInfo(userName, password, stationNumber, portClient, clientVersion, ipAddress);
		session = (UserSession) redoLogin(loginInfo, false);
	}
	
	/**
	 * Performs exactly the same steps as loginABSWeb, so both replace session with the result of
	 * redoLogin.
	 */
	public synchronized void loginABSWebWithSession(String userName, String password, String stationNumber, int portClient) throws Exception {
		String clientVersion = appClient.getClientVersion();
		String ipAddress = getIPAddress();
		LoginInfo loginInfo = new LoginInfo(userName, password, stationNumber, portClient, clientVersion, ipAddress);
		session = (UserSession) redoLogin(loginInfo, false);
	}
	
	@Override
	protected UserSession doLogin(LoginInfo loginInfo, boolean fromReconnect) throws Exception {
		// Sends the business-layer version from getBLVersion, not the client version carried in
		// loginInfo, and passes the password through ABSCripto.encryptPassword instead of as
		// typed; the stored session is replaced and also returned.
		String clientVersion = getBLVersion();
		session = getAuthenticationMgr().login(loginInfo.getUserName(), ABSCripto.encryptPassword(loginInfo.getPassword()), false, loginInfo.getStationNumber(),
				loginInfo.getIpAddress(), loginInfo.getPortClient(), clientVersion, false, false);
		return session;
	}
	
	public IUhfMgr getUhfMgrWihtoutSession() {
		// Unlike the other manager getters, this proxy is created without a session.
		return getProxyWithoutSession(IUhfMgr.class);
	}
	
	public IUhfMonitorMgr getUhfMonitorMgr() {
		return getProxy(IUhfMonitorMgr.class);
	}
	
	public IApplicationAccessMgr getApplicationAccessMgr() {
		return getProxy(IApplicationAccessMgr.class);
	}
	
	public ApplicationAccessHelperMgr getApplicationAccessHelperMgr() {
		// Builds a new helper around a fresh access-manager proxy on every call; if the helper
		// constructor throws ServerArchipelException, the error goes to ExceptionHandler and
		// callers receive null, so they must check for it.
		try {
			return new ApplicationAccessHelperMgr(getApplicationAccessMgr());
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
			return null;
		}
	}
	
	public SysUserProfile getSysUserProfile() {
		// Dereferences session directly, so calling this before any login throws
		// NullPointerException.
		return session.getSysUserProfile();
	}
	
	public UserSession getUserSession() {
		return session;
	}
	
	@Override
	public IBillingMgr getBillingMgr() {
		return getProxy(IBillingMgr.class);
	}
	
	public IPWBMgr getPWBMgr() {
		return getProxy(IPWBMgr.class);
	}
	
	public IGarmentMgr getGarmentMgr() {
		return getProxy(IGarmentMgr.class);
	}
	
	public IPrintingApiMgr getPrintingApiMgr() {
		return getProxy(IPrintingApiMgr.class);
	}
	
	public IConfigurationMgr getConfigurationMgr() {
		return getProxy(IConfigurationMgr.class);
	}
	
	public IContractMgr getContractMgr() {
		return getProxy(IContractMgr.class);
	}
	
	@Override
	public IDeliveryMgr getDeliveryMgr() {
		return getProxy(IDeliveryMgr.class);
	}
	
	public ICustomerMgr getCustomerMgr() {
		return getProxy(ICustomerMgr.class);
	}
	
	public int getServerSelfTestStatus() {
		// Returns the status code reported through the manager from the inherited getAppServerMgr
		// without changing it.
		return getAppServerMgr().getServerSelfTestStatus();
	}
	
	public IProductMgr getProductMgr() {
		return getProxy(IProductMgr.class);
	}
	
	public IPlantMgr getPlantMgr() {
		return getProxy(IPlantMgr.class);
	}
	
	public IScanMgr getScanMgr() {
		return getProxy(IScanMgr.class);
	}
	
	public IReturnToStockMgr getReturnToStockMgr() {
		return getProxy(IReturnToStockMgr.class);
	}
	
	
	public ISoilCountMgr getSoilCountMgr() {
		return getProxy(ISoilCountMgr.class);
	}
	
	public IContactMgr getContactMgr() {
		return getProxy(IContactMgr.class);
	}
	
	public ICleanroomMgr getCleanroomMgr() {
		return getProxy(ICleanroomMgr.class);
	}
}
