package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * Technical class to represent an Address object when saved in the database.
 */
public class Address extends PersistentObject {
  public static final String ADDRESS_ID = "ADDRESS_ID";
  public static final String STREET = "street";
  public static final String STREET2 = "street2";
  public static final String ZIP_CODE = "zipCode";
  public static final String CITY = "city";
  public static final String STATE = "state";
  public static final String COUNTY = "county";
  public static final String HOUSENUMBER = "housenumber";
  public static final String HOUSENUMBEREXT = "housenumberext";

  public static final int CONFIDENCELEVEL = 100;

  /**
   * Street.
   */
  private String street;

  /**
   * Second street line.
   */
  private String street2;

  /**
   * ZIP code.
   */
  private String zipCode;

  /**
   * City.
   */
  private String city;

  /**
   * State.
   */
  private String state;
  /*
   *  County: used on Irish addresses
   */
  private String county;

  /**
   * Housenumber
   */
  private long houseNr;

  /**
   * HousenumberExt
   */
  private String houseNrExt;

  /**
   * Latitude in decimal format
   */
  private String latitude;

  /**
   * Longitude in decimal format
   */
  private String longitude;

  /**
   * Related Tax Area object
   */
  private AddressTaxArea taxArea;

  /**
   * Creates an empty object.
   */
  public Address() {
    // An ID of -1 is passed up to PersistentObject. The one-argument constructor then fills the
    // default values.
    this(-1);
  }

  /**
   * Initializes object with given id.
   *
   * @param id
   *          - new id to set.
   */
  public Address(long id) {

    this(id, true);
  }

  /**
   * When fillDefaultValues is false, every String field stays null, houseNr stays 0 and taxArea
   * stays null. In that state setTaxAreaID has no effect.
   */
  public Address(long id, boolean fillDefaultValues) {
    super(id);
    if (fillDefaultValues) {
      fillDefaultValues();
    }

  }

  /**
   * Initializes object with given ID and Street, City, ZipCode, State, County
   * fields of the address.
   *
   * @param id
   *          - new ID.
   * @param street
   *          - see {@link #street}.
   * @param zipCode
   *          - see {@link #zipCode}.
   * @param city
   *          - see {@link #city}.
   * @param state
   *          - see {@link #state}.
   * @param county
   *          - see {@link #county}.
   */
  public Address(long id, String street, String zipCode, String city, String state, String county) {
    // This constructor does not call fillDefaultValues. street2, houseNrExt, latitude, longitude
    // and taxArea stay null, and setTaxAreaID is ignored until a tax area is set.
    super(id);
    this.street = street;
    this.zipCode = zipCode;
    this.city = city;
    this.state = state;
    this.county = county;
  }

  public Address(long id, String street, String zipCode, String city, String state, String county, String street2, long houseNr, String houseNrExt) {
    this(id, street, zipCode, city, state, county);
    this.street2 = street2;
    this.houseNr = houseNr;
    this.houseNrExt = houseNrExt;
  }

  /**
   * Gets street field of address.
   *
   * @return - see {@link #street}
   */
  public String getStreet() {
    return this.street;
  }

  /**
   * Sets street field of address.
   *
   * @param street
   *          - see {@link #street}
   */
  public void setStreet(String street) {
    this.street = street;
  }

  /**
   * Gets Street2 field of address.
   *
   * @return - see {@link #street2}
   */
  public String getStreet2() {
    return street2;
  }

  /**
   * Sets Street2 field of address.
   *
   * @param street2
   *          - see {@link #street2}
   */
  public void setStreet2(String street2) {
    this.street2 = street2;
  }

  /**
   * Gets ZIP code field of address.
   *
   * @return - see {@link #zipCode}
   */
  public String getZipCode() {
    return this.zipCode;
  }

  /**
   * Sets ZIP code field of address.
   *
   * @param zipCode
   *          - see {@link #zipCode}
   */
  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  /**
   * Sets ZIP code field of address with not null, if nul, will be wrriten like ""
   *
   * @param zipCode
   *          - see {@link #zipCode}
   */
  public void setZipCodeNotNull(String zipCode) {
    // A null ZIP code is stored as "", so the field is never null after this call. Any other
    // value, including blanks, is stored unchanged.
    if (zipCode == null) {
      this.zipCode = "";
    }
    else {
      this.zipCode = zipCode;
    }

  }

  /**
   * Gets city field of address.
   *
   * @return - see {@link #city}
   */
  public String getCity() {
    return this.city;
  }

  /**
   * Sets city field of address.
   *
   * @param city
   *          - see {@link #city}
   */
  public void setCity(String city) {
    this.city = city;
  }

  /**
   * Gets state field of address.
   *
   * @return - see {@link #state}
   */
  public String getState() {
    return this.state;
  }

  /**
   * Sets state field of address.
   *
   * @param state
   *          - see {@link #state}
   */
  public void setState(String state) {
    this.state = state;
  }

  /**
   * Gets county field of address.
   *
   * @return - see {@link #county}
   */
  public String getCounty() {
    return county;
  }

  /**
   * Sets county field of address.
   *
   * @param county
   *          - see {@link #county}
   */
  public void setCounty(String county) {
    this.county = county;
  }

  public long getHouseNr() {
    return houseNr;
  }

  public void setHouseNr(long houseNumber) {
    this.houseNr = houseNumber;
  }

  public String getHouseNrExt() {
    return houseNrExt;
  }

  public void setHouseNrExt(String houseNumberExt) {
    this.houseNrExt = houseNumberExt;
  }

  /**
   * Fills fields with default values.
   *
   * @see obvatia.bl.PersistentObject#fillDefaultValues()
   */
  @Override
  public void fillDefaultValues() {
    this.street = "";
    this.street2 = "";
    this.zipCode = "";
    this.city = "";
    this.state = "";
    this.county = "";
    this.houseNr = 0;
    this.houseNrExt = "";
    // A fresh tax area is created here so that getTaxAreaID and setTaxAreaID work on a defaulted
    // address.
    this.taxArea = new AddressTaxArea();

  }

  /**
   * Copies fields of the Address object to new Address object.
   *
   * @return New object with copies of parameter values of this object.
   */
  @Override
  public PersistentObject makeCopy() {

    // This adds nothing beyond the inherited copy. The object returned by super.makeCopy() must be
    // an Address, or the cast throws ClassCastException.
    Address copy = (Address) super.makeCopy();
    return copy;
  }

  /**
   * Returns address formated by country code.
   */
  public String getAddressFormatedByCountryCode(String countryCode, String countryDescription, boolean displayStreet) {
    // A null country code returns null, not an empty string. Every other path returns a non-null
    // string.
    if (countryCode == null) {
      return null;
    }

    final String COMMA_SPACE = ", ";

    // The code is upper-cased so that lower-case input such as "us" or "ie" still matches the
    // cases below.
    countryCode = countryCode.toUpperCase();
    String streetTmp;
    String street2Tmp;
    String cityTmp;
    String stateTmp;
    String zipCodeTmp;
    String countyTmp;
    String countryNameTmp;

    // Clean parameter with null value
    streetTmp = street == null ? "" : street.trim();
    street2Tmp = street2 == null ? "" : street2.trim();
    cityTmp = city == null ? "" : city.trim();
    stateTmp = state == null ? "" : state.trim();
    zipCodeTmp = zipCode == null ? "" : zipCode.trim();
    countyTmp = county == null ? "" : county.trim();
    countryNameTmp = countryDescription == null ? "" : countryDescription.trim();

    StringBuilder addressString = new StringBuilder();

    switch (countryCode) {
      // US and CA show street2 whatever displayStreet is, and they never show county or country.
      // Blank city, state or ZIP still get their ", " separator. Example: "1 Main St, Springfield,
      // IL, 62701".
      case "US":
      case "CA":
        addressString.append(streetTmp);
        addressString.append(COMMA_SPACE);
        if (!"".equals(street2Tmp)) {
          addressString.append(street2Tmp);
          addressString.append(COMMA_SPACE);
        }
        addressString.append(cityTmp);
        addressString.append(COMMA_SPACE);
        addressString.append(stateTmp);
        addressString.append(COMMA_SPACE);
        addressString.append(zipCodeTmp);
        break;

      // Ireland skips a blank ZIP and a blank county, and ends with the country description. If
      // that description is null or blank, the result ends with ", ".
      case "IE": // format for Irish addresses: street, street2, town, zip code (if not blank),
        // county (if not blank) and country

        addressString.append(streetTmp);
        addressString.append(COMMA_SPACE);
        if (!"".equals(street2Tmp) && displayStreet) {
          addressString.append(street2Tmp);
          addressString.append(COMMA_SPACE);
        }
        addressString.append(cityTmp);
        addressString.append(COMMA_SPACE);

        if (!"".equals(zipCodeTmp)) {
          addressString.append(zipCodeTmp);
          addressString.append(COMMA_SPACE);
        }
        if (!"".equals(countyTmp)) {
          addressString.append(countyTmp);
          addressString.append(COMMA_SPACE);
        }
        addressString.append(countryNameTmp);
        break;

      // All other countries put the ZIP before the city, and omit state, county and country.
      // Example: "Hauptstr 1, 10115, Berlin".
      default:
        addressString.append(streetTmp);
        addressString.append(COMMA_SPACE);
        if (!"".equals(street2Tmp) && displayStreet) {
          addressString.append(street2Tmp);
          addressString.append(COMMA_SPACE);
        }
        addressString.append(zipCodeTmp);
        addressString.append(COMMA_SPACE);
        addressString.append(cityTmp);
        break;
    }
    return addressString.toString();
  }

  /**
   * Returns address as string for debugging purpose.
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // latitude, longitude, street2 and the tax area are not included. houseNrExt has no "=" after
    // its label.
    return "Address: ID=" + this.getID() + ",street=" + this.street + ",zipCode=" + this.zipCode + ",city=" + this.city + ",state=" + this.state + ",county="
        + this.county + ",houseNr=" + this.houseNr + ",houseNrExt" + this.houseNrExt;
  }

  /**
   * Get Latitude
   *
   * @return latitude parameter
   */
  public String getLatitude() {
    return latitude;
  }

  /**
   * Set Latitude
   *
   * @param latitude
   */
  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  /**
   * Get Longitude
   *
   * @return longitude parameter
   */
  public String getLongitude() {
    return longitude;
  }

  /**
   * Set Longitude
   *
   * @param longitude
   */
  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  /**
   * Gets taxArea.
   *
   * @return taxArea.
   */
  public AddressTaxArea getTaxArea() {
    return taxArea;
  }

  /**
   * Sets taxArea.
   *
   * @param taxArea
   *          - to set.
   */
  public void setTaxArea(AddressTaxArea taxArea) {
    this.taxArea = taxArea;
  }

  /**
   * Gets taxArea.ID.
   *
   * @return taxArea.ID.
   */
  public String getTaxAreaID() {
    // This returns null when no tax area is attached, as with the six- and nine-argument
    // constructors.
    return taxArea != null ? taxArea.getTaxAreaID() : null;
  }

  /**
   * Sets taxArea.ID.
   *
   * @param taxAreaID
   *          - to set.
   */
  public void setTaxAreaID(String taxAreaID) {
    // With no tax area the ID is silently dropped, and no AddressTaxArea is created.
    if (this.taxArea != null) {
      this.taxArea.setTaxAreaID(taxAreaID);
    }
  }

  /**
   * Determines whether two Address objects are equal, treating null and empty
   * fields of the other address alike.
   *
   * @param obj
   *          - object to compare with.
   * @return true if objects are equal.
   */
  public boolean cleaningEquals(Object obj) {
    // obj must be a non-null Address. Any other object fails the cast, and null fails at the first
    // field access. Only city, county, state, street, street2 and the ZIP code are compared. House
    // number, coordinates, tax area and ID are ignored.
    if (this == obj) {
      return true;
    }
    Address other = (Address) obj;
    if (obvatia.util.ABSStringUtils.compareStrings(this.city, other.city) != 0) {
      return false;
    }
    // The null-as-empty rule applies only when this field is null. The other way round is left to
    // compareStrings. city is always compared through compareStrings, without this rule.
    if (this.county == null) {
      if (other.county != null && !other.county.isEmpty()) {
        return false;
      }
    }
    else if (obvatia.util.ABSStringUtils.compareStrings(this.county, other.county) != 0) {
      return false;
    }
    if (this.state == null) {
      if (other.state != null && !other.state.isEmpty()) {
        return false;
      }
    }
    else if (obvatia.util.ABSStringUtils.compareStrings(this.state, other.state) != 0) {
      return false;
    }
    if (this.street == null) {
      if (other.street != null && !other.street.isEmpty()) {
        return false;
      }
    }
    else if (obvatia.util.ABSStringUtils.compareStrings(this.street, other.street) != 0) {
      return false;
    }
    if (this.street2 == null) {
      if (other.street2 != null && !other.street2.isEmpty()) {
        return false;
      }
    }
    else if (obvatia.util.ABSStringUtils.compareStrings(this.street2, other.street2) != 0) {
      return false;
    }
    if (this.zipCode == null) {
      if (other.zipCode != null && !other.zipCode.isEmpty()) {
        return false;
      }
    }
    else if (obvatia.util.ABSStringUtils.compareStrings(this.zipCode, other.zipCode) != 0) {
      return false;
    }
    return true;
  }

  /**
   * Returns true if obj is this object, or if obj is an Address and this
   * address has no tax area ID.
   *
   * @param obj
   *          - object to compare with.
   * @return true if the condition above holds.
   */
  public boolean verifyEqualOnTaxArea(Object obj) {
    // Only this address's tax area decides the result. The other Address's tax area is never read,
    // so the check is not symmetric.
    if (this == obj)
      return true;
    if (!(obj instanceof Address))
      return false;

    if (taxArea == null || taxArea.getTaxAreaID() == null || "".equals(taxArea.getTaxAreaID())) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Formats Addresses setting no-nulls string
   *
   * @return Address formated
   */
  public Address formatAdressWithNoNull() {
    // This normalizes the fields in place and returns this same object, not a copy. county and
    // houseNrExt are left as they are and may still be null.
    street = street == null ? "" : street.trim();
    street2 = street2 == null ? "" : street2.trim();
    city = city == null ? "" : city.trim();
    state = state == null ? "" : state.trim();
    zipCode = zipCode == null ? "" : zipCode.trim();
    return this;
  }
}
