/*
 * Builds a SeriesBinding from a fragment's root view by looking up each required child view by ID
 * in a fixed order. The lookups are nested, so each one runs only after the one before it has
 * found its view. The mutable id always holds the ID currently being looked up. If every view is
 * found, they are returned together in one binding. The first missing view breaks the chain, and
 * control falls through to an exception that names that view's resource.
 */
package app.ui4

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.view.StickyBanner
import dk.fensanix.feature_series.R
import dk.fensanix.feature_series.databinding.SeriesBinding

class SeriesViewBinder : Function1<BaseFragment<*>, SeriesBinding> {
    override fun invoke(fragment: BaseFragment<*>): SeriesBinding {
        // This root view is searched by every lookup below, and it becomes the binding's root.
        val rootView = fragment.requireRootView()
        // id is reassigned just before each lookup, so when a lookup returns null it still holds
        // the ID of the view that was missing.
        var id = R.id.appbar
        // A null result here means the layout has no appbar under the root, and no other view is
        // looked up.
        val appbar = ViewBindings.findChildViewById<AppBarLayout>(rootView, id)
        if (appbar != null) {
            id = R.id.backButton
            val backButton = ViewBindings.findChildViewById<ImageView>(rootView, id)
            if (backButton != null) {
                // The cast happens only after appbar and backButton are found. A root that is not
                // a CoordinatorLayout fails here with ClassCastException, not with the
                // missing-view error.
                val root = rootView as CoordinatorLayout
                id = R.id.collapsedToolbarBackground
                val collapsedToolbarBackground = ViewBindings.findChildViewById<FrameLayout>(rootView, id)
                if (collapsedToolbarBackground != null) {
                    id = R.id.collapsedToolbarTitle
                    val collapsedToolbarTitle = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (collapsedToolbarTitle != null) {
                        id = R.id.collapsing_toolbar
                        val collapsingToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(rootView, id)
                        if (collapsingToolbar != null) {
                            id = R.id.expandableBackground
                            val expandableBackground = ViewBindings.findChildViewById<View>(rootView, id)
                            if (expandableBackground != null) {
                                id = R.id.headerContainer
                                val headerContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, id)
                                if (headerContainer != null) {
                                    id = R.id.modules
                                    val modules = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
                                    if (modules != null) {
                                        id = R.id.nestedScrollContainer
                                        // nestedScrollContainer must be present, but the result is
                                        // not kept and is never passed to SeriesBinding.
                                        if (ViewBindings.findChildViewById<NestedScrollView>(rootView, id) != null) {
                                            id = R.id.shareButton
                                            val shareButton = ViewBindings.findChildViewById<ImageView>(rootView, id)
                                            if (shareButton != null) {
                                                id = R.id.stickyBanner
                                                val stickyBanner =
                                                    ViewBindings.findChildViewById<StickyBanner>(rootView, id)
                                                if (stickyBanner != null) {
                                                    id = R.id.tabs
                                                    val tabs = ViewBindings.findChildViewById<TabLayout>(rootView, id)
                                                    if (tabs != null) {
                                                        id = R.id.tabsBottomSeparator
                                                        // tabsBottomSeparator is handled the same way: it is
                                                        // checked for presence and then dropped.
                                                        if (ViewBindings.findChildViewById<View>(rootView, id) != null) {
                                                            id = R.id.tabsContainer
                                                            val tabsContainer =
                                                                ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
                                                            if (tabsContainer != null) {
                                                                id = R.id.transparentToolbar
                                                                val transparentToolbar =
                                                                    ViewBindings.findChildViewById<FrameLayout>(rootView, id)
                                                                if (transparentToolbar != null) {
                                                                    id = R.id.viewpager
                                                                    val viewpager =
                                                                        ViewBindings.findChildViewById<ViewPager2>(rootView, id)
                                                                    if (viewpager != null) {
                                                                        // This is reached only when all seventeen lookups
                                                                        // succeed. The fifteen kept views are passed by
                                                                        // position in exactly this order, so this list has
                                                                        // to match the constructor's parameter order.
                                                                        return SeriesBinding(
                                                                            root, appbar, backButton,
                                                                            collapsedToolbarBackground,
                                                                            collapsedToolbarTitle, collapsingToolbar,
                                                                            expandableBackground, headerContainer,
                                                                            modules, shareButton, stickyBanner, tabs,
                                                                            tabsContainer, transparentToolbar, viewpager
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. For example, if tabs is absent, id
        // is R.id.tabs, and tabsContainer, transparentToolbar and viewpager are never looked up.
        val resourceName = rootView.resources.getResourceName(id)
        // The message carries the full resource name, so the failure points to the exact view the
        // layout lacks.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
