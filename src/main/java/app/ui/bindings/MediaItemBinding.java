/*
 * Holds a ConstraintLayout root, a MediaView and an overlay View, all set once in the constructor;
 * getRoot returns the layout. @NonNull is read by tools and does not check arguments at run time.
 */
package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class MediaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final View overlay;

  public MediaItemBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView mediaView,
                          @NonNull View overlay) {
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
