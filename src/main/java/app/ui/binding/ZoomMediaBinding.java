/*
 * Binding whose root is itself a ZoomMediaView; rootView and zoomMedia are passed in separately,
 * and getRoot exposes only rootView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.ZoomMediaView;

public final class ZoomMediaBinding implements ViewBinding {
  @NonNull
  public final ZoomMediaView rootView;

  @NonNull
  public final ZoomMediaView zoomMedia;

  /**
   * Both parameters are typed ZoomMediaView and are stored exactly as given.
   */
  public ZoomMediaBinding(@NonNull ZoomMediaView rootView, @NonNull ZoomMediaView zoomMedia) {
    this.rootView = rootView;
    this.zoomMedia = zoomMedia;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
