/*
 * Inflates item_banner_ralderix and binds its root plus thirteen required children, among them
 * three MediaViews, a play button, an overlay View and ConstraintLayout helpers. Both inflate
 * overloads inflate without attaching, attach by hand if asked, then call bind. bind looks the
 * children up one by one in field order and stops at the first absent id, throwing a
 * NullPointerException with that id's resource name. Only when all thirteen are found does it
 * build the binding. getRoot hands back the root view that bind cast to ConstraintLayout.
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
 * Holds the required children of item_banner_ralderix. Layout helpers such as aspectRatioSpace,
 * subtitleBarrier and subtitleGuideLine are required too, so removing one from the layout makes
 * bind throw even though it draws nothing.
 */
public final class ItemBannerRalderixBinding implements ViewBinding {
  /**
   * The inflated root itself, reachable through getRoot; bind fails with ClassCastException if the
   * layout's root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space aspectRatioSpace;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View blurredImageOverlay;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Unlike the other banner bindings, media here is a FrameLayout, not a MediaView; the MediaView
   * children are the three fields below.
   */
  @NonNull
  public final FrameLayout media;

  @NonNull
  public final MaterialButton playButton;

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

  @NonNull
  public final Guideline subtitleGuideLine;

  @NonNull
  public final TagView tag;

  @NonNull
  public final AllerTextView title;

  /**
   * Private, so instances come only from bind, which passes the children in the same order as the
   * field declarations.
   */
  private ItemBannerRalderixBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemBannerRalderixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerRalderixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attach false so its layout params apply; addView then attaches only
    // when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_ralderix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerRalderixBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // The label lets any failed lookup jump past the constructor to the error path with id still
    // set to the child that was missing.
    missingId: {
      id = R.id.aspectRatioSpace;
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

      // findChildViewById is generic, so a child with this id that is not a FrameLayout raises
      // ClassCastException here rather than the missing-view error.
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

      // Reached only after all thirteen lookups succeed; the root cast happens here, after the
      // children are checked.
      return new ItemBannerRalderixBinding((ConstraintLayout) rootView, aspectRatioSpace,
          blurredImageOverlay, bottomContainer, media, playButton, podcastBlurredImage, podcastMedia,
          specialMedia, subtitle, subtitleBarrier, subtitleGuideLine, tag, title);
    }
    // For example, with specialMedia absent the first seven lookups pass, id is R.id.specialMedia,
    // and the message names that resource while the five later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
