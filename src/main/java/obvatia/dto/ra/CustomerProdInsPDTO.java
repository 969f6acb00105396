/*
 * Serializable class with no fields or methods, only the default constructor.
 */
package obvatia.dto.ra;

import java.io.Serializable;

public class CustomerProdInsPDTO implements Serializable {
}
