/*
 * Holds direct references to the views of one row layout: a ConstraintLayout root, a
 * PlayPauseCompleteButton, three text views and a LinearLayout, so callers reach them without
 * lookups. The constructor only stores what it is given, and getRoot returns the root so the row
 * can be attached as a whole.
 */
package app.player.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton;

public final class ActionRowBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final PlayPauseCompleteButton playButton;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final LinearLayout actionContainer;
    @NonNull public final TextView durationText;

    public ActionRowBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull PlayPauseCompleteButton playButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull LinearLayout actionContainer,
            @NonNull TextView durationText) {
        this.rootLayout = rootLayout;
        this.playButton = playButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionContainer = actionContainer;
        this.durationText = durationText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored rootLayout itself, so every call gives the same view instance.
        return rootLayout;
    }
}
