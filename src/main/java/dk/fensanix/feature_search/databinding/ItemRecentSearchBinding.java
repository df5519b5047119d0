/*
 * Wraps an inflated recent-search row: a ConstraintLayout holding a title TextView and a
 * removeIcon ImageView. The inflate overloads create the views and hand the root to bind, which
 * finds each child by id in order. A binding is returned only when both children exist; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package dk.fensanix.feature_search.databinding;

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
import dk.fensanix.feature_search.R;

/**
 * Holds the views of R.layout.item_recent_search.
 */
public final class ItemRecentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView removeIcon;

  /**
   * Parameters come as removeIcon then title, unlike the field order, so callers must keep that
   * order.
   */
  public ItemRecentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView removeIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
    this.removeIcon = removeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when title was found. If removeIcon is absent, id now holds its value, and
      // the message names removeIcon's full resource name rather than title's.
      id = R.id.removeIcon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      return new ItemRecentSearchBinding((ConstraintLayout) rootView, removeIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
