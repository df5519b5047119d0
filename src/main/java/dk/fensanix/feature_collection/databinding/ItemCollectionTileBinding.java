/*
 * Wraps an inflated item_collection_tile view tree and exposes two text views, two image views and
 * a plain View as typed fields. The inflate overloads inflate the layout and delegate to bind.
 * bind checks the children in a fixed order and builds the binding only when every one is found.
 * The first missing child ends the search, and its resource name is reported in a
 * NullPointerException. The binding holds final references, so it is valid only for the tree it
 * was bound to.
 */
package dk.fensanix.feature_collection.databinding;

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
import dk.fensanix.feature_collection.R;

/**
 * Holds the views of R.layout.item_collection_tile.
 */
public final class ItemCollectionTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View contentColorView;

  /**
   * Only bind calls this, after confirming that all five child views exist.
   */
  private ItemCollectionTileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView icon, @NonNull ImageView arrowIcon, @NonNull View contentColorView) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.arrowIcon = arrowIcon;
    this.contentColorView = contentColorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so any layout params come from the layout itself.
   */
  @NonNull
  public static ItemCollectionTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static ItemCollectionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens through the explicit addView so the same
    // path serves both cases.
    View root = inflater.inflate(R.layout.item_collection_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionTileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order is title, subtitle, icon, arrowIcon, contentColorView, and id always holds the current
    // target. If icon and arrowIcon are both absent, the exception names icon alone, since the
    // block is left at the first null.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.contentColorView;
      View contentColorView = ViewBindings.findChildViewById(rootView, id);
      if (contentColorView == null) {
        break missingId;
      }

      // Succeeds only when the root view is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemCollectionTileBinding((ConstraintLayout) rootView, title, subtitle, icon, arrowIcon, contentColorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
