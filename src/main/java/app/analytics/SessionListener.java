package app.analytics;

/**
 *  Receives session events.
 *
 */
public interface SessionListener {
  /**
   * Gets a concrete Session subclass; getName tells which session it is.
   */
  void onSession(final Session session);
}
