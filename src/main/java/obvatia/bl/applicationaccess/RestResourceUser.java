/*
 * Serializable class with no fields or methods, only the default constructor.
 */
package obvatia.bl.applicationaccess;

import java.io.Serializable;

public class RestResourceUser implements Serializable {
}
