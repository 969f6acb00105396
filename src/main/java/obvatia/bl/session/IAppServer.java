package obvatia.bl.session;

import java.sql.Timestamp;

public interface IAppServer {

  /**
   * @return the time the server stopped, null while it runs.
   */
  Timestamp getServerShutDownTime();
}
