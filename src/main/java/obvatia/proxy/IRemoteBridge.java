package obvatia.proxy;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The application server's single remote object: it runs each invocation on the
 * manager that the invocation names.
 */
public interface IRemoteBridge extends Remote {

	/**
	 * An exception from the manager method comes back inside the result.
	 */
	RemoteInvocationResult invoke(RemoteInvocation invocation) throws RemoteException;
}
