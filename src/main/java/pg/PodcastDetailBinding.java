/*
 * Holds the views of a ConstraintLayout detail layout: a media view, title, subtitle and duration
 * text, and an icon. The fields are final and set only by the constructor, and getRoot returns the
 * layout.
 */
package pg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class PodcastDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final MediaView media;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView duration;

    @NonNull
    public final ImageView icon;

    /**
     * title, subtitle and duration are all TextViews, so the compiler accepts them in any order
     * among themselves; pass title, media, subtitle, duration, icon.
     */
    public PodcastDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView title,
            @NonNull MediaView media,
            @NonNull TextView subtitle,
            @NonNull TextView duration,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.title = title;
        this.media = media;
        this.subtitle = subtitle;
        this.duration = duration;
        this.icon = icon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
