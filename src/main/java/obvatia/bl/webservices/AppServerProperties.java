/*
 * Loads appserver.properties from the classpath root once, on first use of the class, and exposes
 * its entries through getters. The single instance is built in a static field, so a missing or
 * unreadable file makes class initialization fail. Every getter except getNsPort returns the raw
 * string, or null when the key is absent.
 */
package obvatia.bl.webservices;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The application server settings, read from <code>appserver.properties</code>
 * on the classpath.
 */
public class AppServerProperties {

  /**
   * Built eagerly during class initialization, so getInstance has no lazy path and no locking.
   */
  private static final AppServerProperties INSTANCE = new AppServerProperties();

  private final Properties properties = new Properties();

  private AppServerProperties() {
    // A missing resource yields a null stream, which Properties.load rejects with
    // NullPointerException. Try-with-resources does not call close on a null resource.
    try (InputStream in = AppServerProperties.class.getResourceAsStream("/appserver.properties")) {
      properties.load(in);
    }
    catch (IOException e) {
      // Rethrown unchecked because the constructor runs from a static initializer. Callers then
      // see ExceptionInInitializerError.
      throw new UncheckedIOException(e);
    }
  }

  public static AppServerProperties getInstance() {
    return INSTANCE;
  }

  /**
   * An absent key gives null, and every getter built on this method passes that null on unchanged.
   */
  private String get(String key) {
    return properties.getProperty(key);
  }

  /**
   * The tests parse this value with ABSSystemUtils.parseAvailableServers, so it can list several
   * comma-separated host or host:port entries.
   */
  public String getNsHost() {
    return get("nsHost");
  }

  public int getNsPort() {
    // Reads the key directly in order to supply a default. An absent nsPort gives 0, and a
    // non-numeric value such as "abc" throws NumberFormatException.
    return Integer.parseInt(properties.getProperty("nsPort", "0"));
  }

  public String getInitialContextFactory() {
    return get("initialContextFactory");
  }

  public String getUrlProvider() {
    return get("urlProvider");
  }

  public String getSecurityPrincipal() {
    return get("securityPrincipal");
  }

  public String getSecurityCredentials() {
    return get("securityCredentials");
  }

  /**
   * User, password and workstation come as separate keys for each suffix (LA, GA, SI, ID), with no
   * fallback from one suffix to another.
   */
  public String getSystemUserLA() {
    return get("systemUserLA");
  }

  public String getSystemPassLA() {
    return get("systemPassLA");
  }

  public String getWorkstationLA() {
    return get("workstationLA");
  }

  public String getSystemUserGA() {
    return get("systemUserGA");
  }

  public String getSystemPassGA() {
    return get("systemPassGA");
  }

  public String getWorkstationGA() {
    return get("workstationGA");
  }

  public String getSystemUserSI() {
    return get("systemUserSI");
  }

  public String getSystemPassSI() {
    return get("systemPassSI");
  }

  public String getWorkstationSI() {
    return get("workstationSI");
  }

  public String getSystemUserID() {
    return get("systemUserID");
  }

  public String getSystemPassID() {
    return get("systemPassID");
  }

  public String getWorkstationID() {
    return get("workstationID");
  }
}
