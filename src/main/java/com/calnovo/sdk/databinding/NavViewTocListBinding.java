/*
 * Holds typed references to the views of a drawer layout whose root is a NavigationView. The
 * children are a search field with its background, clear and magnifier icons, a RecyclerView, an
 * empty-search text, a title, a toolbar, a divider and a NestedScrollView. The inflate overloads
 * build the tree and pass its root to bind, which finds each child by id and hands them to the
 * private constructor. TocLayoutComposeBinding also calls bind, on a NavigationView it finds
 * inside its own layout.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.calnovo.sdk.R;

public final class NavViewTocListBinding implements ViewBinding {
  /**
   * Same object as navView; getRoot returns it typed as NavigationView.
   */
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final ImageView clearTocSearch;

  @NonNull
  public final ImageView magnifier;

  @NonNull
  public final RecyclerView navDrawerRecyclerView;

  /**
   * Not a child lookup but the root itself, so it always equals rootView and can never be the
   * missing view that bind reports.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final View tocDivider;

  @NonNull
  public final TextView tocEmptySearch;

  @NonNull
  public final TextInputEditText tocSearchView;

  @NonNull
  public final View tocSearchViewBg;

  @NonNull
  public final TextView tocTitle;

  @NonNull
  public final Toolbar tocToolbar;

  @NonNull
  public final NestedScrollView tocWrapper;

  @NonNull
  public static NavViewTocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static NavViewTocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_view_toc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private NavViewTocListBinding(@NonNull NavigationView rootView,
      @NonNull ImageView clearTocSearch, @NonNull ImageView magnifier,
      @NonNull RecyclerView navDrawerRecyclerView, @NonNull NavigationView navView,
      @NonNull View tocDivider, @NonNull TextView tocEmptySearch,
      @NonNull TextInputEditText tocSearchView, @NonNull View tocSearchViewBg,
      @NonNull TextView tocTitle, @NonNull Toolbar tocToolbar,
      @NonNull NestedScrollView tocWrapper) {
    this.rootView = rootView;
    this.clearTocSearch = clearTocSearch;
    this.magnifier = magnifier;
    this.navDrawerRecyclerView = navDrawerRecyclerView;
    this.navView = navView;
    this.tocDivider = tocDivider;
    this.tocEmptySearch = tocEmptySearch;
    this.tocSearchView = tocSearchView;
    this.tocSearchViewBg = tocSearchViewBg;
    this.tocTitle = tocTitle;
    this.tocToolbar = tocToolbar;
    this.tocWrapper = tocWrapper;
  }

  /**
   * Lookups run in a fixed order and stop at the first absent view, whose id is left in id for the
   * message. For example, with clearTocSearch and magnifier present but nav_drawer_recycler_view
   * absent, the exception names nav_drawer_recycler_view and no later id is checked.
   */
  @NonNull
  public static NavViewTocListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearTocSearch;
      ImageView clearTocSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearTocSearch == null) {
        break missingId;
      }

      id = R.id.magnifier;
      ImageView magnifier = ViewBindings.findChildViewById(rootView, id);
      if (magnifier == null) {
        break missingId;
      }

      id = R.id.nav_drawer_recycler_view;
      RecyclerView navDrawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerRecyclerView == null) {
        break missingId;
      }

      // The root is taken as navView instead of being searched for. This cast throws
      // ClassCastException if bind is given a root that is not a NavigationView.
      NavigationView navView = (NavigationView) rootView;

      id = R.id.toc_divider;
      View tocDivider = ViewBindings.findChildViewById(rootView, id);
      if (tocDivider == null) {
        break missingId;
      }

      id = R.id.tocEmptySearch;
      TextView tocEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (tocEmptySearch == null) {
        break missingId;
      }

      id = R.id.tocSearchView;
      TextInputEditText tocSearchView = ViewBindings.findChildViewById(rootView, id);
      if (tocSearchView == null) {
        break missingId;
      }

      id = R.id.tocSearchViewBg;
      View tocSearchViewBg = ViewBindings.findChildViewById(rootView, id);
      if (tocSearchViewBg == null) {
        break missingId;
      }

      id = R.id.toc_title;
      TextView tocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tocTitle == null) {
        break missingId;
      }

      id = R.id.toc_toolbar;
      Toolbar tocToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tocToolbar == null) {
        break missingId;
      }

      id = R.id.tocWrapper;
      NestedScrollView tocWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tocWrapper == null) {
        break missingId;
      }

      // The second cast of rootView fills the root field, so rootView and navView end up pointing
      // at the same view.
      return new NavViewTocListBinding((NavigationView) rootView, clearTocSearch, magnifier,
          navDrawerRecyclerView, navView, tocDivider, tocEmptySearch, tocSearchView, tocSearchViewBg,
          tocTitle, tocToolbar, tocWrapper);
    }
    // Reached only through a break, so id is always one of the ids set above. getResourceName
    // expands it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
