/*
 * Interface declaring no methods of its own, used purely as a type name.
 */
package obvatia.bl.applicationaccess;

public interface ISessionlessApplicationAccessMgr {
}
