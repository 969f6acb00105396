/*
 * Interface with no methods; the web client proxy's getBillingMgr returns this type.
 */
package obvatia.bl.billing;

public interface IBillingMgr {
}
