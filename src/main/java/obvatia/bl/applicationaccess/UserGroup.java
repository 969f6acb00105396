/*
 * Persistent entity with no fields of its own; its constructor always assigns ID -1.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

public class UserGroup extends PersistentObject {

  public UserGroup() {
    super(-1);
  }
}
