/*
 * Holds the video details header as a ViewBinding: the public constructor takes the root
 * ConstraintLayout and the download, favourite and poster views already found, and getRoot returns
 * that root.
 */
package video.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import dk.fensanix.core_ui.view.control_button.ControlAnimatedButton;
import dk.fensanix.core_ui.view.media_view.MediaView;

/**
 * Holds the views of R.layout.video_details_header that VideoDetailsHeaderFragment uses; the
 * fragment looks them up and builds this binding itself.
 */
public final class VideoDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ControlAnimatedButton downloadButton;

  @NonNull
  public final ControlAnimatedButton favouriteButton;

  @NonNull
  public final MediaView poster;

  public VideoDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ControlAnimatedButton downloadButton, @NonNull ControlAnimatedButton favouriteButton,
      @NonNull MediaView poster) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.favouriteButton = favouriteButton;
    this.poster = poster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
