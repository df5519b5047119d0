/*
 * Click handler that dispatches a history-page action on each click, whichever view was clicked.
 */
package app.collection.items;

import android.view.View;

import actions.ActionDispatcher;

import dk.fensanix.shared_entities.domain.Action;

public final class HistoryClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionDispatcher.dispatch(new Action.HistoryPage());
    }
}
