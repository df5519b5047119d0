/*
 * Holds typed references to the views of the calnovo_toolbar layout: a barrier, five action
 * buttons, an image, two text views and a search view. inflate() creates the tree and passes its
 * root to bind(). bind() resolves each id in a fixed order, and only then casts the root to
 * ConstraintLayout and builds the instance. The fields are final and set once, so a binding stays
 * tied to the one view tree it was made from.
 */
package com.calnovo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.common.R;

/**
 * Binds calnovo_toolbar. All ten children are required, and bind() throws NullPointerException
 * naming the first one it cannot find. A view hidden with GONE is still found. Only removing it
 * from the layout or renaming its id breaks binding.
 */
public final class CalnovoToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier rightMenuOptions;

  @NonNull
  public final ImageButton toolbarActionBack;

  @NonNull
  public final ImageButton toolbarActionFilter;

  @NonNull
  public final ImageButton toolbarActionFollowPublication;

  @NonNull
  public final ImageButton toolbarActionShare;

  @NonNull
  public final ImageButton toolbarActionSort;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final TextView toolbarLogoText;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final SearchView topSearchview;

  private CalnovoToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier rightMenuOptions,
      @NonNull ImageButton toolbarActionBack, @NonNull ImageButton toolbarActionFilter,
      @NonNull ImageButton toolbarActionFollowPublication,
      @NonNull ImageButton toolbarActionShare, @NonNull ImageButton toolbarActionSort,
      @NonNull ImageView toolbarImage, @NonNull TextView toolbarLogoText,
      @NonNull TextView toolbarTitle, @NonNull SearchView topSearchview) {
    this.rootView = rootView;
    this.rightMenuOptions = rightMenuOptions;
    this.toolbarActionBack = toolbarActionBack;
    this.toolbarActionFilter = toolbarActionFilter;
    this.toolbarActionFollowPublication = toolbarActionFollowPublication;
    this.toolbarActionShare = toolbarActionShare;
    this.toolbarActionSort = toolbarActionSort;
    this.toolbarImage = toolbarImage;
    this.toolbarLogoText = toolbarLogoText;
    this.toolbarTitle = toolbarTitle;
    this.topSearchview = topSearchview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot returns the same ConstraintLayout that was passed to bind, for adding the toolbar to
    // a parent or passing it to setContentView.
    return rootView;
  }

  @NonNull
  public static CalnovoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalnovoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added by addView
    // afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.calnovo_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalnovoToolbarBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id that
    // failed and the code below can name it.
    int id;
    missingId: {
      // Lookups run in this order and the first null breaks out, so reordering them changes which
      // id is reported when several are missing.
      id = R.id.right_menu_options;
      // rightMenuOptions is a ConstraintLayout Barrier, a helper that positions other views rather
      // than drawing. It is still bound and checked like the buttons.
      Barrier rightMenuOptions = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (rightMenuOptions == null) {
        break missingId;
      }

      id = R.id.toolbar_action_back;
      ImageButton toolbarActionBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionBack == null) {
        break missingId;
      }

      id = R.id.toolbar_action_filter;
      ImageButton toolbarActionFilter = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionFilter == null) {
        break missingId;
      }

      id = R.id.toolbar_action_follow_publication;
      ImageButton toolbarActionFollowPublication =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionFollowPublication == null) {
        break missingId;
      }

      id = R.id.toolbar_action_share;
      ImageButton toolbarActionShare = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionShare == null) {
        break missingId;
      }

      id = R.id.toolbar_action_sort;
      ImageButton toolbarActionSort = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionSort == null) {
        break missingId;
      }

      id = R.id.toolbar_image;
      ImageView toolbarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.toolbar_logo_text;
      TextView toolbarLogoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoText == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_searchview;
      SearchView topSearchview = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (topSearchview == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a root of the wrong type with
      // every child present fails here with ClassCastException.
      return new CalnovoToolbarBinding((ConstraintLayout) rootView, rightMenuOptions,
          toolbarActionBack, toolbarActionFilter, toolbarActionFollowPublication, toolbarActionShare,
          toolbarActionSort, toolbarImage, toolbarLogoText, toolbarTitle, topSearchview);
    }
    // getResourceName gives the package-qualified name, so a missing title view yields a message
    // ending in id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
