/*
 * Binds the item_perspective_list layout and gives typed, non-null access to eight child views: a
 * MediaView, two plain View accents, a TextView and four ImageViews. The inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind checks every child before
 * the constructor runs, so a constructed instance never holds a null field. If any child is
 * absent, bind throws a NullPointerException that carries the resource name of the first absent
 * id.
 */
package dk.fensanix.feature_modules.databinding;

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
import dk.fensanix.feature_modules.R;

/**
 * Holds the views of R.layout.item_perspective_list.
 */
public final class ItemPerspectiveListBinding implements ViewBinding {
  /**
   * Top view of the item, reached through getRoot; it has to be a ConstraintLayout because bind
   * casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView media;

  @NonNull
  public final View backgroundHorizontalAccent;

  @NonNull
  public final View backgroundVerticalAccent;

  @NonNull
  public final TextView title;

  /**
   * The four icon fields are separate lookups with no grouping in code; each one must exist in the
   * layout, or bind fails.
   */
  @NonNull
  public final ImageView iconArticles;

  @NonNull
  public final ImageView iconBrainBites;

  @NonNull
  public final ImageView iconPodcasts;

  @NonNull
  public final ImageView iconVideos;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ItemPerspectiveListBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView media, @NonNull View backgroundHorizontalAccent, @NonNull View backgroundVerticalAccent, @NonNull TextView title, @NonNull ImageView iconArticles, @NonNull ImageView iconBrainBites, @NonNull ImageView iconPodcasts, @NonNull ImageView iconVideos) {
    this.rootView = rootView;
    this.media = media;
    this.backgroundHorizontalAccent = backgroundHorizontalAccent;
    this.backgroundVerticalAccent = backgroundVerticalAccent;
    this.title = title;
    this.iconArticles = iconArticles;
    this.iconBrainBites = iconBrainBites;
    this.iconPodcasts = iconPodcasts;
    this.iconVideos = iconVideos;
  }

  /**
   * Returns the view that contains all eight bound children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ItemPerspectiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerspectiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the item root even when a parent is
    // given; the parent then only shapes its layout params.
    View root = inflater.inflate(R.layout.item_perspective_list, parent, false);
    // Attaching needs a non-null parent; passing null together with true throws
    // NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as that tree has this
   * layout's ids and a ConstraintLayout root.
   */
  @NonNull
  public static ItemPerspectiveListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The eight lookups run in sequence, and the first miss breaks out of the block; if title and
    // iconVideos were both absent, id stops at R.id.title and iconVideos is never searched.
    missingId: {
      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.backgroundHorizontalAccent;
      View backgroundHorizontalAccent = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHorizontalAccent == null) {
        break missingId;
      }

      id = R.id.backgroundVerticalAccent;
      View backgroundVerticalAccent = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVerticalAccent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iconArticles;
      ImageView iconArticles = ViewBindings.findChildViewById(rootView, id);
      if (iconArticles == null) {
        break missingId;
      }

      id = R.id.iconBrainBites;
      ImageView iconBrainBites = ViewBindings.findChildViewById(rootView, id);
      if (iconBrainBites == null) {
        break missingId;
      }

      id = R.id.iconPodcasts;
      ImageView iconPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (iconPodcasts == null) {
        break missingId;
      }

      id = R.id.iconVideos;
      ImageView iconVideos = ViewBindings.findChildViewById(rootView, id);
      if (iconVideos == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root of any other type than ConstraintLayout
      // raises ClassCastException here.
      return new ItemPerspectiveListBinding((ConstraintLayout) rootView, media, backgroundHorizontalAccent, backgroundVerticalAccent, title, iconArticles, iconBrainBites, iconPodcasts, iconVideos);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
