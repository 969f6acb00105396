/*
 * Checks entity behavior by example: address formatting by country code, null-tolerant address
 * comparison and copying, the locale derived from a language code, a fresh user profile's
 * defaults, and customer codes that match their enum names. Each test builds its own objects, so
 * the tests share no state and can run in any order.
 */
package obvatia.bl;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Locale;

import org.junit.jupiter.api.Test;

import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.CustomerCode;
import obvatia.bl.customer.Language;

class EntitiesTest {

  private Address address() {
    // Builds a fresh address on every call, so one test's changes cannot leak into another.
    return new Address(1, "Main St 1", "10001", "Springfield", "NY", "Cork", "Apt 2", 0, null);
  }

  @Test
  void addressIsFormattedByCountry() {
    // Lower-case "us" still gives US order: the street, then "Apt 2", city and state, with the zip
    // code last.
    assertEquals("Main St 1, Apt 2, Springfield, NY, 10001", address().getAddressFormatedByCountryCode("us", "USA", false));
    // Irish order drops "Apt 2" and "NY" but adds "Cork" and the country name that was passed in.
    assertEquals("Main St 1, Springfield, 10001, Cork, Ireland", address().getAddressFormatedByCountryCode("IE", "Ireland", false));
    // With a null country name and true as the flag, the NL form ends with zip then city and names
    // no country.
    assertEquals("Main St 1, Apt 2, 10001, Springfield", address().getAddressFormatedByCountryCode("NL", null, true));
    // A null country code gives null instead of some default format.
    assertNull(address().getAddressFormatedByCountryCode(null, null, true));
  }

  @Test
  void addressComparesAndCopies() {
    // Six-argument form, with city and the last value null here and empty strings in the twin
    // below.
    Address withNulls = new Address(2, "Main St 1", "10001", null, "NY", null);
    Address withEmpties = new Address(3, "Main St 1", "10001", "", "NY", "");
    withEmpties.setStreet2("");
    // cleaningEquals treats null and "" alike from either side, while a different zip code, as set
    // next, breaks the match.
    assertTrue(withNulls.cleaningEquals(withEmpties));
    assertTrue(withEmpties.cleaningEquals(withNulls));
    withEmpties.setZipCode("10002");
    assertFalse(withNulls.cleaningEquals(withEmpties));
    // formatAdressWithNoNull turns the null city into "".
    assertEquals("", withNulls.formatAdressWithNoNull().getCity());

    Address address = new Address();
    // Two addresses without tax area IDs match; a non-Address argument does not match, and setting
    // an ID on one side breaks the match.
    assertTrue(address.verifyEqualOnTaxArea(withNulls));
    assertFalse(address.verifyEqualOnTaxArea("not an address"));
    address.setTaxAreaID("TA1");
    assertEquals("TA1", address.getTaxAreaID());
    assertFalse(address.verifyEqualOnTaxArea(withNulls));

    // makeCopy goes through clone, so the copy keeps the class, and its toString equals the
    // original's.
    Address copy = (Address) address().makeCopy();
    assertEquals(address().toString(), copy.toString());
  }

  @Test
  void languageGivesItsLocale() {
    Language language = new Language(1, Language.LANGUAGE_CODE_ENGLISH_UNITED_STATES);
    // The US English code maps to Locale.US, and the language part reads back upper case, as "EN".
    assertEquals(Locale.US, language.getLocale());
    assertEquals("EN", language.getLocaleLanguage());
    assertEquals("US", language.getLocaleCountry());
    Language empty = new Language();
    // An address built without a code has no locale, and its language part is null rather than
    // empty.
    assertNull(empty.getLocale());
    assertNull(empty.getLocaleLanguage());
  }

  @Test
  void sysUserProfileHasDefaultsAndMasksItsPassword() {
    SysUserProfile profile = new SysUserProfile();
    // A new profile has an empty name, is active, has a non-null employee, and uses
    // WEIGHT_OVERRIDE_NOT_APPLICABLE as its weight override.
    assertEquals("", profile.getName());
    assertTrue(profile.isActive());
    assertNotNull(profile.getEmployee());
    assertEquals(SysUserProfile.WEIGHT_OVERRIDE_NOT_APPLICABLE, profile.getWeightOverride());
    profile.setPassword("secret");
    // toString shows four asterisks in place of the password, so "secret" does not appear in the
    // text.
    assertTrue(profile.toString().contains("password = ****"));
    assertFalse(profile.toString().contains("secret"));
  }

  @Test
  void customerCodesAreTheirNames() {
    // Every constant's code must equal its name; a constant added with another code fails this
    // loop.
    for (CustomerCode code : CustomerCode.values()) {
      assertEquals(code.name(), code.getCode());
    }
  }
}
