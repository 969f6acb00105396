/*
 * Checked exception that ProxyAppServer.reconnectable treats, like RemoteException, as worth
 * retrying elsewhere.
 */
package obvatia.bl.session;

public class AppServerStoppedException extends Exception {
}
