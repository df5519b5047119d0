/*
 * Makes the swipe-to-delete callback allow swiping rows while turning long-press drag off. The
 * constructor only passes the context and progress listener to the parent.
 */
package app.collection.items;

import android.content.Context;

import app.progress.ProgressListener;

import app.progress.SwipeToDeleteCallback;

public final class SwipeDragCallback extends SwipeToDeleteCallback {
    public SwipeDragCallback(Context context, ProgressListener progressListener) {
        super(context, progressListener);
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }
}
