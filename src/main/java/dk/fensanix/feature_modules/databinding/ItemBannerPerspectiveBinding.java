/*
 * Gives typed access to the views of the item_banner_perspective layout. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up sixteen required child views by
 * id, one after another, and hands them with the root to the private constructor. The first lookup
 * that returns null ends binding with a NullPointerException naming that id, so a binding exists
 * only when every view was found. All fields are final and set once.
 */
package dk.fensanix.feature_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_modules.R;
import dk.fensanix.feature_modules.ui.common.TagView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each instance holds views from exactly one inflated tree.
 */
public final class ItemBannerPerspectiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space aspectRatioSpace;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Guideline and Barrier are ConstraintLayout helper views that position their siblings rather
   * than show content; bind still requires them, so removing them from the layout makes binding
   * fail.
   */
  @NonNull
  public final Guideline descriptionGuideLine;

  @NonNull
  public final ImageView iconArticles;

  @NonNull
  public final ImageView iconBrainBites;

  @NonNull
  public final Guideline iconEndGuideline;

  @NonNull
  public final ImageView iconPodcasts;

  @NonNull
  public final ImageView iconVideos;

  @NonNull
  public final FrameLayout media;

  @NonNull
  public final View perspectiveBackgroundAccent;

  @NonNull
  public final MediaView perspectiveMedia;

  @NonNull
  public final MediaView specialMedia;

  @NonNull
  public final AllerTextView subtitle;

  @NonNull
  public final Barrier subtitleBarrier;

  @NonNull
  public final TagView tag;

  @NonNull
  public final AllerTextView title;

  /**
   * Only stores its arguments; bind has already checked that each one is non-null, so no checks
   * are repeated here.
   */
  private ItemBannerPerspectiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space aspectRatioSpace, @NonNull ConstraintLayout bottomContainer,
      @NonNull Guideline descriptionGuideLine, @NonNull ImageView iconArticles,
      @NonNull ImageView iconBrainBites, @NonNull Guideline iconEndGuideline,
      @NonNull ImageView iconPodcasts, @NonNull ImageView iconVideos, @NonNull FrameLayout media,
      @NonNull View perspectiveBackgroundAccent, @NonNull MediaView perspectiveMedia,
      @NonNull MediaView specialMedia, @NonNull AllerTextView subtitle,
      @NonNull Barrier subtitleBarrier, @NonNull TagView tag, @NonNull AllerTextView title) {
    this.rootView = rootView;
    this.aspectRatioSpace = aspectRatioSpace;
    this.bottomContainer = bottomContainer;
    this.descriptionGuideLine = descriptionGuideLine;
    this.iconArticles = iconArticles;
    this.iconBrainBites = iconBrainBites;
    this.iconEndGuideline = iconEndGuideline;
    this.iconPodcasts = iconPodcasts;
    this.iconVideos = iconVideos;
    this.media = media;
    this.perspectiveBackgroundAccent = perspectiveBackgroundAccent;
    this.perspectiveMedia = perspectiveMedia;
    this.specialMedia = specialMedia;
    this.subtitle = subtitle;
    this.subtitleBarrier = subtitleBarrier;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout_* attributes get no container to apply to
   * and nothing is attached; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemBannerPerspectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerPerspectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true: passing parent
    // still lets the inflater build matching layout params, and the call returns the layout's own
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_banner_perspective, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all sixteen ids below; otherwise this throws a
   * NullPointerException for the first missing id or a ClassCastException at the cast.
   */
  @NonNull
  public static ItemBannerPerspectiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code after it, while a
    // complete set returns from inside, so reaching the code after the block means id names a
    // missing view.
    missingId: {
      id = R.id.aspectRatioSpace;
      // findChildViewById returns null when no view with this id exists under rootView. Lookups
      // run in the listed order, so if both tag and title were absent, the error would name tag.
      Space aspectRatioSpace = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioSpace == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.descriptionGuideLine;
      Guideline descriptionGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGuideLine == null) {
        break missingId;
      }

      id = R.id.iconArticles;
      ImageView iconArticles = ViewBindings.findChildViewById(rootView, id);
      if (iconArticles == null) {
        break missingId;
      }

      id = R.id.iconBrainBites;
      ImageView iconBrainBites = ViewBindings.findChildViewById(rootView, id);
      if (iconBrainBites == null) {
        break missingId;
      }

      id = R.id.iconEndGuideline;
      Guideline iconEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iconEndGuideline == null) {
        break missingId;
      }

      id = R.id.iconPodcasts;
      ImageView iconPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (iconPodcasts == null) {
        break missingId;
      }

      id = R.id.iconVideos;
      ImageView iconVideos = ViewBindings.findChildViewById(rootView, id);
      if (iconVideos == null) {
        break missingId;
      }

      id = R.id.media;
      FrameLayout media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.perspectiveBackgroundAccent;
      View perspectiveBackgroundAccent = ViewBindings.findChildViewById(rootView, id);
      if (perspectiveBackgroundAccent == null) {
        break missingId;
      }

      id = R.id.perspectiveMedia;
      MediaView perspectiveMedia = ViewBindings.findChildViewById(rootView, id);
      if (perspectiveMedia == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws a ClassCastException even after every child was found.
      return new ItemBannerPerspectiveBinding((ConstraintLayout) rootView, aspectRatioSpace,
          bottomContainer, descriptionGuideLine, iconArticles, iconBrainBites, iconEndGuideline,
          iconPodcasts, iconVideos, media, perspectiveBackgroundAccent, perspectiveMedia,
          specialMedia, subtitle, subtitleBarrier, tag, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
