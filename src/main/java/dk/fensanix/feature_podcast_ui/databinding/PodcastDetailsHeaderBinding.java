/*
 * Binds the views of the podcast details header layout to typed fields, including a nested binding
 * for the view under R.id.header. inflate builds the layout, adds it to a parent if asked, and
 * calls bind. bind looks up each child by id in a fixed order, stops at the first missing one and
 * reports it by resource name. The views inside the header are left to EpisodeItemBinding.bind,
 * not checked here.
 */
package dk.fensanix.feature_podcast_ui.databinding;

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
import dk.fensanix.core_ui.view.control_button.ControlAnimatedButton;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_podcast_ui.R;
import ui.binding.EpisodeItemBinding;

/**
 * Holds the views of R.layout.podcast_details_header that PodcastDetailsFragment uses.
 */
public final class PodcastDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ControlAnimatedButton addToQueueButton;

  @NonNull
  public final MediaView artwork;

  @NonNull
  public final MediaView blurredBackground;

  @NonNull
  public final ControlAnimatedButton downloadButton;

  @NonNull
  public final ControlAnimatedButton favouriteButton;

  /**
   * A binding, not a view: bind wraps the view found under R.id.header in EpisodeItemBinding.
   */
  @NonNull
  public final EpisodeItemBinding header;

  /**
   * Typed as plain View, so the layout may declare any view class under this id.
   */
  @NonNull
  public final View lightOverlay;

  @NonNull
  public final MediaView linkedVideoImage;

  @NonNull
  public final TextView linkedVideoLabel;

  @NonNull
  public final ImageView linkedVideoPlayButton;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private PodcastDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ControlAnimatedButton addToQueueButton, @NonNull MediaView artwork,
      @NonNull MediaView blurredBackground, @NonNull ControlAnimatedButton downloadButton,
      @NonNull ControlAnimatedButton favouriteButton, @NonNull EpisodeItemBinding header,
      @NonNull View lightOverlay, @NonNull MediaView linkedVideoImage,
      @NonNull TextView linkedVideoLabel, @NonNull ImageView linkedVideoPlayButton) {
    this.rootView = rootView;
    this.addToQueueButton = addToQueueButton;
    this.artwork = artwork;
    this.blurredBackground = blurredBackground;
    this.downloadButton = downloadButton;
    this.favouriteButton = favouriteButton;
    this.header = header;
    this.lightOverlay = lightOverlay;
    this.linkedVideoImage = linkedVideoImage;
    this.linkedVideoLabel = linkedVideoLabel;
    this.linkedVideoPlayButton = linkedVideoPlayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument form here; pass a null parent and false to inflate unattached. parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static PodcastDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it can build the root's LayoutParams; attaching happens in
    // the addView below, and inflate returns the root, not the parent.
    View root = inflater.inflate(R.layout.podcast_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if linkedVideoLabel is absent, id is left at R.id.linkedVideoLabel when the block is
   * exited, so the exception names that resource.
   */
  @NonNull
  public static PodcastDetailsHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addToQueueButton;
      ControlAnimatedButton addToQueueButton = ViewBindings.findChildViewById(rootView, id);
      if (addToQueueButton == null) {
        break missingId;
      }

      id = R.id.artwork;
      MediaView artwork = ViewBindings.findChildViewById(rootView, id);
      if (artwork == null) {
        break missingId;
      }

      id = R.id.blurredBackground;
      MediaView blurredBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurredBackground == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ControlAnimatedButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.favouriteButton;
      ControlAnimatedButton favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before lightOverlay is looked up, so any failure from EpisodeItemBinding.bind
      // propagates from here before the remaining ids are checked.
      EpisodeItemBinding binding_header = EpisodeItemBinding.bind(header);

      id = R.id.lightOverlay;
      View lightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lightOverlay == null) {
        break missingId;
      }

      id = R.id.linkedVideoImage;
      MediaView linkedVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (linkedVideoImage == null) {
        break missingId;
      }

      id = R.id.linkedVideoLabel;
      TextView linkedVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkedVideoLabel == null) {
        break missingId;
      }

      id = R.id.linkedVideoPlayButton;
      ImageView linkedVideoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (linkedVideoPlayButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PodcastDetailsHeaderBinding((ConstraintLayout) rootView, addToQueueButton, artwork,
          blurredBackground, downloadButton, favouriteButton, binding_header, lightOverlay,
          linkedVideoImage, linkedVideoLabel, linkedVideoPlayButton);
    }
    // Reached only through break missingId, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
