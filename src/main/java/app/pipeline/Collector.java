/*
 * Appends every item delivered to onRoute to the public items list, keeping arrival order and
 * duplicates, while order-change notifications are ignored.
 */
package app.pipeline;

import java.util.ArrayList;

import app.base.BaseRouteObserver;
import app.model.Item;
import app.observable.ObservableRoutes;

public final class Collector extends BaseRouteObserver implements ObservableRoutes {

    public final ArrayList<Item> items = new ArrayList<>();

    public Collector() { super(0); }

    @Override
    public void onOrderChanged(boolean order) {
        // Not tracked.
    }

    @Override
    public void onRoute(Item item) {
        items.add(item);
    }
}
