/*
 * Collects the views of a ConstraintLayout item built around a media view, with a title, a
 * subtitle and divider views above and below. Every field is final and assigned only in the
 * constructor, so one binding always refers to the same set of views.
 */
package pg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class MediaDividerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The two dividers are separate fields, so each can be shown or hidden on its own.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final MediaView media;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    public MediaDividerBinding(@NonNull ConstraintLayout rootView,
            @NonNull View topDivider,
            @NonNull MediaView media,
            @NonNull View bottomDivider,
            @NonNull TextView title,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.media = media;
        this.bottomDivider = bottomDivider;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
