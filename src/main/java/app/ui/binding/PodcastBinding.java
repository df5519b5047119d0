/*
 * Binds a podcast item layout: title and subtitle texts, a media view, a play/pause/complete
 * button, and separate duration and progress texts. All seven references come through the
 * constructor and stay fixed. getRoot returns the ConstraintLayout so the item can be attached.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton;

public final class PodcastBinding implements ViewBinding {
    @NonNull
    public final TextView durationText;
    @NonNull
    public final MediaView mediaView;
    /**
     * One control that shows the playing, paused or completed state.
     */
    @NonNull
    public final PlayPauseCompleteButton playButton;
    /**
     * Progress is shown in its own text view, separate from the total duration.
     */
    @NonNull
    public final TextView progressText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public PodcastBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull MediaView mediaView,
            @NonNull PlayPauseCompleteButton playButton,
            @NonNull TextView durationText,
            @NonNull TextView progressText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.mediaView = mediaView;
        this.playButton = playButton;
        this.durationText = durationText;
        this.progressText = progressText;
    }

    /**
     * Returns the root layout stored in the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
