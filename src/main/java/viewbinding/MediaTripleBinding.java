/*
 * References a ConstraintLayout root, a MediaView and title, subtitle and detail TextViews from
 * one layout. getRoot returns the root.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class MediaTripleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    /**
     * titleText is placed before mediaView, and subtitleText and detailText come after it. All
     * three texts are TextViews, so only this order keeps each field bound to its intended view.
     */
    public MediaTripleBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull MediaView mediaView,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.mediaView = mediaView;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
