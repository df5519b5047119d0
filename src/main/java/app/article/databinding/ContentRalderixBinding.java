/*
 * Binds the content_ralderix layout: inflate builds the view tree from the layout resource, and
 * bind looks up three required views, the media view and two text views, keeping them beside the
 * LinearLayout root. If any of them is missing, bind throws instead of returning a partly filled
 * binding.
 */
package app.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.article.R;
import android.widget.TextView;
import dk.fensanix.core_ui.view.media_view.MediaView;

/**
 * Holds the views of R.layout.content_ralderix.
 */
public final class ContentRalderixBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to LinearLayout; a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private ContentRalderixBinding(@NonNull LinearLayout rootView, @NonNull MediaView mediaView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRalderixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRalderixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached. Attaching is
    // left to the check below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_ralderix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRalderixBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups go media, title, subtitle, and each first stores its id, so a break leaves the id of
    // the first view not found.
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

      return new ContentRalderixBinding((LinearLayout) rootView, mediaView, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
