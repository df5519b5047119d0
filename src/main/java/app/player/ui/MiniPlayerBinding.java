/*
 * Holds the ten views of a compact player layout: a ConstraintLayout root, three
 * ControlAnimatedButton controls, three MediaView images, a background view, a title and an icon.
 * Each one is public and final and is set once by the constructor, and getRoot exposes the root
 * for attaching.
 */
package app.player.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.control_button.ControlAnimatedButton;
import dk.fensanix.core_ui.view.media_view.MediaView;

public final class MiniPlayerBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ControlAnimatedButton playButton;
    @NonNull public final MediaView artwork;
    @NonNull public final MediaView thumbnail;
    @NonNull public final ControlAnimatedButton skipForwardButton;
    @NonNull public final ControlAnimatedButton skipBackButton;
    /**
     * Typed as a plain View, so only View-level properties are reachable without a cast.
     */
    @NonNull public final View background;
    @NonNull public final MediaView coverArt;
    @NonNull public final TextView titleText;
    @NonNull public final ImageView iconImage;

    /**
     * Arguments map one-to-one onto the same-named fields; swapping two of the same type, such as
     * the skip buttons, would compile but wire the wrong view.
     */
    public MiniPlayerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ControlAnimatedButton playButton,
            @NonNull MediaView artwork,
            @NonNull MediaView thumbnail,
            @NonNull ControlAnimatedButton skipForwardButton,
            @NonNull ControlAnimatedButton skipBackButton,
            @NonNull View background,
            @NonNull MediaView coverArt,
            @NonNull TextView titleText,
            @NonNull ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.playButton = playButton;
        this.artwork = artwork;
        this.thumbnail = thumbnail;
        this.skipForwardButton = skipForwardButton;
        this.skipBackButton = skipBackButton;
        this.background = background;
        this.coverArt = coverArt;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
