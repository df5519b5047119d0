/*
 * Holds the root ConstraintLayout, a media view and three text views, title, subtitle and
 * duration, of a row layout; getRoot returns the layout.
 */
package pg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class MediaDurationRowBinding implements ViewBinding {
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

    /**
     * Three parameters share the TextView type, so the compiler cannot catch a mix-up among them;
     * keep the call order title, media, subtitle, duration.
     */
    public MediaDurationRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView title,
            @NonNull MediaView media,
            @NonNull TextView subtitle,
            @NonNull TextView duration) {
        this.rootView = rootView;
        this.title = title;
        this.media = media;
        this.subtitle = subtitle;
        this.duration = duration;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
