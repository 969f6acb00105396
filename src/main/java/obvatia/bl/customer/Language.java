package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

import java.util.Locale;

/**
 * Provides the language code and description of the language.
 *
 * The language code is made of a two-letter language code and a country code,
 * separated by one character, e.g. 'EN_US' for US English, or 'NL_NL' for
 * Dutch.
 *
 */
public class Language extends PersistentObject {

  /**
   * Column name for the language code.
   */
  public static final String LANGUAGECODE = "code";

  /**
   * Column name for the description (refer to {@link #description}).
   */
  public static final String NAME = "name";

  /**
   * Column name for the legacy language code (refer to {@link #legacyLanguageCode}).
   */
  public static final String LEGACY_CODE = "legacycode";

  /**
   * Column name for <code>useForSystemUser</code>.
   */
  public static final String USEFORSYSTEMUSER = "useforsystemuser";

  /**
   * Column name for the translate description (refer to
   * {@link #translateDescription}).
   */
  public static final String TRANSLATEDESCRIPTION = "translatedescription";

  /**
   * English (United States)
   *
   * <br>
   * --> <strong>"EN_US"</strong>
   */
  public static final String LANGUAGE_CODE_ENGLISH_UNITED_STATES = "EN_US";

  /**
   * Deutsch (Deutschland)
   * <br>
   * -->
   * <strong>"DE_DE"</strong>
   */
  public static final String LANGUAGE_CODE_DEUTSCH_DEUTSCHLAND = "DE_DE";

  /**
   * Dansk (Danmark)
   *
   * <br>
   * --> <strong>"DA_DK"</strong>
   */
  public static final String LANGUAGE_CODE_DANSK_DANMARK = "DA_DK";

  /**
   * ESPAÑOL (ESPAÑA)
   * <br>
   * --> <strong>"ES_ES"</strong>
   */
  public static final String LANGUAGE_CODE_ESPANOL_ESPANA = "ES_ES";

  /**
   * FRANÇAIS (FRANCE)
   * <br>
   * --> <strong>"FR_FR"</strong>
   */
  public static final String LANGUAGE_CODE_FRANCAIS_FRANCE = "FR_FR";

  /**
   * ITALIANO (ITALIA)
   * <br>
   * --> <strong>"IT_IT"</strong>
   */
  public static final String LANGUAGE_CODE_ITALIANO_ITALIA = "IT_IT";

  /**
   * Nederlands (Nederland)
   * <br>
   * -->
   * <strong>"NL_NL"</strong>
   */
  public static final String LANGUAGE_CODE_NEDERLANDS_NEDERLAND = "NL_NL";

  /**
   * Svenska (Sverige)
   * <br>
   * -->
   * <strong>"SV_SE"</strong>
   */
  public static final String LANGUAGE_CODE_SVENSKA_SVERIGE = "SV_SE";

  /**
   * Language Code e.g. 'EN_US'.
   */
  private String code;

  /**
   * Description e.g. 'US English'.
   */
  private String description;

  /**
   * Legacy Language Code.
   */
  private String legacyLanguageCode;

  /**
   * <code>true</code> if the description of this object shall be translated
   * (used in views). Default is <code>true</code>. Set to <code>false</code> if
   * the description shall not be translated (for example in case of "Tool").
   */
  private boolean translateDescription;

  /**
   * <code>true</code> if the description of this object can be used for objects
   * of type {@link obvatia.bl.system.SystemUser} or any sub class.
   */
  private boolean useForSystemUser;

  /**
   * Active flag
   */
  private boolean active = true;

  // CONSTRUCTORS

  /**
   * Empty Constructor
   *
   */
  public Language() {
    // An ID of -1 is passed on, and the delegate fills the default values.
    this(-1);
  }

  /**
   * Creates a new object with the given ID.
   *
   * <p>
   * Method {@link #fillDefaultValues()} will be automatically called.
   * </p>
   *
   * @param ID
   *          the ID to be set for this object.
   */
  public Language(long ID) {
    super(ID);
    fillDefaultValues();
  }

  /**
   * Creates a new object with the given ID and language code.
   *
   * <p>
   * Method {@link #fillDefaultValues()} will be automatically called.
   * </p>
   *
   * @param ID
   *          the ID to be set for this object.
   * @param code
   *          the code to be set for this object.
   */
  public Language(long ID, String code) {
    // The code is assigned after fillDefaultValues, which would otherwise reset it to "".
    super(ID);
    fillDefaultValues();
    this.code = code;
  }

  /**
   * Get the language code.
   *
   * @return Language code
   */
  public String getCode() {
    return code;
  }

  /**
   * Set the language code.
   *
   * @param code
   *          Language code to be set
   */
  public void setCode(String code) {
    this.code = code;
  }

  /**
   * Get the description.
   *
   * @return Description
   */
  public String getDescription() {
    return description;
  }

  /**
   * Set the description.
   *
   * @param description
   *          Description to be set
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Get the legacy language code.
   *
   * @return Legacy language code.
   */
  public String getLegacyLanguageCode() {
    return legacyLanguageCode;
  }

  /**
   * Set the legacy language code
   *
   * @param legacyLanguageCode
   *          The new legacy language code.
   */
  public void setLegacyLanguageCode(String legacyLanguageCode) {
    this.legacyLanguageCode = legacyLanguageCode;
  }

  /**
   * Returns <code>true</code> if the description of this object shall be
   * translated (used in views).
   *
   * <p>
   * Default is <code>true</code>. It is set to <code>false</code> if the
   * description shall not be translated (e.g. for objects of type "Tool").
   * </p>
   *
   * @return <code>true</code> if the description of this object shall be
   *         translated.
   */
  public boolean isTranslateDescription() {
    return translateDescription;
  }

  /**
   * Sets whether the description of this object shall be translated (used in
   * views).
   *
   * <p>
   * Default is <code>true</code>. It is set to <code>false</code> if the
   * description shall not be translated (e.g. for objects of type "Tool").
   * </p>
   *
   * @param translate
   *          the value of the translateDescription value to be set.
   */
  public void setTranslateDescription(boolean translate) {
    translateDescription = translate;
  }

  /**
   * Fill the default values: empty Strings and true for the
   * translateDescription.
   *
   */
  @Override
  public void fillDefaultValues() {
    // Both flags and active default to true. Only the String fields start empty, never null.
    code = "";
    description = "";
    legacyLanguageCode = "";
    translateDescription = true;
    useForSystemUser = true;
    active = true;
  }

  // UTILITIES

  /**
   * @return the language code or null if there is a problem
   */
  public String getLocaleLanguage() {
    String localeLanguage;

    if (code == null)
      return null;

    try {
      // This takes the first two characters, so "EN_US" gives "EN". A code shorter than two
      // characters throws here and yields null. The code is not trimmed, so leading spaces become
      // part of the result.
      localeLanguage = code.substring(0, 2);
    }
    catch (Exception e) {
      return null;
    }

    return localeLanguage;
  }

  /**
   * @return the language country code or null if there is a problem
   */
  public String getLocaleCountry() {
    String localeCountry;

    if (code == null)
      return null;

    try {
      // The character at index 2 is taken as the separator and skipped, so "EN_US" gives "US". A
      // three-character code gives "", and a code shorter than three characters throws and yields
      // null.
      localeCountry = code.substring(3);
    }
    catch (Exception e) {
      return null;
    }
    return localeCountry;
  }

  /**
   * @return a Locale, or null if the method has a problem.
   */
  public Locale getLocale() {
    // null is returned when the code is blank, when either part cannot be extracted, or when
    // Locale construction throws.
    Locale locale;

    // null or empty codes yield no locale
    if (code == null || "".equals(code.trim()))
      return null;

    try {
      String languageCode = getLocaleLanguage();
      String countryCode = getLocaleCountry();
      if (languageCode == null)
        return null;
      // Only the language is lower-cased here. A null country, for example from the two-character
      // code "EN", makes the Locale constructor throw NullPointerException, which the catch turns
      // into null.
      locale = new java.util.Locale(languageCode.toLowerCase(), countryCode);
    }
    catch (Exception e) {
      return null;
    }
    return locale;
  }

  /**
   * Sets whether the description of this object can be used for objects of
   * type {@link obvatia.bl.system.SystemUser} or any sub class of it.
   *
   * @param b
   *          <code>true</code> if the description of this object can be used
   *          for objects of type {@link obvatia.bl.system.SystemUser} or any
   *          sub class of it.
   */
  public void setUseForSystemUser(boolean b) {
    useForSystemUser = b;
  }

  /**
   * Returns <code>true</code> if the description of this object can be used for
   * objects of type {@link obvatia.bl.system.SystemUser} or any sub class of
   * it.
   *
   * @return <code>true</code> if the description of this object can be used for
   *         objects of type {@link obvatia.bl.system.SystemUser} or any sub
   *         class of it.
   */
  public boolean isUseForSystemUser() {
    return useForSystemUser;
  }

  /**
   * Return the active flag
   *
   * @return the active flag
   */
  public boolean isActive() {
    return active;
  }

  /**
   * @param newActive
   *          the active flag to set
   */
  public void setActive(boolean newActive) {
    active = newActive;
  }

  /**
   * Override default toString method
   */
  @Override
  public String toString() {
    // The fields are separated by double tabs, and the output is meant for logs rather than
    // display.
    return "[Language id = " + this.getID() + " code = " + this.getCode() + "\t\tdescription = " + this.getDescription() + "\t\tlegacyLanguageCode = "
        + this.getLegacyLanguageCode() + "\t\ttranslateDescription = " + this.isTranslateDescription() + "\t\tuseForSystemUser = " + this.isUseForSystemUser()
        + "\t\tactive = " + this.isActive() + "]";
  }
}
