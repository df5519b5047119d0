/*
 * Holds a ConstraintLayout root, a media view and a caption text, set once in the constructor;
 * getRoot returns the root so the item can be attached.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class MediaBinding implements ViewBinding {
    @NonNull
    public final TextView caption;
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final ConstraintLayout rootView;

    public MediaBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MediaView mediaView,
            @NonNull TextView caption
    ) {
        this.rootView = rootView;
        this.mediaView = mediaView;
        this.caption = caption;
    }

    /**
     * Returns the root layout, not the media view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
