/*
 * Keeps a ConstraintLayout root together with two MediaView fields and a plain divider view, all
 * set once in the constructor and final afterward.
 */
package app.player.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class ArtworkBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final MediaView artwork;
    @NonNull public final MediaView coverArt;
    @NonNull public final View divider;

    public ArtworkBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MediaView artwork,
            @NonNull MediaView coverArt,
            @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.artwork = artwork;
        this.coverArt = coverArt;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot is the single method of the ViewBinding contract, and here it returns rootLayout
        // unchanged.
        return rootLayout;
    }
}
