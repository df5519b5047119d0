/*
 * Bundles a ConstraintLayout root, a MediaView and caption and title TextViews, each set once in
 * the constructor; getRoot returns the layout.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class MediaTextItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters run caption, title, root, media, unlike the field order; both TextView slots share
   * a type, so swapping caption and title still compiles and shows only at run time.
   */
  public MediaTextItemBinding(@NonNull TextView captionText, @NonNull TextView titleText,
                              @NonNull ConstraintLayout rootView,
                              @NonNull MediaView mediaView) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.mediaView = mediaView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
