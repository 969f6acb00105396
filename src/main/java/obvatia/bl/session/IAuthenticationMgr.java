/*
 * Declares the server's login and logout calls for desktop, web-mobile, mobile-device and Firebase
 * users. Each login returns a UserSession, and logout takes that session's UUID.
 */
package obvatia.bl.session;

import obvatia.dto.DTOMobileDeviceInfo;
import obvatia.dto.FirebaseInfoDTO;

public interface IAuthenticationMgr {

  /**
   * The desktop login also carries the station, the client's address, port and version, and flags
   * for forcing, reconnecting and server sessions.
   */
  UserSession login(String userName, String encryptedPassword, boolean forceLogin, String stationNumber, String ipAddress, int portClient,
      String clientVersion, boolean fromReconnect, boolean serverSession) throws Exception;

  UserSession loginWebMobileUser(String user, String password, String workstation) throws Exception;

  void logout(String sessionUUID);

  boolean checkIfCanLoginToAppServer(String user, String password, String workstation) throws Exception;

  /**
   * The tests expect false for a live session and true once that session's UUID has been logged
   * out, whichever login opened it.
   */
  boolean isLogoutWebMobileUser(UserSession userSession) throws Exception;

  UserSession loginMobileUser(DTOMobileDeviceInfo mobileDeviceInfo) throws Exception;

  UserSession loginFirebaseUser(FirebaseInfoDTO firebaseInfoDTO) throws Exception;
}
