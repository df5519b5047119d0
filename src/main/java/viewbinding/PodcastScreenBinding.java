/*
 * Keeps final references to the seventeen views of one screen layout, rooted at a
 * ContentContainerView. Screen code can reach its lists, tabs, pager, search field, empty and
 * error views and texts directly. getRoot returns the container, so attaching this binding
 * attaches the whole layout.
 */
package viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.EmptyView;
import dk.fensanix.core_ui.view.content_container_view.ContentContainerView;

public final class PodcastScreenBinding implements ViewBinding {

    @NonNull
    public final ContentContainerView container;

    @NonNull
    public final RecyclerView episodeList;

    @NonNull
    public final AllerTextView title;

    @NonNull
    public final ImageView artwork;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * emptyView and errorView share the EmptyView type, so only the constructor's argument order
     * tells them apart.
     */
    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final View divider;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final EmptyView errorView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView caption;

    /**
     * There are seventeen positional parameters with repeated types: three RecyclerViews, two
     * EmptyViews, two ImageViews, two plain Views and two TextView-typed texts. Same-typed
     * arguments can be swapped without a compile error, for example pointing emptyView at the
     * error view, so match this order exactly.
     */
    public PodcastScreenBinding(
            @NonNull ContentContainerView container,
            @NonNull RecyclerView episodeList,
            @NonNull AllerTextView title,
            @NonNull ImageView artwork,
            @NonNull RecyclerView secondaryList,
            @NonNull TextView subtitle,
            @NonNull NestedScrollView scrollView,
            @NonNull EmptyView emptyView,
            @NonNull RecyclerView thirdList,
            @NonNull View divider,
            @NonNull TabLayout tabs,
            @NonNull EditText searchField,
            @NonNull EmptyView errorView,
            @NonNull ViewPager2 pager,
            @NonNull View separator,
            @NonNull ImageView icon,
            @NonNull TextView caption
    ) {
        this.container = container;
        this.episodeList = episodeList;
        this.title = title;
        this.artwork = artwork;
        this.secondaryList = secondaryList;
        this.subtitle = subtitle;
        this.scrollView = scrollView;
        this.emptyView = emptyView;
        this.thirdList = thirdList;
        this.divider = divider;
        this.tabs = tabs;
        this.searchField = searchField;
        this.errorView = errorView;
        this.pager = pager;
        this.separator = separator;
        this.icon = icon;
        this.caption = caption;
    }

    /**
     * The NonNull marks are not checked at run time, so a null container would only show up when a
     * caller uses the returned root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return container;
    }
}
