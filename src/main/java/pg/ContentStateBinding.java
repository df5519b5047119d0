/*
 * Bundles the views of a screen whose root is a content container holding a state view, an
 * empty-state view, a RecyclerView list and a divider. Each is a final field assigned once in the
 * constructor, so the binding keeps pointing at the same views for its whole lifetime.
 */
package pg;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.base.BaseStateView;
import dk.fensanix.core_ui.view.EmptyView;
import dk.fensanix.core_ui.view.content_container_view.ContentContainerView;

public final class ContentStateBinding implements ViewBinding {
    @NonNull
    public final ContentContainerView rootView;

    @NonNull
    public final BaseStateView stateView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView list;

    /**
     * Kept only as a base View, so callers get just the general View methods, such as visibility,
     * on the divider.
     */
    @NonNull
    public final View divider;

    public ContentStateBinding(@NonNull ContentContainerView rootView,
            @NonNull BaseStateView stateView,
            @NonNull EmptyView emptyView,
            @NonNull RecyclerView list,
            @NonNull View divider) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.emptyView = emptyView;
        this.list = list;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
