/*
 * Holds the views of a details header whose root is a MotionLayout. The header has media, a title,
 * an expanding description, share and favourite buttons, and a container, icon and count for each
 * of four content kinds: article, podcast, video and raldeRix. The inflate overloads feed the
 * inflated root to bind. bind requires all seventeen child views, checked in a fixed order, and
 * throws at the first one missing. Because the fields are final and set once in the private
 * constructor, one instance stays tied to a single inflated tree for its whole life.
 */
package dk.fensanix.feature_perspective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import dk.fensanix.core_ui.view.ExpandingTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_perspective.R;

/**
 * Holds the views of R.layout.item_perspective_details_header.
 */
public final class ItemPerspectiveDetailsHeaderBinding implements ViewBinding {
  /**
   * Typed as MotionLayout because bind casts the root to it; getRoot returns this type, so callers
   * can drive its motion transitions directly.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MediaView media;

  @NonNull
  public final TextView title;

  /**
   * The custom ExpandingTextView type is asked for at lookup, so a plain TextView under this id
   * fails the cast inside the generic lookup.
   */
  @NonNull
  public final ExpandingTextView description;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton favouriteButton;

  /**
   * Each content kind has a container, icon and count; bind requires all twelve of these views, so
   * a layout variant that hides one kind must still contain its views.
   */
  @NonNull
  public final LinearLayout articleContainer;

  @NonNull
  public final ImageView articleIcon;

  @NonNull
  public final TextView articleCount;

  @NonNull
  public final LinearLayout podcastContainer;

  @NonNull
  public final ImageView podcastIcon;

  @NonNull
  public final TextView podcastCount;

  @NonNull
  public final LinearLayout videoContainer;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView videoCount;

  @NonNull
  public final LinearLayout raldeRixContainer;

  @NonNull
  public final ImageView raldeRixIcon;

  @NonNull
  public final TextView raldeRixCount;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemPerspectiveDetailsHeaderBinding(@NonNull MotionLayout rootView, @NonNull MediaView media, @NonNull TextView title, @NonNull ExpandingTextView description, @NonNull MaterialButton shareButton, @NonNull MaterialButton favouriteButton, @NonNull LinearLayout articleContainer, @NonNull ImageView articleIcon, @NonNull TextView articleCount, @NonNull LinearLayout podcastContainer, @NonNull ImageView podcastIcon, @NonNull TextView podcastCount, @NonNull LinearLayout videoContainer, @NonNull ImageView videoIcon, @NonNull TextView videoCount, @NonNull LinearLayout raldeRixContainer, @NonNull ImageView raldeRixIcon, @NonNull TextView raldeRixCount) {
    this.rootView = rootView;
    this.media = media;
    this.title = title;
    this.description = description;
    this.shareButton = shareButton;
    this.favouriteButton = favouriteButton;
    this.articleContainer = articleContainer;
    this.articleIcon = articleIcon;
    this.articleCount = articleCount;
    this.podcastContainer = podcastContainer;
    this.podcastIcon = podcastIcon;
    this.podcastCount = podcastCount;
    this.videoContainer = videoContainer;
    this.videoIcon = videoIcon;
    this.videoCount = videoCount;
    this.raldeRixContainer = raldeRixContainer;
    this.raldeRixIcon = raldeRixIcon;
    this.raldeRixCount = raldeRixCount;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerspectiveDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches separately; a true attachToParent with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ItemPerspectiveDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_perspective_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerspectiveDetailsHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores the id before searching, and a failed search breaks out of the block, so id
    // names the failing view when the throw below runs.
    missingId: {
      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      ExpandingTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.favouriteButton;
      MaterialButton favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.articleContainer;
      LinearLayout articleContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleContainer == null) {
        break missingId;
      }

      id = R.id.articleIcon;
      ImageView articleIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleIcon == null) {
        break missingId;
      }

      id = R.id.articleCount;
      TextView articleCount = ViewBindings.findChildViewById(rootView, id);
      if (articleCount == null) {
        break missingId;
      }

      id = R.id.podcastContainer;
      LinearLayout podcastContainer = ViewBindings.findChildViewById(rootView, id);
      if (podcastContainer == null) {
        break missingId;
      }

      id = R.id.podcastIcon;
      ImageView podcastIcon = ViewBindings.findChildViewById(rootView, id);
      if (podcastIcon == null) {
        break missingId;
      }

      id = R.id.podcastCount;
      TextView podcastCount = ViewBindings.findChildViewById(rootView, id);
      if (podcastCount == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoCount;
      TextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      id = R.id.raldeRixContainer;
      LinearLayout raldeRixContainer = ViewBindings.findChildViewById(rootView, id);
      if (raldeRixContainer == null) {
        break missingId;
      }

      id = R.id.raldeRixIcon;
      ImageView raldeRixIcon = ViewBindings.findChildViewById(rootView, id);
      if (raldeRixIcon == null) {
        break missingId;
      }

      id = R.id.raldeRixCount;
      TextView raldeRixCount = ViewBindings.findChildViewById(rootView, id);
      if (raldeRixCount == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups return views; the cast throws ClassCastException if
      // the layout's root is not a MotionLayout.
      return new ItemPerspectiveDetailsHeaderBinding((MotionLayout) rootView, media, title, description, shareButton, favouriteButton, articleContainer, articleIcon, articleCount, podcastContainer, podcastIcon, podcastCount, videoContainer, videoIcon, videoCount, raldeRixContainer, raldeRixIcon, raldeRixCount);
    }
    // Example: if sixteen views exist and only raldeRixCount is absent, all sixteen earlier
    // lookups pass, the seventeenth breaks, and the message ends with a name of the form
    // package:id/raldeRixCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
