/*
 * Checked exception with no members; the ApplicationAccessHelperMgr constructor declares it.
 */
package obvatia.exceptions;

public class ServerArchipelException extends Exception {
}
