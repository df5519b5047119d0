/*
 * Binds the item_highlighted_list layout to three typed fields: media, tag and title. inflate
 * builds the view tree from the layout and passes its root to bind, which looks up each required
 * child and only then calls the private constructor, so the fields are never null on a returned
 * instance.
 */
package dk.fensanix.feature_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_modules.R;
import dk.fensanix.feature_modules.ui.common.TagView;

public final class ItemHighlightedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView media;

  @NonNull
  public final TagView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public static ItemHighlightedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies LayoutParams for the root even when attachToParent is false, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_highlighted_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ItemHighlightedListBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView media,
      @NonNull TagView tag, @NonNull TextView title) {
    this.rootView = rootView;
    this.media = media;
    this.tag = tag;
    this.title = title;
  }

  @NonNull
  public static ItemHighlightedListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.media;
      // The assignment fixes the expected type, so a view with this ID that is not a MediaView
      // throws ClassCastException rather than taking the missing-view path.
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.tag;
      TagView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHighlightedListBinding((ConstraintLayout) rootView, media, tag, title);
    }
    // Example: if tag and title are both absent, the block ends at tag, so the message carries the
    // full resource name of R.id.tag and never mentions title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
