/*
 * Checked exception; when it is thrown through a manager proxy after logout, it arrives wrapped in
 * UndeclaredThrowableException.
 */
package obvatia.bl.session;

public class UserDisconnectedException extends Exception {
}
