package providers;

import reactive.Observable;

import tasks.Downloads;

/**
 * Supplies Downloads for a request string and an Observable for the session.
 */
public interface SessionProvider {
    Downloads getRequest(String request);
    Observable getSession();
}
