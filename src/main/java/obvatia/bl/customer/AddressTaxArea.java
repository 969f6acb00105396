/*
 * Serializable holder of one tax area ID string, which is null until set and is stored without any
 * check.
 */
package obvatia.bl.customer;

import java.io.Serializable;

/**
 * Tax area of an address.
 */
public class AddressTaxArea implements Serializable {

  private String taxAreaID;

  public String getTaxAreaID() {
    return taxAreaID;
  }

  public void setTaxAreaID(String taxAreaID) {
    this.taxAreaID = taxAreaID;
  }
}
