/*
 * Interface declaring no methods, so callers can use it only as a type.
 */
package obvatia.server;

public interface IServerVersionCheckMgr {
}
