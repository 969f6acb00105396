/*
 * Serializable class with no fields; the tests pass a new empty instance to the Firebase login.
 */
package obvatia.dto;

import java.io.Serializable;

public class FirebaseInfoDTO implements Serializable {
}
