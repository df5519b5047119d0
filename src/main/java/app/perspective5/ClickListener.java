package app.perspective5;

import android.view.View;

import bus.ActionBus;

public final class ClickListener implements View.OnClickListener {

    @Override
    public void onClick(View it) {
        // The toolbar's back button goes back to the perspective page.
        ActionBus.navigateBack();
    }

}
