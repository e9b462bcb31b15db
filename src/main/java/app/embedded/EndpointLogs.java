/*
 * Holds one shared logger bound to this class.
 */
package app.embedded;

import app.logging.Logger2;

public abstract class EndpointLogs {
  public static final Logger2 LOG = Logger2.forClass(EndpointLogs.class);
}
