/*
 * Interface declaring no methods, so callers can use it only as a type.
 */
package obvatia.bl.uhf;

public interface IUhfMonitorMgr {
}
