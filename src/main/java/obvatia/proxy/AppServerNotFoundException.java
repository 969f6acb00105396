/*
 * Checked exception with a message; the connect tests expect it when no application server
 * answers.
 */
package obvatia.proxy;

public class AppServerNotFoundException extends Exception {

	public AppServerNotFoundException(String message) {
		super(message);
	}
}
