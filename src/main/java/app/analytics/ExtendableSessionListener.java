package app.analytics;

/**
 *  A {@link SessionListener} for session events.
 *
 */
public interface ExtendableSessionListener extends SessionListener {
}
