/*
 * Holds a ConstraintLayout root with one media view and a title and subtitle text, all final and
 * set in the constructor; getRoot returns the root for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class MediaTextBinding implements ViewBinding {
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public MediaTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MediaView mediaView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootView = rootView;
        this.mediaView = mediaView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the root given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
