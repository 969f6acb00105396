/*
 * Persistent entity with no fields of its own; its constructor always assigns ID -1.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

public class Employee extends PersistentObject {

  public Employee() {
    super(-1);
  }
}
