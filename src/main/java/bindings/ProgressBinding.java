/*
 * Groups the trailer header's views under their root in one holder with final fields. Unlike the
 * inflating bindings, it has no inflate or bind: its public constructor takes views already found,
 * so the caller must pass views from this layout.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import dk.fensanix.core_ui.view.media_view.MediaView;

/**
 * Binding for R.layout.video_series_header: the trailer player with its poster, progress bar,
 * replay and volume buttons. VideoSeriesHeaderFragment looks the views up and builds it.
 */
public final class ProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View lightOverlay;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final MediaView posterMediaView;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final ImageView replayButton;

    @NonNull
    public final ImageView volumeButton;

    public ProgressBinding(@NonNull ConstraintLayout root, @NonNull View lightOverlay,
                           @NonNull PlayerView playerView, @NonNull MediaView posterMediaView,
                           @NonNull LinearProgressIndicator progressIndicator,
                           @NonNull ImageView replayButton, @NonNull ImageView volumeButton) {
        this.rootView = root;
        this.lightOverlay = lightOverlay;
        this.playerView = playerView;
        this.posterMediaView = posterMediaView;
        this.progressIndicator = progressIndicator;
        this.replayButton = replayButton;
        this.volumeButton = volumeButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the constructor's root, typed as ConstraintLayout so callers need no cast.
        return rootView;
    }
}
