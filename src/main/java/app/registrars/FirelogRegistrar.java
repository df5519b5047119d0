/*
 * Returns a new FirelogEventLogger after making sure, under a lock on
 * SubscriptionRepository.class, that SubscriptionRepository holds a FirelogFactory, and after
 * asking that factory for the registry of a config named common.
 */
package app.registrars;

import bridge.ComponentContainer;
import bridge.ComponentRegistrar;

import app.analytics.Session;

import events.FirelogEventLogger;

import firelog.FirelogConfig;
import firelog.FirelogFactory;
import firelog.FirelogRegistry;
import firelog.SubscriptionRepository;

public final class FirelogRegistrar implements ComponentRegistrar {
    public static final FirelogRegistrar instance = new FirelogRegistrar();

    @Override
    public final Object create(ComponentContainer container) {
        Session example = (Session) container.get(Session.class);

        synchronized (SubscriptionRepository.class) {
            byte enabled = 1;
            // With enabled set to 1, setFlags is 1 | 2 = 3, so the check below passes; had
            // setFlags been 1, the message would end in firelogEventType.
            byte setFlags = (byte) (enabled | 2);

            if (setFlags != 3) {
                StringBuilder sb = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    sb.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    sb.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
            }

            FirelogConfig config = new FirelogConfig("common", enabled != 0, 1);
            // Java monitors allow a thread to re-enter a lock it already holds, so this nested
            // block does not deadlock.
            synchronized (SubscriptionRepository.class) {
                if (SubscriptionRepository.instance == null) {
                    SubscriptionRepository.instance = new FirelogFactory();
                }
                FirelogRegistry registry = (FirelogRegistry) SubscriptionRepository.instance.get(config);
            }
        }
        return new FirelogEventLogger();
    }
}
