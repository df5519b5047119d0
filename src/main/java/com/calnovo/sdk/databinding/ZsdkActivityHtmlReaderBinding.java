/*
 * Binds the HTML reader screen's layout to typed fields. inflate builds the view tree from
 * R.layout.zsdk_activity_html_reader and hands its root to bind. bind looks up each required child
 * by id and stores them all in one immutable holder. Both inflate overloads end in bind, so every
 * binding passes the same checks, however it was made. bind stops at the first id it cannot find
 * and throws a NullPointerException naming that id, so callers get either a fully populated object
 * or none. The root must be a TocLayout, which getRoot returns and the tocLayout field repeats.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calnovo.sdk.R;
import com.calnovo.sdk.base.presentation.view.ConversionBoxView;
import com.calnovo.sdk.bookmarks.presentation.BookmarkAnimation;
import com.calnovo.sdk.reader.presentation.custom.AdvertisementBadge;
import com.calnovo.sdk.reader.presentation.custom.ReaderBottomBar;
import com.calnovo.sdk.toc.presentation.TocLayout;

public final class ZsdkActivityHtmlReaderBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object as tocLayout, since bind
     * passes rootView for both.
     */
    @NonNull
    private final TocLayout rootView;

    @NonNull
    public final AdvertisementBadge advertBadge;

    @NonNull
    public final BookmarkAnimation bookmarkAnimation;

    @NonNull
    public final ReaderBottomBar bottomBar;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ConversionBoxView conversionBox;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final Toolbar htmlToolbar;

    @NonNull
    public final TextView htmlToolbarTitle;

    /**
     * Not a raw view. bind wraps the child found under nav_view_toc_list_id with
     * NavViewTocListBinding.bind and stores that result, so that child's own views are reached
     * through this object.
     */
    @NonNull
    public final NavViewTocListBinding navViewTocListId;

    @NonNull
    public final RelativeLayout relativeLayoutContent;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final TocLayout tocLayout;

    @NonNull
    public final FrameLayout viewPagerContainer;

    @NonNull
    public final ViewPager viewpagerHtmlReader;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null. The
     * constructor itself only assigns.
     */
    private ZsdkActivityHtmlReaderBinding(@NonNull TocLayout rootView,
            @NonNull AdvertisementBadge advertBadge, @NonNull BookmarkAnimation bookmarkAnimation,
            @NonNull ReaderBottomBar bottomBar, @NonNull ComposeView composeView,
            @NonNull ConversionBoxView conversionBox, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull Toolbar htmlToolbar, @NonNull TextView htmlToolbarTitle,
            @NonNull NavViewTocListBinding navViewTocListId,
            @NonNull RelativeLayout relativeLayoutContent, @NonNull RelativeLayout rlBottom,
            @NonNull TocLayout tocLayout, @NonNull FrameLayout viewPagerContainer,
            @NonNull ViewPager viewpagerHtmlReader) {
        this.rootView = rootView;
        this.advertBadge = advertBadge;
        this.bookmarkAnimation = bookmarkAnimation;
        this.bottomBar = bottomBar;
        this.composeView = composeView;
        this.conversionBox = conversionBox;
        this.coordinatorLayout = coordinatorLayout;
        this.htmlToolbar = htmlToolbar;
        this.htmlToolbarTitle = htmlToolbarTitle;
        this.navViewTocListId = navViewTocListId;
        this.relativeLayoutContent = relativeLayoutContent;
        this.rlBottom = rlBottom;
        this.tocLayout = tocLayout;
        this.viewPagerContainer = viewPagerContainer;
        this.viewpagerHtmlReader = viewpagerHtmlReader;
    }

    @Override
    @NonNull
    public TocLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZsdkActivityHtmlReaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no layout params to give the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZsdkActivityHtmlReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs. The parent still supplies layout params, and attaching is done
        // by hand below. When attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.zsdk_activity_html_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZsdkActivityHtmlReaderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // Each break leaves this labeled block, skips the constructor call and lands on the throw
        // below. Lookups run in the listed order, so only the first missing id is reported. For
        // example, if bottom_bar is absent, advert_badge and bookmark_animation succeed, id is set
        // to R.id.bottom_bar, and the error names that id.
        missingId: {
            id = R.id.advert_badge;
            AdvertisementBadge advertBadge = ViewBindings.findChildViewById(rootView, id);
            if (advertBadge == null) {
                break missingId;
            }

            id = R.id.bookmark_animation;
            BookmarkAnimation bookmarkAnimation = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkAnimation == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            ReaderBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.conversion_box;
            ConversionBoxView conversionBox = ViewBindings.findChildViewById(rootView, id);
            if (conversionBox == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.html_toolbar;
            Toolbar htmlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (htmlToolbar == null) {
                break missingId;
            }

            id = R.id.html_toolbar_title;
            TextView htmlToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (htmlToolbarTitle == null) {
                break missingId;
            }

            id = R.id.nav_view_toc_list_id;
            // Looked up as a plain View because only its children are bound, through the nested
            // binding below.
            View navViewTocListId = ViewBindings.findChildViewById(rootView, id);
            if (navViewTocListId == null) {
                break missingId;
            }
            NavViewTocListBinding binding_navViewTocListId = NavViewTocListBinding.bind(navViewTocListId);

            id = R.id.relativeLayout_content;
            RelativeLayout relativeLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutContent == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            // Taken from the root by cast, not by lookup. A root of another type throws
            // ClassCastException here, after the earlier lookups have passed and before the last
            // two are tried.
            TocLayout tocLayout = (TocLayout) rootView;

            id = R.id.view_pager_container;
            FrameLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerContainer == null) {
                break missingId;
            }

            id = R.id.viewpager_html_reader;
            ViewPager viewpagerHtmlReader = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerHtmlReader == null) {
                break missingId;
            }

            return new ZsdkActivityHtmlReaderBinding((TocLayout) rootView, advertBadge,
                    bookmarkAnimation, bottomBar, composeView, conversionBox, coordinatorLayout,
                    htmlToolbar, htmlToolbarTitle, binding_navViewTocListId,
                    relativeLayoutContent, rlBottom, tocLayout, viewPagerContainer,
                    viewpagerHtmlReader);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
