package obvatia.bl.customer;

/**
 * A price as handed to the DTOs' price setters.
 */
public class GenericPrice {

  /**
   * Boxed, so a price may be null.
   */
  private Double price;

  public GenericPrice(Double price) {
    this.price = price;
  }

  public Double getPrice() {
    return price;
  }
}
