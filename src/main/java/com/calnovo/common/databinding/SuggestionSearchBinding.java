/*
 * Binds the suggestion_search layout, a RelativeLayout with four image views and two text views,
 * to typed fields. bind() resolves six ids, two from the module's resources and four from the
 * platform's android.R. It throws NullPointerException naming the first id it cannot find.
 * inflate() builds the tree and passes its root to bind().
 */
package com.calnovo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.common.R;

public final class SuggestionSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editQuery;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView iconCalnovo;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private SuggestionSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView editQuery,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView iconCalnovo,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.editQuery = editQuery;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.iconCalnovo = iconCalnovo;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggestion_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_query;
      // edit_query is bound as an ImageView, not a text field, so the view with that id must be an
      // ImageView or a subclass, or this cast fails.
      ImageView editQuery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      // icon1, icon2, text1 and text2 use platform ids, so the layout must declare them as
      // @android:id. An app id with the same name would not be found.
      id = android.R.id.icon1;
      ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = android.R.id.icon2;
      ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.iconCalnovo;
      ImageView iconCalnovo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconCalnovo == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all six lookups, so a wrong root type with every child
      // present fails here with ClassCastException.
      return new SuggestionSearchBinding((RelativeLayout) rootView, editQuery, icon1, icon2,
          iconCalnovo, text1, text2);
    }
    // For a platform id the resource name carries the android package, so a missing text2 is
    // reported as android:id/text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
