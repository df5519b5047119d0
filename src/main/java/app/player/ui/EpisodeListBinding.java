/*
 * Gathers the thirteen views of a list screen: a ConstraintLayout root, several AllerTextView
 * labels, cover art, a progress indicator, an EmptyView, an error label, a divider, a loading
 * label and the RecyclerView named episodeList. With one instance, code can reach each of these
 * views, for example to change visibility among progressBar, emptyView, errorText and episodeList,
 * without searching the view hierarchy.
 */
package app.player.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.EmptyView;
import dk.fensanix.core_ui.view.media_view.MediaView;

public final class EpisodeListBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AllerTextView titleText;
    @NonNull public final AllerTextView subtitleText;
    @NonNull public final MediaView coverArt;
    @NonNull public final LinearProgressIndicator progressBar;
    @NonNull public final AllerTextView footerText;
    @NonNull public final EmptyView emptyView;
    @NonNull public final AllerTextView errorText;
    @NonNull public final RecyclerView episodeList;
    @NonNull public final AllerTextView headerText;
    @NonNull public final AllerTextView footnoteText;
    @NonNull public final View divider;
    @NonNull public final TextView loadingText;

    /**
     * Takes the views in the same order as the fields are declared and assigns each one once;
     * because the fields are final, replacing any view means building a new instance.
     */
    public EpisodeListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AllerTextView titleText,
            @NonNull AllerTextView subtitleText,
            @NonNull MediaView coverArt,
            @NonNull LinearProgressIndicator progressBar,
            @NonNull AllerTextView footerText,
            @NonNull EmptyView emptyView,
            @NonNull AllerTextView errorText,
            @NonNull RecyclerView episodeList,
            @NonNull AllerTextView headerText,
            @NonNull AllerTextView footnoteText,
            @NonNull View divider,
            @NonNull TextView loadingText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coverArt = coverArt;
        this.progressBar = progressBar;
        this.footerText = footerText;
        this.emptyView = emptyView;
        this.errorText = errorText;
        this.episodeList = episodeList;
        this.headerText = headerText;
        this.footnoteText = footnoteText;
        this.divider = divider;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootLayout, so the root that callers see is the same ConstraintLayout passed in
        // as the first argument.
        return rootLayout;
    }
}
