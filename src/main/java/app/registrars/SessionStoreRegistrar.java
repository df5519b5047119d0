/*
 * Each create call looks up Session in the container and then returns a new SessionStore built
 * with no arguments.
 */
package app.registrars;

import bridge.ComponentContainer;
import bridge.ComponentRegistrar;

import app.analytics.Session;

import sessions.SessionStore;

public final class SessionStoreRegistrar implements ComponentRegistrar {
    public static final SessionStoreRegistrar instance = new SessionStoreRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        Session example = (Session) container.get(Session.class);
        return new SessionStore();
    }
}
