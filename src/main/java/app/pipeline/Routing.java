/*
 * Caches the latest head token with its left and right locations from onTokens and the latest tail
 * from onTail, each call overwriting earlier values; the index argument and order callbacks are
 * discarded, and the fields stay null until their first callback.
 */
package app.pipeline;

import app.base.BaseTokenObserver;
import app.base.Location;
import app.base.Token;
import app.observable.ObservableTokens;

public final class Routing extends BaseTokenObserver implements ObservableTokens {

    public Token head;
    public Location left;
    public Location right;
    public Location tail;

    public Routing() { super(0); }

    @Override
    public void onTokens(int idx, Token head, Location left, Location right) {
        this.head = head;
        this.left = left;
        this.right = right;
    }

    @Override
    public void onTail(Location loc) {
        this.tail = loc;
    }

    @Override
    public void onOrder(Location order) {
        // Not tracked.
    }
}
