/*
 * Holds one IApplicationAccessMgr, fixed at construction. Callers must catch or declare the
 * ServerArchipelException that the constructor declares.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.exceptions.ServerArchipelException;

public class ApplicationAccessHelperMgr {

	private final IApplicationAccessMgr applicationAccessMgr;

	public ApplicationAccessHelperMgr(IApplicationAccessMgr applicationAccessMgr) throws ServerArchipelException {
		this.applicationAccessMgr = applicationAccessMgr;
	}
}
