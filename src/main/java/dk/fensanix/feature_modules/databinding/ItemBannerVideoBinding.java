/*
 * Gives typed access to the views of the item_banner_video layout. The inflate overloads inflate
 * the layout and call bind, which resolves nine required children by id in a fixed order before
 * calling the private constructor. The first child not found raises a NullPointerException naming
 * its id, so a returned binding never holds a null view.
 */
package dk.fensanix.feature_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Only bind creates instances; the private constructor just stores the views that bind has already
 * found.
 */
public final class ItemBannerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space aspectRatioSpace;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Bound directly as a MediaView here, whereas the other banner bindings bind media as a
   * FrameLayout container.
   */
  @NonNull
  public final MediaView media;

  @NonNull
  public final MaterialButton playButton;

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

  private ItemBannerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space aspectRatioSpace, @NonNull ConstraintLayout bottomContainer,
      @NonNull MediaView media, @NonNull MaterialButton playButton,
      @NonNull AllerTextView subtitle, @NonNull Barrier subtitleBarrier,
      @NonNull Guideline subtitleGuideLine, @NonNull TagView tag, @NonNull AllerTextView title) {
    this.rootView = rootView;
    this.aspectRatioSpace = aspectRatioSpace;
    this.bottomContainer = bottomContainer;
    this.media = media;
    this.playButton = playButton;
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
   * Uses no parent and does not attach, leaving the caller to add getRoot() to a hierarchy.
   */
  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root for bind while still using
    // parent for layout params.
    View root = inflater.inflate(R.layout.item_banner_video, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException here, since it is used
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView needs all nine ids beneath it and must itself be a ConstraintLayout, or this method
   * throws.
   */
  @NonNull
  public static ItemBannerVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the code after this block; the return inside runs only when every
    // view is present.
    missingId: {
      id = R.id.aspectRatioSpace;
      // Lookup order fixes which id is reported: if aspectRatioSpace and tag were both missing,
      // aspectRatioSpace would be named.
      Space aspectRatioSpace = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioSpace == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.playButton;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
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

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBannerVideoBinding((ConstraintLayout) rootView, aspectRatioSpace,
          bottomContainer, media, playButton, subtitle, subtitleBarrier, subtitleGuideLine, tag,
          title);
    }
    // Turns the missing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
