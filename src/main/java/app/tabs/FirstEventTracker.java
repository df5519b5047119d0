package app.tabs;

import app.analytics.Session;
import tracking.Screen;
import analytics.Analytics;

/**
 * Forwards only the first event and the first screen it is given.
 */
public final class FirstEventTracker {

    public boolean firstEventPending = true;
    public boolean firstScreenPending = true;

    /**
     * Each flag clears after the first call, logged or not. Only one event per instance ever
     * reaches Analytics.
     */
    public void logFirstEvent(Session event) {
        if (firstEventPending) {
            Analytics.logEvent(event);
        }
        firstEventPending = false;
    }

    /**
     * Works the same way as logFirstEvent, but for screens.
     */
    public void logFirstScreen(Screen screen) {
        if (firstScreenPending) {
            Analytics.logScreen(screen);
        }
        firstScreenPending = false;
    }
}
