package app.perspective5;

import android.view.View;

import bus.ActionBus;
import reflect.PropertyRef;

public final class ClickListener implements View.OnClickListener {

    @Override
    public void onClick(View it) {
        PropertyRef<Object>[] properties = PerspectiveHost.bindingDelegates;
        ActionBus.trigger();
    }

}
