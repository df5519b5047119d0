/*
 * Holds the twenty-nine views of a full player screen under one ConstraintLayout root, from
 * artwork and titles to transport buttons, a cast route button, progress displays and a seek
 * slider. The constructor stores each view once in a public final field, and getRoot returns that
 * root, so code that drives the screen reads and updates these views directly instead of looking
 * them up. The class adds no behaviour of its own; any listeners or state belong to whatever holds
 * the instance.
 */
package app.player.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;

import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseButton;

public final class PlayerControlsBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final MediaView coverArt;
    @NonNull public final MediaView backgroundArt;
    /**
     * A second ConstraintLayout besides the root; both have the same type, so only argument
     * position in the constructor tells them apart.
     */
    @NonNull public final ConstraintLayout controlsContainer;
    @NonNull public final ProgressBar spinner;
    @NonNull public final View divider;
    @NonNull public final MediaView miniArt;
    @NonNull public final FrameLayout castContainer;
    /**
     * MediaRouteButton is the androidx media router button for choosing a playback route, such as
     * a cast device.
     */
    @NonNull public final MediaRouteButton castButton;
    @NonNull public final ImageButton skipBackButton;
    /**
     * A LinearProgressIndicator only displays progress; the draggable Slider is held separately in
     * seekBar.
     */
    @NonNull public final LinearProgressIndicator seekProgress;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final TextView elapsedText;
    @NonNull public final ImageButton rewindButton;
    @NonNull public final ImageView albumImage;
    @NonNull public final ImageButton forwardButton;
    @NonNull public final FrameLayout queueContainer;
    /**
     * A second ProgressBar next to spinner, with the same type, so only the field name tells the
     * two apart.
     */
    @NonNull public final ProgressBar bufferingSpinner;
    @NonNull public final PlayPauseButton playPauseButton;
    /**
     * Two PlayPauseButton fields share a type, so mixing up their constructor arguments would
     * still compile.
     */
    @NonNull public final PlayPauseButton miniPlayPauseButton;
    @NonNull public final ImageButton nextButton;
    @NonNull public final ImageView thumbnail;
    @NonNull public final ImageView logoImage;
    @NonNull public final ImageView chapterImage;
    @NonNull public final ConstraintLayout bottomBar;
    @NonNull public final TextView durationText;
    @NonNull public final ImageButton closeButton;
    @NonNull public final Slider seekBar;

    /**
     * Twenty-nine arguments in field order, several of which share a type (ImageButton, MediaView,
     * ImageView, ProgressBar), so a misplaced argument compiles and binds the wrong view.
     */
    public PlayerControlsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MediaView coverArt,
            @NonNull MediaView backgroundArt,
            @NonNull ConstraintLayout controlsContainer,
            @NonNull ProgressBar spinner,
            @NonNull View divider,
            @NonNull MediaView miniArt,
            @NonNull FrameLayout castContainer,
            @NonNull MediaRouteButton castButton,
            @NonNull ImageButton skipBackButton,
            @NonNull LinearProgressIndicator seekProgress,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull TextView elapsedText,
            @NonNull ImageButton rewindButton,
            @NonNull ImageView albumImage,
            @NonNull ImageButton forwardButton,
            @NonNull FrameLayout queueContainer,
            @NonNull ProgressBar bufferingSpinner,
            @NonNull PlayPauseButton playPauseButton,
            @NonNull PlayPauseButton miniPlayPauseButton,
            @NonNull ImageButton nextButton,
            @NonNull ImageView thumbnail,
            @NonNull ImageView logoImage,
            @NonNull ImageView chapterImage,
            @NonNull ConstraintLayout bottomBar,
            @NonNull TextView durationText,
            @NonNull ImageButton closeButton,
            @NonNull Slider seekBar) {
        this.rootLayout = rootLayout;
        this.coverArt = coverArt;
        this.backgroundArt = backgroundArt;
        this.controlsContainer = controlsContainer;
        this.spinner = spinner;
        this.divider = divider;
        this.miniArt = miniArt;
        this.castContainer = castContainer;
        this.castButton = castButton;
        this.skipBackButton = skipBackButton;
        this.seekProgress = seekProgress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.elapsedText = elapsedText;
        this.rewindButton = rewindButton;
        this.albumImage = albumImage;
        this.forwardButton = forwardButton;
        this.queueContainer = queueContainer;
        this.bufferingSpinner = bufferingSpinner;
        this.playPauseButton = playPauseButton;
        this.miniPlayPauseButton = miniPlayPauseButton;
        this.nextButton = nextButton;
        this.thumbnail = thumbnail;
        this.logoImage = logoImage;
        this.chapterImage = chapterImage;
        this.bottomBar = bottomBar;
        this.durationText = durationText;
        this.closeButton = closeButton;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Always the rootLayout argument, never controlsContainer or bottomBar, even though those
        // are ConstraintLayouts too.
        return rootLayout;
    }
}
