/*
 * Exposes a ConstraintLayout item with a media view, title, subtitle and duration text, and a
 * play/pause button, storing each in a final field. getRoot hands back the layout for attaching to
 * a parent.
 */
package pg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton;

public final class PodcastItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final MediaView media;

    /**
     * Kept at its specific PlayPauseCompleteButton type, so its own methods can be called without
     * a cast.
     */
    @NonNull
    public final PlayPauseCompleteButton playPauseButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView duration;

    /**
     * The three TextView arguments can be swapped without a compile error; keep the order title,
     * media, playPauseButton, subtitle, duration.
     */
    public PodcastItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView title,
            @NonNull MediaView media,
            @NonNull PlayPauseCompleteButton playPauseButton,
            @NonNull TextView subtitle,
            @NonNull TextView duration) {
        this.rootView = rootView;
        this.title = title;
        this.media = media;
        this.playPauseButton = playPauseButton;
        this.subtitle = subtitle;
        this.duration = duration;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
