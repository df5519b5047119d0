/*
 * Holds the eight child views of one item layout: a media view, a plain accent view, a title, and
 * five image views (an arrow icon plus four more icons). inflate creates the view tree and hands
 * it to bind. bind looks up each child once and builds the binding only when all eight are
 * present. The fields are public and final, so a holder reads them directly, while the root is
 * reached through getRoot.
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
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_collection.R;

/**
 * Holds the views of R.layout.item_collection_filter_perspective.
 */
public final class ItemCollectionFilterPerspectiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView mediaView;

  /**
   * Typed only as View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View accentFrame;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView articleIcon;

  @NonNull
  public final ImageView podcastIcon;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView raldeRixIcon;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ItemCollectionFilterPerspectiveBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView mediaView, @NonNull View accentFrame, @NonNull TextView titleView, @NonNull ImageView arrowIcon, @NonNull ImageView articleIcon, @NonNull ImageView podcastIcon, @NonNull ImageView videoIcon, @NonNull ImageView raldeRixIcon) {
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.accentFrame = accentFrame;
    this.titleView = titleView;
    this.arrowIcon = arrowIcon;
    this.articleIcon = articleIcon;
    this.podcastIcon = podcastIcon;
    this.videoIcon = videoIcon;
    this.raldeRixIcon = raldeRixIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout rather than the View that the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ItemCollectionFilterPerspectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionFilterPerspectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent is still given so the root's layout_
    // attributes become layout params for that parent.
    View root = inflater.inflate(R.layout.item_collection_filter_perspective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionFilterPerspectiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The eight lookups run in constructor-argument order, and the first null one ends the block.
    // A missing arrowIcon is therefore reported even if later icons are also absent.
    missingId: {
      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.accentFrame;
      View accentFrame = ViewBindings.findChildViewById(rootView, id);
      if (accentFrame == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.articleIcon;
      ImageView articleIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleIcon == null) {
        break missingId;
      }

      id = R.id.podcastIcon;
      ImageView podcastIcon = ViewBindings.findChildViewById(rootView, id);
      if (podcastIcon == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.raldeRixIcon;
      ImageView raldeRixIcon = ViewBindings.findChildViewById(rootView, id);
      if (raldeRixIcon == null) {
        break missingId;
      }

      // All eight locals are non-null here; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemCollectionFilterPerspectiveBinding((ConstraintLayout) rootView, mediaView, accentFrame, titleView, arrowIcon, articleIcon, podcastIcon, videoIcon, raldeRixIcon);
    }
    // Only reached by a break, with id holding the first id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
