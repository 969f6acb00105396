package obvatia.exceptions;

/**
 * An error of the web services; its message is the error code.
 */
public class WebServicesException extends Exception {

	/**
	 * Tests see code 1000 when a web mobile login is refused.
	 */
	public WebServicesException(String code) {
		super(code);
	}
}
