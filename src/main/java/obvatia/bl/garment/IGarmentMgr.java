/*
 * Interface declaring no methods, so callers can use it only as a type.
 */
package obvatia.bl.garment;

public interface IGarmentMgr {
}
