/*
 * Binds the text-tools theme button layout, whose root is a ConstraintLayout, to an icon, a title
 * and the button container. inflate builds the view tree and passes it to bind. bind looks up the
 * icon and the title by id and throws with the name of the first one it cannot find. The
 * textToolsButton field needs no lookup because it is the root view itself.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class ZsdkTextToolsThemeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout textToolsButton;

  @NonNull
  public final TextView title;

  private ZsdkTextToolsThemeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout textToolsButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.textToolsButton = textToolsButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkTextToolsThemeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkTextToolsThemeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false and then added manually, so bind
    // receives this layout's root. A true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.zsdk_text_tools_theme_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkTextToolsThemeButtonBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so a missing one can be reported
    int id;
    // Any failed lookup breaks out with id set to the missing view. Only a full success returns
    // from inside the block.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The button container is the root itself, so it cannot be missing. textToolsButton and
      // getRoot() refer to the same object.
      ConstraintLayout textToolsButton = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ZsdkTextToolsThemeButtonBinding((ConstraintLayout) rootView, icon,
          textToolsButton, title);
    }
    // The id is resolved to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
