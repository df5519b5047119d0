/*
 * Holds the fifteen views of one layout: a ConstraintLayout root, five AllerTextViews, four
 * ImageViews, four plain divider views and a MediaView, all set once by the constructor. getRoot
 * returns the root layout, so callers that attach or recycle this binding handle the whole layout
 * at once.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;

public final class EpisodeItemBinding implements ViewBinding {

    /**
     * The NonNull marks serve lint and IDE checks only. Nothing here rejects a null at run time,
     * so a null argument would fail only when that field is first used.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AllerTextView titleText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final AllerTextView descriptionText;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final AllerTextView dateText;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final AllerTextView labelText;

    @NonNull
    public final AllerTextView durationText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView actionIcon;

    /**
     * There are fifteen positional parameters and many share a type: five AllerTextViews, four
     * ImageViews and four Views. Swapping same-typed arguments compiles without error and binds
     * the wrong view, so keep call sites in exactly this order.
     */
    public EpisodeItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AllerTextView titleText,
            @NonNull View firstDivider,
            @NonNull ImageView image,
            @NonNull View secondDivider,
            @NonNull AllerTextView descriptionText,
            @NonNull ImageView thumbnail,
            @NonNull MediaView mediaView,
            @NonNull AllerTextView dateText,
            @NonNull View thirdDivider,
            @NonNull ImageView iconView,
            @NonNull AllerTextView labelText,
            @NonNull AllerTextView durationText,
            @NonNull View bottomDivider,
            @NonNull ImageView actionIcon
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.image = image;
        this.secondDivider = secondDivider;
        this.descriptionText = descriptionText;
        this.thumbnail = thumbnail;
        this.mediaView = mediaView;
        this.dateText = dateText;
        this.thirdDivider = thirdDivider;
        this.iconView = iconView;
        this.labelText = labelText;
        this.durationText = durationText;
        this.bottomDivider = bottomDivider;
        this.actionIcon = actionIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
