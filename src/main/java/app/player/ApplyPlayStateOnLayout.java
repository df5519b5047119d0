package app.player;

import android.view.View;

import dk.fensanix.feature_podcast_ui.databinding.FragmentPodcastPlayerBinding;
import app.ui2.DateFormatting;
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseButton;
import podcast.model.PodcastPlayback;

/**
 * Applies the play state once the player UI finishes its next layout pass.
 */
public final class ApplyPlayStateOnLayout implements View.OnLayoutChangeListener {

    /**
     * The owning instance.
     */
    public final PodcastPlayerFragment owner;

    /**
     * The state handed to both play/pause buttons.
     */
    public final boolean visible;

    /**
     * The current podcast playback instance.
     */
    public final PodcastPlayback playbackInfo;

    /**
     * The current progress.
     */
    public final float progress;

    /**
     * Creates a new instance of this class.
     *
     * @param owner        The owning instance.
     * @param visible      The state handed to both play/pause buttons.
     * @param playbackInfo The current podcast playback instance.
     * @param progress     The current progress.
     */
    public ApplyPlayStateOnLayout(
            final PodcastPlayerFragment owner,
            final boolean visible,
            final PodcastPlayback playbackInfo,
            final float progress
    ) {

        this.owner = owner;
        this.visible = visible;
        this.playbackInfo = playbackInfo;
        this.progress = progress;

    }

    /**
     * @inheritDoc
     */
    @Override
    public void onLayoutChange(final View view,
                               final int left,
                               final int top,
                               final int right,
                               final int bottom,
                               final int oldLeft,
                               final int oldTop,
                               final int oldRight,
                               final int oldBottom) {

        // Removed first so the state is applied on the next layout pass only.
        view.removeOnLayoutChangeListener(this);

        final PodcastPlayerFragment owner = this.owner;
        final FragmentPodcastPlayerBinding bind = owner.getBinding();

        final PlayPauseButton button = bind.playPauseButton;
        // Both the full and the mini play/pause buttons always receive the same state.
        button.setPlaying(visible);
        bind.playPauseButtonMini.setPlaying(visible);

        final int progressMillis = playbackInfo.getProgressMillis();
        // Integer division truncates to whole seconds; for example, 65999 ms gives 65. The value
        // is derived from progressMillis, not from a total length.
        final int duration = progressMillis / 1000;

        // Text and slider are left alone while the user is dragging the slider
        if (!owner.getSliderTouching()) {

            // The formatted elapsed seconds go into titleText.
            final String formatted = DateFormatting.INSTANCE.formatDuration(duration);

            bind.currentProgress.setText(formatted);
            bind.slider.setValue(progress);

        }


        // This bar is updated even while the slider is being dragged. The cast truncates the
        // float, so 42.9 becomes 42.
        bind.currentEpisodeProgressMini.setProgress((int) progress);

    }
}
