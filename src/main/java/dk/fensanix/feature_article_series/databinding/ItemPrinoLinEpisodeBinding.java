/*
 * Binds the views of the series episode item layout. bind looks up mediaView, titleView and
 * categoryTextView under the root, in that order. It returns a holder only if all three exist, and
 * otherwise throws naming the first id not found. The root must be a ConstraintLayout, and the
 * mediaView id must hold a MediaView or subclass.
 */
package dk.fensanix.feature_article_series.databinding;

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
import dk.fensanix.feature_article_series.R;

/**
 * Holds the views of R.layout.item_article_series_episode.
 */
public final class ItemPrinoLinEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView categoryTextView;

  private ItemPrinoLinEpisodeBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView mediaView, @NonNull TextView titleView, @NonNull TextView categoryTextView) {
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.titleView = titleView;
    this.categoryTextView = categoryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinoLinEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinoLinEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_article_series_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinoLinEpisodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mediaView;
      // findChildViewById looks through the root's children, not at the root view itself.
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      // Reached when all three views were found.
      return new ItemPrinoLinEpisodeBinding((ConstraintLayout) rootView, mediaView, titleView, categoryTextView);
    }
    // id is the lookup that failed, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
