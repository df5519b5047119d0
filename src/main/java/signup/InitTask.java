package signup;

import bus.ActionBus;

import functions.Runnable;

import navigation.NavDestination;

/**
 * Each run posts the Start destination to the action bus. It keeps no state, so it may run
 * repeatedly.
 */
public final class InitTask implements Runnable {
    @Override
    public final void run() {
        ActionBus.post(NavDestination.Start.INSTANCE);
    }
}
