/*
 * Wraps a filter row for perspectives: a ConstraintLayout with a MediaView, a title, a background
 * accent view, and four groups of icon plus count, for podcast, video, article and raldeRix. The
 * first three of those groups also carry a divider view. The inflate overloads build the layout
 * and pass its root to bind, which looks up all fourteen children by id in a fixed order. The
 * first missing child aborts the lookup with a NullPointerException naming that id, so a binding
 * returned by bind never holds a null field.
 */
package dk.fensanix.feature_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;
import dk.fensanix.core_ui.view.AllerTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_search.R;

/**
 * Holds the views of R.layout.item_search_filter_perspective.
 */
public final class ItemSearchFilterPerspectiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView media;

  @NonNull
  public final TextView title;

  @NonNull
  public final View backgroundAccent;

  @NonNull
  public final ImageView podcastIcon;

  /**
   * The count fields are AllerTextView rather than plain TextView, so bind requires those ids to
   * resolve to that type. A plain TextView under the id would fail the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final AllerTextView podcastCount;

  @NonNull
  public final View podcastDivider;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final AllerTextView videoCount;

  @NonNull
  public final View videoDivider;

  @NonNull
  public final ImageView articleIcon;

  @NonNull
  public final AllerTextView articleCount;

  @NonNull
  public final View articleDivider;

  @NonNull
  public final ImageView raldeRixIcon;

  @NonNull
  public final AllerTextView raldeRixCount;

  /**
   * Fields are assigned in a different order than the parameters, but each parameter goes to its
   * same-named field. Argument order must match this list: many neighbours share a type, so a swap
   * would compile unnoticed.
   */
  private ItemSearchFilterPerspectiveBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView media, @NonNull TextView title, @NonNull View backgroundAccent, @NonNull ImageView podcastIcon, @NonNull AllerTextView podcastCount, @NonNull View podcastDivider, @NonNull ImageView videoIcon, @NonNull AllerTextView videoCount, @NonNull View videoDivider, @NonNull ImageView articleIcon, @NonNull AllerTextView articleCount, @NonNull View articleDivider, @NonNull ImageView raldeRixIcon, @NonNull AllerTextView raldeRixCount) {
    this.podcastIcon = podcastIcon;
    this.podcastCount = podcastCount;
    this.podcastDivider = podcastDivider;
    this.videoIcon = videoIcon;
    this.videoCount = videoCount;
    this.videoDivider = videoDivider;
    this.articleIcon = articleIcon;
    this.articleCount = articleCount;
    this.articleDivider = articleDivider;
    this.raldeRixIcon = raldeRixIcon;
    this.raldeRixCount = raldeRixCount;
    this.rootView = rootView;
    this.media = media;
    this.title = title;
    this.backgroundAccent = backgroundAccent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterPerspectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterPerspectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation; attachToParent decides
    // whether the root is then added to it.
    View root = inflater.inflate(R.layout.item_search_filter_perspective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterPerspectiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below. For example, if podcastIcon and videoIcon are both absent,
    // the break happens at podcastIcon and only its name appears in the message, since id is not
    // updated after the first failure.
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

      id = R.id.backgroundAccent;
      View backgroundAccent = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAccent == null) {
        break missingId;
      }

      id = R.id.podcastIcon;
      ImageView podcastIcon = ViewBindings.findChildViewById(rootView, id);
      if (podcastIcon == null) {
        break missingId;
      }

      id = R.id.podcastCount;
      AllerTextView podcastCount = ViewBindings.findChildViewById(rootView, id);
      if (podcastCount == null) {
        break missingId;
      }

      id = R.id.podcastDivider;
      View podcastDivider = ViewBindings.findChildViewById(rootView, id);
      if (podcastDivider == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoCount;
      AllerTextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      id = R.id.videoDivider;
      View videoDivider = ViewBindings.findChildViewById(rootView, id);
      if (videoDivider == null) {
        break missingId;
      }

      id = R.id.articleIcon;
      ImageView articleIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleIcon == null) {
        break missingId;
      }

      id = R.id.articleCount;
      AllerTextView articleCount = ViewBindings.findChildViewById(rootView, id);
      if (articleCount == null) {
        break missingId;
      }

      id = R.id.articleDivider;
      View articleDivider = ViewBindings.findChildViewById(rootView, id);
      if (articleDivider == null) {
        break missingId;
      }

      id = R.id.raldeRixIcon;
      ImageView raldeRixIcon = ViewBindings.findChildViewById(rootView, id);
      if (raldeRixIcon == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all fourteen views were found.
      id = R.id.raldeRixCount;
      AllerTextView raldeRixCount = ViewBindings.findChildViewById(rootView, id);
      if (raldeRixCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemSearchFilterPerspectiveBinding((ConstraintLayout) rootView, media, title, backgroundAccent, podcastIcon, podcastCount, podcastDivider, videoIcon, videoCount, videoDivider, articleIcon, articleCount, articleDivider, raldeRixIcon, raldeRixCount);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
