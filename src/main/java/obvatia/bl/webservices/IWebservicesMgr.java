/*
 * Interface declaring no methods; the mobile proxies hand out instances of this type.
 */
package obvatia.bl.webservices;

public interface IWebservicesMgr {
}
