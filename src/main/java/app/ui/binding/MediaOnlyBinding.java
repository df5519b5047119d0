/*
 * Holds only a ConstraintLayout root and the one media view inside it, both set once; getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class MediaOnlyBinding implements ViewBinding {
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final ConstraintLayout rootView;

    public MediaOnlyBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MediaView mediaView
    ) {
        this.rootView = rootView;
        this.mediaView = mediaView;
    }

    /**
     * Returns the root layout wrapping the media view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
