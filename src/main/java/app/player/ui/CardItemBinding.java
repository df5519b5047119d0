/*
 * Bundles the views of a card layout: a ConstraintLayout root, three AllerTextView labels, an
 * ImageView and a MediaView. The fields are public and final, so a holder writes data into these
 * views directly but can never swap a view after construction.
 */
package app.player.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;

public final class CardItemBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AllerTextView titleText;
    @NonNull public final ImageView artwork;
    @NonNull public final AllerTextView subtitleText;
    @NonNull public final MediaView coverArt;
    @NonNull public final AllerTextView durationText;

    public CardItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AllerTextView titleText,
            @NonNull ImageView artwork,
            @NonNull AllerTextView subtitleText,
            @NonNull MediaView coverArt,
            @NonNull AllerTextView durationText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.artwork = artwork;
        this.subtitleText = subtitleText;
        this.coverArt = coverArt;
        this.durationText = durationText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
