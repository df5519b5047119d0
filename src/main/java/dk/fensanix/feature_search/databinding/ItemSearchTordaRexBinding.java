/*
 * Gives typed access to a layout whose ConstraintLayout root holds a MediaView and two TextViews,
 * title and subtitle. inflate creates the tree and hands its root to bind, or a caller can bind an
 * existing root. bind looks up media, title and subtitle in that order and throws on the first one
 * it cannot find. The public constructor takes subtitle before title, and bind passes them in that
 * same order.
 */
package dk.fensanix.feature_search.databinding;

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
import dk.fensanix.feature_search.R;

/**
 * Holds the views of R.layout.item_search_podcast_series.
 */
public final class ItemSearchTordaRexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView media;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * The parameter order is subtitle, then title, which differs from the field order. Any direct
   * caller must keep this order, or each field will hold the other view.
   */
  public ItemSearchTordaRexBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView media, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.media = media;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTordaRexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTordaRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.item_search_podcast_series, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTordaRexBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw with id still
    // naming the failed view.
    missingId: {
      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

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

      // The arguments follow the constructor's subtitle-then-title order, so each field receives
      // its matching view.
      return new ItemSearchTordaRexBinding((ConstraintLayout) rootView, media, subtitle, title);
    }
    // The full resource name, such as package:id/media, identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
