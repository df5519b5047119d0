/*
 * Stores the views of a list screen with a toolbar: a content container root, an empty-state view,
 * a RecyclerView and the toolbar, all final fields filled by the constructor.
 */
package pg;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.EmptyView;
import dk.fensanix.core_ui.view.content_container_view.ContentContainerView;

public final class ToolbarListScreenBinding implements ViewBinding {
    @NonNull
    public final ContentContainerView rootView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AllerToolbar toolbar;

    public ToolbarListScreenBinding(@NonNull ContentContainerView rootView,
            @NonNull EmptyView emptyView,
            @NonNull RecyclerView list,
            @NonNull AllerToolbar toolbar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.list = list;
        this.toolbar = toolbar;
    }

    /**
     * Returns the container held in rootView, widened to View as the ViewBinding interface
     * requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
