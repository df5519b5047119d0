/*
 * Gives typed access to the views of the item_banner_podcast layout. The inflate overloads build
 * the tree and delegate to bind, which resolves thirteen required children by id in a fixed order
 * and passes them with the root to the private constructor. A missing child stops binding at that
 * point with a NullPointerException that names its id, so any binding returned has every field
 * filled.
 */
package dk.fensanix.feature_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_modules.R;
import dk.fensanix.feature_modules.ui.common.TagView;

/**
 * The constructor is private, so bind is the only way to create an instance; inflate reaches it
 * after building the tree.
 */
public final class ItemBannerPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space aspectRatioSpace;

  @NonNull
  public final View blurredImageOverlay;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final FrameLayout media;

  @NonNull
  public final MaterialButton playButton;

  /**
   * Both this view and podcastMedia are MediaView instances with distinct ids, so each is looked
   * up and bound separately.
   */
  @NonNull
  public final MediaView podcastBlurredImage;

  @NonNull
  public final MediaView podcastMedia;

  @NonNull
  public final MediaView specialMedia;

  @NonNull
  public final AllerTextView subtitle;

  @NonNull
  public final Barrier subtitleBarrier;

  /**
   * A ConstraintLayout helper that positions other views and shows nothing; bind still requires it
   * like any content view.
   */
  @NonNull
  public final Guideline subtitleGuideLine;

  @NonNull
  public final TagView tag;

  @NonNull
  public final AllerTextView title;

  private ItemBannerPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space aspectRatioSpace, @NonNull View blurredImageOverlay,
      @NonNull ConstraintLayout bottomContainer, @NonNull FrameLayout media,
      @NonNull MaterialButton playButton, @NonNull MediaView podcastBlurredImage,
      @NonNull MediaView podcastMedia, @NonNull MediaView specialMedia,
      @NonNull AllerTextView subtitle, @NonNull Barrier subtitleBarrier,
      @NonNull Guideline subtitleGuideLine, @NonNull TagView tag, @NonNull AllerTextView title) {
    this.rootView = rootView;
    this.aspectRatioSpace = aspectRatioSpace;
    this.blurredImageOverlay = blurredImageOverlay;
    this.bottomContainer = bottomContainer;
    this.media = media;
    this.playButton = playButton;
    this.podcastBlurredImage = podcastBlurredImage;
    this.podcastMedia = podcastMedia;
    this.specialMedia = specialMedia;
    this.subtitle = subtitle;
    this.subtitleBarrier = subtitleBarrier;
    this.subtitleGuideLine = subtitleGuideLine;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is unattached and the caller must place
   * getRoot() in a container.
   */
  @NonNull
  public static ItemBannerPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns this layout's root, not the parent; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_banner_podcast, parent, false);
    // Manual attach: when attachToParent is true, parent must not be null, since addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root that contains all thirteen ids; a missing id throws a
   * NullPointerException naming it, and a different root type throws a ClassCastException at the
   * cast.
   */
  @NonNull
  public static ItemBannerPodcastBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so control falls to the error code with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.aspectRatioSpace;
      // Lookups run in declaration order and stop at the first null, so with both playButton and
      // title missing, only playButton is reported.
      Space aspectRatioSpace = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioSpace == null) {
        break missingId;
      }

      id = R.id.blurredImageOverlay;
      View blurredImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blurredImageOverlay == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.media;
      FrameLayout media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.playButton;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.podcastBlurredImage;
      MediaView podcastBlurredImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastBlurredImage == null) {
        break missingId;
      }

      id = R.id.podcastMedia;
      MediaView podcastMedia = ViewBindings.findChildViewById(rootView, id);
      if (podcastMedia == null) {
        break missingId;
      }

      id = R.id.specialMedia;
      MediaView specialMedia = ViewBindings.findChildViewById(rootView, id);
      if (specialMedia == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AllerTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitleBarrier;
      Barrier subtitleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBarrier == null) {
        break missingId;
      }

      id = R.id.subtitleGuideLine;
      Guideline subtitleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (subtitleGuideLine == null) {
        break missingId;
      }

      id = R.id.tag;
      TagView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      AllerTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast of rootView can still fail if
      // the layout root is not a ConstraintLayout.
      return new ItemBannerPodcastBinding((ConstraintLayout) rootView, aspectRatioSpace,
          blurredImageOverlay, bottomContainer, media, playButton, podcastBlurredImage, podcastMedia,
          specialMedia, subtitle, subtitleBarrier, subtitleGuideLine, tag, title);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
