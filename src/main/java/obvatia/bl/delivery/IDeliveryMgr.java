/*
 * Interface with no methods; the web client proxy's getDeliveryMgr returns this type.
 */
package obvatia.bl.delivery;

public interface IDeliveryMgr {
}
