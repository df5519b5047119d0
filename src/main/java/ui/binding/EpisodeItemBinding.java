/*
 * Binds an episode row. bind takes an already inflated view, finds eight required children by
 * resource ID and passes them with the root to the constructor, which just stores them. The
 * lookups run top to bottom, and the first absent view aborts with a NullPointerException naming
 * its resource, so bind never returns a partly filled binding. getRoot then exposes the same
 * ConstraintLayout that bind received.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ResourceIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import dk.fensanix.core_ui.view.ExpandingTextView;
import dk.fensanix.core_ui.view.ProgressButton;

public final class EpisodeItemBinding implements ViewBinding {

    /**
     * Корневой View.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView additionalContentTypeIcon;

    @NonNull
    public final ImageView contentTypeIcon;

    @NonNull
    public final ExpandingTextView description;

    @NonNull
    public final LottieAnimationView episodePlayingAnimationView;

    @NonNull
    public final ProgressButton followButton;

    @NonNull
    public final MaterialButton playButton;

    @NonNull
    public final TextView subtitle;

    /**
     * Заголовок.
     */
    @NonNull
    public final TextView title;

    /**
     * There are two ImageView and two TextView parameters, so arguments swapped between them
     * compile; bind passes them in this declared order.
     */
    public EpisodeItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView additionalContentTypeIcon,
            @NonNull ImageView contentTypeIcon,
            @NonNull ExpandingTextView description,
            @NonNull LottieAnimationView episodePlayingAnimationView,
            @NonNull ProgressButton followButton,
            @NonNull MaterialButton playButton,
            @NonNull TextView subtitle,
            @NonNull TextView title
    ) {
        this.root = root;
        this.additionalContentTypeIcon = additionalContentTypeIcon;
        this.contentTypeIcon = contentTypeIcon;
        this.description = description;
        this.episodePlayingAnimationView = episodePlayingAnimationView;
        this.followButton = followButton;
        this.playButton = playButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static EpisodeItemBinding bind(@NonNull View rootView) {
        // Shared by every lookup, so the error message in each check resolves the name of the ID
        // that just failed.
        int id;

        id = ResourceIds.additionalContentTypeIcon;
        // findChildViewById looks for a view with this ID under rootView and returns null when
        // none has it; the target type comes from the variable, so a view of another class fails
        // with ClassCastException, not null.
        ImageView additionalContentTypeIcon = ViewBindings.findChildViewById(rootView, id);
        if (additionalContentTypeIcon == null) {
            // Checks run in field order. Example: if followButton and title are both missing, the
            // message names only followButton, and the title failure shows up only after
            // followButton is present.
            throw new NullPointerException("Missing required view with ID: "+ rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.contentTypeIcon;
        ImageView contentTypeIcon = ViewBindings.findChildViewById(rootView, id);
        if (contentTypeIcon == null) {
            throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.description;
        ExpandingTextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.episodePlayingAnimationView;
        LottieAnimationView episodePlayingAnimationView = ViewBindings.findChildViewById(rootView, id);
        if (episodePlayingAnimationView == null) {
            throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.followButton;
        ProgressButton followButton = ViewBindings.findChildViewById(rootView, id);
        if (followButton == null) {
            throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.playButton;
        MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
        if (playButton == null) {
            throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
        }

        id = ResourceIds.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
        }

        // The cast requires rootView itself to be a ConstraintLayout; any other root class throws
        // ClassCastException here, after all eight lookups have passed. Arguments follow the
        // constructor's parameter order.
        return new EpisodeItemBinding((ConstraintLayout) rootView, additionalContentTypeIcon,
                contentTypeIcon, description, episodePlayingAnimationView, followButton,
                playButton, subtitle, title);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
