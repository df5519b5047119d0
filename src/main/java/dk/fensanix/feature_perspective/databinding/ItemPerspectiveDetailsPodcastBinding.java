/*
 * Holds the views of one podcast episode row. Besides the media, text, index, icon, favourite and
 * series views, the row has play and play-video buttons and a Lottie animation view. The inflate
 * overloads inflate the row and call bind, which finds fifteen required views in a fixed order
 * below the root. If one is missing, bind throws with the resource name of the first one absent.
 * getRoot returns the root that bind received, typed as ConstraintLayout.
 */
package dk.fensanix.feature_perspective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_perspective.R;

/**
 * Holds the views of R.layout.item_perspective_details_podcast.
 */
public final class ItemPerspectiveDetailsPodcastBinding implements ViewBinding {
  /**
   * Typed by the cast in bind, so the row layout's root must be a ConstraintLayout for binding to
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView media;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView indexNumber;

  /**
   * These plain View fields are declared as View, so any view class with these ids satisfies bind.
   */
  @NonNull
  public final View clickableTextArea;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton favouriteButton;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final TextView seriesTitle;

  @NonNull
  public final ImageView seriesArrow;

  @NonNull
  public final View seriesClickView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final MaterialButton playVideoButton;

  /**
   * The lookup asks for a LottieAnimationView, so another view class under this id fails when the
   * generic lookup result is cast.
   */
  @NonNull
  public final LottieAnimationView episodePlayingAnimationView;

  /**
   * Private, so fields are set only from views that bind has already checked for null.
   */
  private ItemPerspectiveDetailsPodcastBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView media, @NonNull TextView title, @NonNull TextView description, @NonNull TextView indexNumber, @NonNull View clickableTextArea, @NonNull ImageView icon, @NonNull MaterialButton favouriteButton, @NonNull View bottomBackground, @NonNull TextView seriesTitle, @NonNull ImageView seriesArrow, @NonNull View seriesClickView, @NonNull TextView duration, @NonNull MaterialButton playButton, @NonNull MaterialButton playVideoButton, @NonNull LottieAnimationView episodePlayingAnimationView) {
    this.rootView = rootView;
    this.media = media;
    this.title = title;
    this.description = description;
    this.indexNumber = indexNumber;
    this.clickableTextArea = clickableTextArea;
    this.icon = icon;
    this.favouriteButton = favouriteButton;
    this.bottomBackground = bottomBackground;
    this.seriesTitle = seriesTitle;
    this.seriesArrow = seriesArrow;
    this.seriesClickView = seriesClickView;
    this.duration = duration;
    this.playButton = playButton;
    this.playVideoButton = playVideoButton;
    this.episodePlayingAnimationView = episodePlayingAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerspectiveDetailsPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A RecyclerView adapter usually calls this with its parent and false, which gives the row
   * layout parameters without attaching it.
   */
  @NonNull
  public static ItemPerspectiveDetailsPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true the addView below attaches,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_perspective_details_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerspectiveDetailsPodcastBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The id is assigned before each search, and a miss breaks out of this block, skipping the
    // constructor. Searches run from media through episodePlayingAnimationView, so with several
    // views absent the error names only the earliest one.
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
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.indexNumber;
      TextView indexNumber = ViewBindings.findChildViewById(rootView, id);
      if (indexNumber == null) {
        break missingId;
      }

      id = R.id.clickableTextArea;
      View clickableTextArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableTextArea == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.favouriteButton;
      MaterialButton favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.bottomBackground;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.seriesTitle;
      TextView seriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesTitle == null) {
        break missingId;
      }

      id = R.id.seriesArrow;
      ImageView seriesArrow = ViewBindings.findChildViewById(rootView, id);
      if (seriesArrow == null) {
        break missingId;
      }

      id = R.id.seriesClickView;
      View seriesClickView = ViewBindings.findChildViewById(rootView, id);
      if (seriesClickView == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.playButton;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playVideoButton;
      MaterialButton playVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (playVideoButton == null) {
        break missingId;
      }

      id = R.id.episodePlayingAnimationView;
      LottieAnimationView episodePlayingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (episodePlayingAnimationView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a ConstraintLayout.
      return new ItemPerspectiveDetailsPodcastBinding((ConstraintLayout) rootView, media, title, description, indexNumber, clickableTextArea, icon, favouriteButton, bottomBackground, seriesTitle, seriesArrow, seriesClickView, duration, playButton, playVideoButton, episodePlayingAnimationView);
    }
    // Example: with the first fourteen views present and episodePlayingAnimationView absent, id
    // still holds that last id, and the message ends with a name of the form
    // package:id/episodePlayingAnimationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
