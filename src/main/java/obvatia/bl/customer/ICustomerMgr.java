/*
 * Interface with no methods; the tests get a proxy of it from the web client, cached per session.
 */
package obvatia.bl.customer;

public interface ICustomerMgr {
}
