package app.analytics;

import java.util.Map;

import collections.EmptyMaps;

/**
 *  The `Session` type is used as a base class for all session
 * event types passed to a {@link SessionListener}.
 *
 */
public abstract class Session {
  private final Map<String, String> properties;

  /**
   * Never assigned, so getExtendSession always returns false.
   */
  private boolean extendSession;

  /**
   * Every session shares the same empty map, which is never replaced.
   */
  public Session() {
    properties = EmptyMaps.EMPTY;
  }

  public boolean getExtendSession() {
    return extendSession;
  }

  /**
   *  Represents the name of the session.
   */
  public abstract String getName();

  public Map<String, String> getProperties() {
    return properties;
  }
}
