/*
 * Serializable class with no fields or methods, only the default constructor.
 */
package obvatia.bl.customer;

import java.io.Serializable;

public class PLPCBudgetProtection implements Serializable {
}
