package obvatia.bl;

import java.io.Serializable;

/**
 * Base class of the persistent entities: an object with an ID, sent between
 * client and application server.
 */
public abstract class PersistentObject implements Serializable, Cloneable {

  private long id;

  /**
   * The subclasses here all pass -1 from their no-argument constructors.
   */
  protected PersistentObject(long id) {
    this.id = id;
  }

  public long getID() {
    return id;
  }

  /**
   * Fills fields with default values; entities override it.
   */
  public void fillDefaultValues() {
  }

  /**
   * @return a copy of this object, of the same class.
   */
  public PersistentObject makeCopy() {
    try {
      // Object.clone gives a shallow copy of the runtime class, so subclasses come back as
      // themselves and share any referenced objects.
      return (PersistentObject) clone();
    }
    catch (CloneNotSupportedException e) {
      // Object.clone throws this only for classes without Cloneable, which every subclass inherits
      // here.
      throw new IllegalStateException(e);
    }
  }
}
