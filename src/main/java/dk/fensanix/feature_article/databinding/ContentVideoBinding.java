/*
 * Binds the video content layout. Either inflate overload ends in bind, which finds mediaView,
 * titleView, subtitleView and clickConsumer in that order under the root. It returns the holder
 * only if all four exist; otherwise it throws naming the first absent id. mediaView is typed as
 * the MediaView class from core_ui, so a view of another class under that id makes the lookup fail
 * with a cast error rather than a missing-view error.
 */
package dk.fensanix.feature_article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_article.R;

/**
 * Holds the views of R.layout.content_video.
 */
public final class ContentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View clickConsumer;

  private ContentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView mediaView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull View clickConsumer) {
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.clickConsumer = clickConsumer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when asked and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mediaView;
      // The found view is cast to the declared field type, so the layout must use MediaView or a
      // subclass for this id.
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

      id = R.id.clickConsumer;
      View clickConsumer = ViewBindings.findChildViewById(rootView, id);
      if (clickConsumer == null) {
        break missingId;
      }

      // Reached once every lookup returned a view; the root must be a ConstraintLayout for this
      // cast.
      return new ContentVideoBinding((ConstraintLayout) rootView, mediaView, titleView, subtitleView, clickConsumer);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
