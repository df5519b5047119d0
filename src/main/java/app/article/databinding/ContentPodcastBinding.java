/*
 * Binds the content_podcast layout. inflate builds the view tree from the layout resource and
 * passes it to bind, which finds six required child views by id, including the play button, and
 * keeps them in public final fields beside the ConstraintLayout root. A missing view makes bind
 * throw, so a returned binding never holds a null field.
 */
package app.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.article.R;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseCompleteButton;

/**
 * Holds the views of R.layout.content_podcast.
 */
public final class ContentPodcastBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a ConstraintLayout makes bind fail with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final PlayPauseCompleteButton playProgress;

  private ContentPodcastBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView mediaView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView durationView, @NonNull TextView descriptionView, @NonNull PlayPauseCompleteButton playProgress) {
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.durationView = durationView;
    this.descriptionView = descriptionView;
    this.playProgress = playProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for the root's layout params. Adding the root to parent is
    // done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPodcastBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and each one first stores its id, so a break leaves the id of the
    // first view not found. For example, id is R.id.durationView when the media, title and
    // subtitle views exist but no duration view does.
    missingId: {
      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.durationView;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.playProgress;
      PlayPauseCompleteButton playProgress = ViewBindings.findChildViewById(rootView, id);
      if (playProgress == null) {
        break missingId;
      }

      return new ContentPodcastBinding((ConstraintLayout) rootView, mediaView, titleView, subtitleView, durationView, descriptionView, playProgress);
    }
    // The id is turned into its package:type/entry resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
