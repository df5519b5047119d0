/*
 * Holds the views of an article-style layout: an icon, a title and subtitle, a frame container, a
 * divider view and a ViewPager2 for paged content. Every reference arrives through the constructor
 * and never changes afterwards. getRoot returns the ConstraintLayout so the whole layout can be
 * attached.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import dk.fensanix.core_ui.view.AllerTextView;

public final class ArticleBinding implements ViewBinding {
    /**
     * Empty FrameLayout that content views can be added to at runtime.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;
    /**
     * Pages horizontally through child items supplied by an adapter.
     */
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final AllerTextView title;

    public ArticleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull AllerTextView title,
            @NonNull TextView subtitle,
            @NonNull FrameLayout container,
            @NonNull View divider,
            @NonNull ViewPager2 pager
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.divider = divider;
        this.pager = pager;
    }

    /**
     * Returns the root given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
