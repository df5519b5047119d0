/*
 * Wraps the fullscreen gallery page layout, whose only bound view is the zoomable media view.
 * inflate creates the tree without attaching it and passes it to bind, which looks up that view
 * and either returns the holder or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.allerplay.R;
import dk.fensanix.core_ui.view.media_view.ZoomMediaView;

/**
 * Holds the views of R.layout.item_gallery_fullscreen.
 */
public final class ItemGalleryFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomMediaView leftMedia;

  private ItemGalleryFullscreenBinding(@NonNull FrameLayout rootView, @NonNull ZoomMediaView leftMedia) {
    this.rootView = rootView;
    this.leftMedia = leftMedia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than by the inflater, so bind runs whether
    // or not the root was added. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_gallery_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryFullscreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.leftMedia;
      ZoomMediaView leftMedia = ViewBindings.findChildViewById(rootView, id);
      if (leftMedia == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind expects the layout's top view to be one; any
      // other root type makes the cast fail.
      return new ItemGalleryFullscreenBinding((FrameLayout) rootView, leftMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
