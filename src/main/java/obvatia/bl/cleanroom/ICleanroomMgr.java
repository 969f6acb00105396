/*
 * Interface declaring no methods, so callers can use it only as a type.
 */
package obvatia.bl.cleanroom;

public interface ICleanroomMgr {
}
