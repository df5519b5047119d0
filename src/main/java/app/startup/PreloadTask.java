/*
 * Rx Action that, when run, navigates to the Start destination through ActionBus.
 */
package app.startup;

import app.navigation2.NavDestination;

import bus.ActionBus;

public final class PreloadTask implements io.reactivex.functions.Action {
    @Override
    public final void run() {
        ActionBus.navigate(NavDestination.Start.INSTANCE);
    }
}
