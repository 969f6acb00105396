package obvatia.proxy;

/**
 * The mobile applications served through the web services.
 */
public enum MobileAppCode {
	RA, GA, LA, PA, SITAG, ITEMDISP, BPA, TLA
}
