/*
 * Serializable class with no fields; the tests pass new empty instances to mobile-device logins.
 */
package obvatia.dto;

import java.io.Serializable;

public class DTOMobileDeviceInfo implements Serializable {
}
