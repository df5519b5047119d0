/*
 * Gives typed access to a screen layout with a CoordinatorLayout root and fourteen child views.
 * These include an app bar with a collapsing toolbar, back and share buttons, a header container,
 * a modules RecyclerView, a StickyBanner, tabs with their container, and a ViewPager2. inflate
 * builds the tree from R.layout.fragment_series and delegates to bind, which can also wrap an
 * existing root. bind looks up the fourteen ids one after another in a fixed order. It creates the
 * instance only if every lookup succeeds, and otherwise throws naming the first id that failed.
 * All fields are final and non-null, so code using the binding can reach any of these views
 * without null checks.
 */
package dk.fensanix.feature_series.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import dk.fensanix.core_ui.view.StickyBanner;
import dk.fensanix.feature_series.R;

/**
 * Holds the views of R.layout.fragment_series.
 */
public final class SeriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout collapsedToolbarBackground;

  @NonNull
  public final TextView collapsedToolbarTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View expandableBackground;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final RecyclerView modules;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final StickyBanner stickyBanner;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout tabsContainer;

  @NonNull
  public final FrameLayout transparentToolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters are ordered like the fields, root first. Since several share a type (three
   * FrameLayouts, two ImageViews), the compiler cannot catch a swap. Direct callers must keep this
   * order exactly.
   */
  public SeriesBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull ImageView backButton, @NonNull FrameLayout collapsedToolbarBackground, @NonNull TextView collapsedToolbarTitle, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull View expandableBackground, @NonNull FrameLayout headerContainer, @NonNull RecyclerView modules, @NonNull ImageView shareButton, @NonNull StickyBanner stickyBanner, @NonNull TabLayout tabs, @NonNull ConstraintLayout tabsContainer, @NonNull FrameLayout transparentToolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.collapsedToolbarBackground = collapsedToolbarBackground;
    this.collapsedToolbarTitle = collapsedToolbarTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.expandableBackground = expandableBackground;
    this.headerContainer = headerContainer;
    this.modules = modules;
    this.shareButton = shareButton;
    this.stickyBanner = stickyBanner;
    this.tabs = tabs;
    this.tabsContainer = tabsContainer;
    this.transparentToolbar = transparentToolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attach is false, so the returned view is the
    // CoordinatorLayout root.
    View root = inflater.inflate(R.layout.fragment_series, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null breaks out. If both tabs and viewpager
    // are missing, only tabs is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.collapsedToolbarBackground;
      FrameLayout collapsedToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (collapsedToolbarBackground == null) {
        break missingId;
      }

      id = R.id.collapsedToolbarTitle;
      TextView collapsedToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedToolbarTitle == null) {
        break missingId;
      }

      // The id is written in snake case, collapsing_toolbar, while the field is collapsingToolbar,
      // so renaming one does not rename the other.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.expandableBackground;
      View expandableBackground = ViewBindings.findChildViewById(rootView, id);
      if (expandableBackground == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.modules;
      RecyclerView modules = ViewBindings.findChildViewById(rootView, id);
      if (modules == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The lookup's return type is inferred from the variable, so a view with this id that is not
      // a StickyBanner fails with a ClassCastException, not a null result.
      id = R.id.stickyBanner;
      StickyBanner stickyBanner = ViewBindings.findChildViewById(rootView, id);
      if (stickyBanner == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      ConstraintLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.transparentToolbar;
      FrameLayout transparentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transparentToolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The argument order must follow the constructor. The root must be a CoordinatorLayout, or
      // this cast throws.
      return new SeriesBinding((CoordinatorLayout) rootView, appbar, backButton, collapsedToolbarBackground, collapsedToolbarTitle, collapsingToolbar, expandableBackground, headerContainer, modules, shareButton, stickyBanner, tabs, tabsContainer, transparentToolbar, viewpager);
    }
    // The full resource name, for example package:id/collapsing_toolbar, names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
