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
    public final View divider;

    @NonNull
    public final ControlAnimatedButton playButton;

    @NonNull
    public final MediaView primaryMediaView;

    @NonNull
    public final MediaView secondaryMediaView;

    /**
     * Argument order differs from field order: root, primary, secondary, play button, then
     * divider.
     */
    public PlayerControlsBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView primaryMediaView,
            @NonNull MediaView secondaryMediaView, @NonNull ControlAnimatedButton playButton,
            @NonNull View divider) {
        this.rootLayout = rootView;
        this.primaryMediaView = primaryMediaView;
        this.secondaryMediaView = secondaryMediaView;
        this.playButton = playButton;
        this.divider = divider;
    }

    /**
     * rootLayout is the view that this binding returns as its root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
