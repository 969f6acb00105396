/*
 * Declares whether the application server has started, and its self-test status as an int.
 */
package obvatia.server;

public interface IAppServerMgr {

	boolean isApplicationServerStarted();

	int getServerSelfTestStatus();
}
