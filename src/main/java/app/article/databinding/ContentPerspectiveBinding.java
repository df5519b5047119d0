/*
 * Binds the content_perspective layout. inflate builds the view tree from the layout resource and
 * hands it to bind, which looks up nine required child views by id and keeps them in public final
 * fields next to the ConstraintLayout root. bind can also be called on a view tree inflated
 * elsewhere. It throws as soon as one required view is missing, so every field of a returned
 * binding is non-null.
 */
package app.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.article.R;
import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;

/**
 * Holds the views of R.layout.content_perspective.
 */
public final class ContentPerspectiveBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final View accentFrame;

  @NonNull
  public final AllerTextView overlineView;

  @NonNull
  public final AllerTextView titleView;

  @NonNull
  public final ImageView articleIcon;

  @NonNull
  public final ImageView podcastIcon;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView raldeRixIcon;

  @NonNull
  public final Flow iconFlow;

  private ContentPerspectiveBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView mediaView, @NonNull View accentFrame, @NonNull AllerTextView overlineView, @NonNull AllerTextView titleView, @NonNull ImageView articleIcon, @NonNull ImageView podcastIcon, @NonNull ImageView videoIcon, @NonNull ImageView raldeRixIcon, @NonNull Flow iconFlow) {
    this.rootView = rootView;
    this.mediaView = mediaView;
    this.accentFrame = accentFrame;
    this.overlineView = overlineView;
    this.titleView = titleView;
    this.articleIcon = articleIcon;
    this.podcastIcon = podcastIcon;
    this.videoIcon = videoIcon;
    this.raldeRixIcon = raldeRixIcon;
    this.iconFlow = iconFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPerspectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPerspectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root to it. The add happens below only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.content_perspective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPerspectiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves the id of the
    // first missing view, in the order listed here. For example, if titleView is absent, the first
    // three lookups succeed and id is R.id.titleView.
    missingId: {
      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.accentFrame;
      View accentFrame = ViewBindings.findChildViewById(rootView, id);
      if (accentFrame == null) {
        break missingId;
      }

      id = R.id.overlineView;
      AllerTextView overlineView = ViewBindings.findChildViewById(rootView, id);
      if (overlineView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AllerTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.articleIcon;
      ImageView articleIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleIcon == null) {
        break missingId;
      }

      id = R.id.podcastIcon;
      ImageView podcastIcon = ViewBindings.findChildViewById(rootView, id);
      if (podcastIcon == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.raldeRixIcon;
      ImageView raldeRixIcon = ViewBindings.findChildViewById(rootView, id);
      if (raldeRixIcon == null) {
        break missingId;
      }

      id = R.id.iconFlow;
      Flow iconFlow = ViewBindings.findChildViewById(rootView, id);
      if (iconFlow == null) {
        break missingId;
      }

      return new ContentPerspectiveBinding((ConstraintLayout) rootView, mediaView, accentFrame, overlineView, titleView, articleIcon, podcastIcon, videoIcon, raldeRixIcon, iconFlow);
    }
    // getResourceName gives the id's full package:type/entry name, so for the example above the
    // message ends in id/titleView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
