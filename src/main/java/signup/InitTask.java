/*
 * RxJava action that posts the start navigation destination to the action bus each time it runs.
 */
package signup;

import bus.ActionBus;

import io.reactivex.functions.Action;

import app.navigation2.NavDestination;

public final class InitTask implements Action {
    @Override
    public final void run() {
        ActionBus.post(NavDestination.Start.INSTANCE);
    }
}
