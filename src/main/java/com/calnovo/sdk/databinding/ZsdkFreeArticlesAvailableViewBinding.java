/*
 * Holds typed references to the views of the zsdk_free_articles_available_view layout. inflate
 * loads it and hands the root to bind. bind requires the background, left line and text views in
 * that order, and throws naming the first that is absent. The root ConstraintLayout is exposed
 * both as getRoot() and as freeArticlesRoot.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class ZsdkFreeArticlesAvailableViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View freeArticlesBackground;

  @NonNull
  public final View freeArticlesLeftLine;

  @NonNull
  public final ConstraintLayout freeArticlesRoot;

  @NonNull
  public final TextView freeArticlesText;

  private ZsdkFreeArticlesAvailableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View freeArticlesBackground, @NonNull View freeArticlesLeftLine,
      @NonNull ConstraintLayout freeArticlesRoot, @NonNull TextView freeArticlesText) {
    this.rootView = rootView;
    this.freeArticlesBackground = freeArticlesBackground;
    this.freeArticlesLeftLine = freeArticlesLeftLine;
    this.freeArticlesRoot = freeArticlesRoot;
    this.freeArticlesText = freeArticlesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkFreeArticlesAvailableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkFreeArticlesAvailableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.zsdk_free_articles_available_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkFreeArticlesAvailableViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background and left line are bound as plain View, so any widget type with these IDs is
      // accepted.
      id = R.id.free_articles_background;
      View freeArticlesBackground = ViewBindings.findChildViewById(rootView, id);
      if (freeArticlesBackground == null) {
        break missingId;
      }

      id = R.id.free_articles_left_line;
      View freeArticlesLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (freeArticlesLeftLine == null) {
        break missingId;
      }

      // The root is cast, not looked up, so freeArticlesRoot and rootView are one object. This
      // step sits between lookups without changing id.
      ConstraintLayout freeArticlesRoot = (ConstraintLayout) rootView;

      id = R.id.free_articles_text;
      TextView freeArticlesText = ViewBindings.findChildViewById(rootView, id);
      if (freeArticlesText == null) {
        break missingId;
      }

      return new ZsdkFreeArticlesAvailableViewBinding((ConstraintLayout) rootView,
          freeArticlesBackground, freeArticlesLeftLine, freeArticlesRoot, freeArticlesText);
    }
    // After a break, id is the missing ID. For example, it is R.id.free_articles_text when only
    // the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
