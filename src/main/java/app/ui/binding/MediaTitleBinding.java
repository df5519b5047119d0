/*
 * Holds a ConstraintLayout root with a media view and one AllerTextView title, all set once in the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;

public final class MediaTitleBinding implements ViewBinding {
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AllerTextView title;

    public MediaTitleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MediaView mediaView,
            @NonNull AllerTextView title
    ) {
        this.rootView = rootView;
        this.mediaView = mediaView;
        this.title = title;
    }

    /**
     * Returns the root layout rather than the title or media view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
