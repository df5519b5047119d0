/*
 * ViewBinding holder for a player controls layout. It keeps direct references to the root
 * ConstraintLayout and four child views: artwork, blurred background, favourite button and light
 * overlay. It only stores the views passed to its constructor.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.control_button.ControlAnimatedButton;
import dk.fensanix.core_ui.view.media_view.MediaView;

public final class PlayerControlsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View lightOverlay;

    @NonNull
    public final ControlAnimatedButton favouriteButton;

    @NonNull
    public final MediaView artwork;

    @NonNull
    public final MediaView blurredBackground;

    /**
     * Argument order differs from field order: root, artwork, blurred background, favourite
     * button, then light overlay.
     */
    public PlayerControlsBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView artwork,
            @NonNull MediaView blurredBackground, @NonNull ControlAnimatedButton favouriteButton,
            @NonNull View lightOverlay) {
        this.rootLayout = rootView;
        this.artwork = artwork;
        this.blurredBackground = blurredBackground;
        this.favouriteButton = favouriteButton;
        this.lightOverlay = lightOverlay;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout passed as rootView, so the whole layout is attached or
        // inspected through it.
        return rootLayout;
    }
}
