/*
 * Groups the views of the magazine details header behind the ViewBinding interface. It has no
 * inflate or bind method, so the caller finds every view and passes it to the public constructor.
 * getRoot then returns the layout given as rootView.
 */
package ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import dk.fensanix.core_ui.view.control_button.ControlAnimatedButton;
import dk.fensanix.core_ui.view.media_view.MediaView;

/**
 * Holds the views of R.layout.magazine_details_header that MagazineDetailsFragment uses; the
 * fragment looks them up and builds this binding itself.
 */
public final class MagazineDetailsHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView artwork;

  @NonNull
  public final MediaView blurredBackground;

  @NonNull
  public final ControlAnimatedButton favouriteButton;

  @NonNull
  public final View lightOverlay;

  public MagazineDetailsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView artwork,
      @NonNull MediaView blurredBackground, @NonNull ControlAnimatedButton favouriteButton,
      @NonNull View lightOverlay) {
    this.rootView = rootView;
    this.artwork = artwork;
    this.blurredBackground = blurredBackground;
    this.favouriteButton = favouriteButton;
    this.lightOverlay = lightOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
