/*
 * Interface with no methods; ApplicationAccessHelperMgr holds an implementation of this type.
 */
package obvatia.bl.applicationaccess;

public interface IApplicationAccessMgr {
}
