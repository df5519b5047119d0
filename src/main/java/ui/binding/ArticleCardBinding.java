/*
 * Holds references to the views of an article card under a FrameLayout root: text, icons, an
 * overlay, a media view and a Flow helper inside a nested ConstraintLayout. No lookup happens in
 * this class; the constructor stores what it receives and getRoot returns the outer FrameLayout,
 * so callers reach inner views only through the fields.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;

public final class ArticleCardBinding implements ViewBinding {

    /**
     * Корневой View.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final View overlayView;

    /**
     * A ConstraintLayout helper that positions the views whose IDs it references instead of
     * holding them as its own children.
     */
    @NonNull
    public final Flow tagFlow;

    @NonNull
    public final AllerTextView headlineText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView bookmarkIcon;

    @NonNull
    public final AllerTextView summaryText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MediaView mediaView;

    /**
     * Parameter order differs from field declaration order, and the five ImageView and two
     * AllerTextView arguments share types, so a swapped pair still compiles but binds each field
     * to the wrong view.
     */
    public ArticleCardBinding(@NonNull FrameLayout root, @NonNull View overlayView, @NonNull ImageView imageView, @NonNull ImageView badgeIcon, @NonNull Flow tagFlow, @NonNull MediaView mediaView, @NonNull AllerTextView headlineText, @NonNull ConstraintLayout contentLayout, @NonNull ImageView shareIcon, @NonNull ImageView bookmarkIcon, @NonNull AllerTextView summaryText, @NonNull ImageView menuIcon) {
        this.root = root;
        this.overlayView = overlayView;
        this.imageView = imageView;
        this.badgeIcon = badgeIcon;
        this.tagFlow = tagFlow;
        this.mediaView = mediaView;
        this.headlineText = headlineText;
        this.contentLayout = contentLayout;
        this.shareIcon = shareIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.summaryText = summaryText;
        this.menuIcon = menuIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the outer FrameLayout, not contentLayout, so code that attaches or measures the
        // card works with the whole card.
        return root;
    }
}
