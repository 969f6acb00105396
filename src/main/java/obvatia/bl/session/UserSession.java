/*
 * Immutable, serializable pair of a session UUID and the logged-in user's profile, returned by
 * every login call.
 */
package obvatia.bl.session;

import obvatia.bl.applicationaccess.SysUserProfile;

import java.io.Serializable;

/**
 * A session that the application server opened for a logged-in user.
 */
public class UserSession implements Serializable {

  /**
   * The key that manager proxies put into each RemoteInvocation, so that the server can tie the
   * call to this login.
   */
  private final String sessionUUID;

  private final SysUserProfile sysUserProfile;

  public UserSession(String sessionUUID, SysUserProfile sysUserProfile) {
    this.sessionUUID = sessionUUID;
    this.sysUserProfile = sysUserProfile;
  }

  public String getSessionUUID() {
    return sessionUUID;
  }

  public SysUserProfile getSysUserProfile() {
    return sysUserProfile;
  }
}
