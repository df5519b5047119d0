/*
 * Appends each item passed to onState to the public items list in arrival order; nothing here
 * removes entries, so the list grows with every call.
 */
package app.pipeline;

import java.util.ArrayList;

import app.base.BaseStateObserver;
import app.model.Item;
import app.observable.ObservableStates;

public final class Sink extends BaseStateObserver implements ObservableStates {

    public final ArrayList<Item> items = new ArrayList<>();

    public Sink() { super(0); }

    @Override
    public void onState(Item item) {
        items.add(item);
    }
}
