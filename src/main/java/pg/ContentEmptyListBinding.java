/*
 * Holds direct references to a screen's content container root, its empty-state view and its
 * RecyclerView list, so callers use fields instead of looking views up; nothing else is stored.
 */
package pg;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.EmptyView;
import dk.fensanix.core_ui.view.content_container_view.ContentContainerView;

public final class ContentEmptyListBinding implements ViewBinding {
    @NonNull
    public final ContentContainerView rootView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView list;

    public ContentEmptyListBinding(@NonNull ContentContainerView rootView,
            @NonNull EmptyView emptyView,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.list = list;
    }

    /**
     * Returns the container upcast to View, as the ViewBinding interface requires; the typed
     * rootView field remains for container-specific calls.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
