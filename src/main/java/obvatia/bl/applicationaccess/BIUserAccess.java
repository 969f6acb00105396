/*
 * Serializable class with no fields or methods, so Java serialization can carry it.
 */
package obvatia.bl.applicationaccess;

import java.io.Serializable;

public class BIUserAccess implements Serializable {
}
