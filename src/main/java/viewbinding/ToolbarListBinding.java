/*
 * Gives typed access to a ContentContainerView root, a RecyclerView and an AllerToolbar from one
 * layout, with the container returned by getRoot.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.content_container_view.ContentContainerView;

public final class ToolbarListBinding implements ViewBinding {

    @NonNull
    public final ContentContainerView container;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AllerToolbar toolbar;

    /**
     * Fields are final and assigned once here, so the binding keeps pointing at these three views
     * for as long as it lives.
     */
    public ToolbarListBinding(
            @NonNull ContentContainerView container,
            @NonNull RecyclerView recycler,
            @NonNull AllerToolbar toolbar
    ) {
        this.container = container;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return container;
    }
}
