/*
 * Click handler whose action is fixed when it is built. A type of 0 dispatches a favourites-page
 * action. Any other value clears the action bus instead.
 */
package app.collection.items;

import android.view.View;

import bus.ActionBus;

import actions.ActionDispatcher;

import dk.fensanix.shared_entities.domain.Action;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;

    public ActionClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view argument is never read, so one instance can serve several views with the same
        // type.
        switch (this.type) {
            case 0:
                ActionDispatcher.dispatch(new Action.FavouritesPage());
                break;
            default:
                ActionBus.clear();
                break;
        }
    }
}
