package video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import dk.fensanix.allerplay.R;
import dk.fensanix.core_ui.view.media_view.MediaView;
import ui.binding.EpisodeItemBinding;

/**
 * Holds the views of R.layout.video_details_header.
 */
public final class VideoDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView poster;

  @NonNull
  public final View darkOverlay;

  @NonNull
  public final View lightOverlay;

  @NonNull
  public final EpisodeItemBinding header;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final MaterialButton playPauseButton;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final MaterialButton favouriteButton;

  private VideoDetailsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView poster, @NonNull View darkOverlay, @NonNull View lightOverlay, @NonNull EpisodeItemBinding header, @NonNull LinearLayout actionsLayout, @NonNull MaterialButton playPauseButton, @NonNull MaterialButton downloadButton, @NonNull MaterialButton favouriteButton) {
    this.rootView = rootView;
    this.poster = poster;
    this.darkOverlay = darkOverlay;
    this.lightOverlay = lightOverlay;
    this.header = header;
    this.actionsLayout = actionsLayout;
    this.playPauseButton = playPauseButton;
    this.downloadButton = downloadButton;
    this.favouriteButton = favouriteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailsHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.poster;
      MediaView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.darkOverlay;
      View darkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (darkOverlay == null) {
        break missingId;
      }

      id = R.id.lightOverlay;
      View lightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lightOverlay == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EpisodeItemBinding binding_header = EpisodeItemBinding.bind(header);

      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      MaterialButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.favouriteButton;
      MaterialButton favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      return new VideoDetailsHeaderBinding((ConstraintLayout) rootView, poster, darkOverlay, lightOverlay, binding_header, actionsLayout, playPauseButton, downloadButton, favouriteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
