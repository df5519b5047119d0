/*
 * Click listener that ignores the clicked view and asks ActionBus to go back.
 */
package app.ui4;

import android.view.View;

import bus.ActionBus;

public final class NavigateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ActionBus.goBack();
    }
}
