/*
 * Gives typed access to seven views of one layout: a ConstraintLayout root, title, elapsed and
 * total TextViews, a MediaView, a PlayPauseCompleteButton and a cover ImageView. getRoot returns
 * the root layout.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton;

public final class PlayerControlsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final PlayPauseCompleteButton playPauseButton;

    @NonNull
    public final TextView elapsedText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final ImageView coverImage;

    /**
     * titleText, elapsedText and totalText are all TextViews, so a reordered call compiles and
     * could, for example, put the elapsed value where the total belongs. The constructor stores
     * each argument exactly as given.
     */
    public PlayerControlsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull MediaView mediaView,
            @NonNull PlayPauseCompleteButton playPauseButton,
            @NonNull TextView elapsedText,
            @NonNull TextView totalText,
            @NonNull ImageView coverImage
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.mediaView = mediaView;
        this.playPauseButton = playPauseButton;
        this.elapsedText = elapsedText;
        this.totalText = totalText;
        this.coverImage = coverImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
