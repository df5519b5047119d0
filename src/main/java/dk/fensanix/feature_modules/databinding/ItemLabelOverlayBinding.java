/*
 * Binds the item_label_overlay layout, whose root is a CardView rather than a ConstraintLayout, to
 * a MediaView and an AllerTextView. inflate builds the tree, and bind checks both children before
 * constructing, so getRoot and both fields are non-null on any returned instance.
 */
package dk.fensanix.feature_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_modules.R;

public final class ItemLabelOverlayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MediaView media;

  @NonNull
  public final AllerTextView title;

  @NonNull
  public static ItemLabelOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The return type is narrowed to CardView so callers can use card methods on the root without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ItemLabelOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ItemLabelOverlayBinding(@NonNull CardView rootView, @NonNull MediaView media,
      @NonNull AllerTextView title) {
    this.rootView = rootView;
    this.media = media;
    this.title = title;
  }

  @NonNull
  public static ItemLabelOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.title;
      AllerTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView, since bind checked only
      // the two children.
      return new ItemLabelOverlayBinding((CardView) rootView, media, title);
    }
    // Only media or title can be named here, with media reported when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
