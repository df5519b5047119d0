/*
 * Binds the module_perspective layout's nineteen child views to typed fields. These are three
 * dividers, accent and background views, a bottom container, four counter texts with four icons of
 * the same suffixes, description, media, tag and title. inflate creates the tree and hands it to
 * bind, which looks up every child by ID. bind either builds the binding or throws, naming the
 * first ID it could not find. All fields are final and set only in the private constructor, so a
 * returned binding always carries every view and the root.
 */
package dk.fensanix.feature_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_modules.R;
import dk.fensanix.feature_modules.ui.common.TagView;

public final class ModulePerspectiveBinding implements ViewBinding {
  /**
   * Holds the ConstraintLayout cast from bind's argument; it is private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three dividers are typed as plain View, so a view of any class carrying the ID satisfies
   * the lookup.
   */
  @NonNull
  public final View articleToRaldeRixDivider;

  @NonNull
  public final View backgroundHorizontalAccent;

  @NonNull
  public final View backgroundVerticalAccent;

  /**
   * Typed as LinearLayout, so bind's lookup requires that class for this ID.
   */
  @NonNull
  public final LinearLayout bottomContentContainer;

  /**
   * The four counters and title are AllerTextView, while description is a plain TextView. bind's
   * assignments cast each lookup result to exactly these types.
   */
  @NonNull
  public final AllerTextView counterArticle;

  @NonNull
  public final AllerTextView counterRaldeRix;

  @NonNull
  public final AllerTextView counterPodcast;

  @NonNull
  public final AllerTextView counterVideo;

  @NonNull
  public final TextView description;

  /**
   * The four icons share suffixes with the counters above; each is looked up right after the
   * counters in bind.
   */
  @NonNull
  public final ImageView iconArticle;

  @NonNull
  public final ImageView iconRaldeRix;

  @NonNull
  public final ImageView iconPodcast;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final MediaView media;

  @NonNull
  public final View podcastToVideoDivider;

  @NonNull
  public final TagView tag;

  @NonNull
  public final AllerTextView title;

  /**
   * Typed as plain View, like the accents and dividers, so no cast can fail for it.
   */
  @NonNull
  public final View transparentBackground;

  @NonNull
  public final View videoToArticleDivider;

  /**
   * Parameters follow the sequence bind uses for its lookups. It is private, so instances come
   * only from bind, after every lookup succeeded.
   */
  private ModulePerspectiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull View articleToRaldeRixDivider, @NonNull View backgroundHorizontalAccent,
      @NonNull View backgroundVerticalAccent, @NonNull LinearLayout bottomContentContainer,
      @NonNull AllerTextView counterArticle, @NonNull AllerTextView counterRaldeRix,
      @NonNull AllerTextView counterPodcast, @NonNull AllerTextView counterVideo,
      @NonNull TextView description, @NonNull ImageView iconArticle,
      @NonNull ImageView iconRaldeRix, @NonNull ImageView iconPodcast,
      @NonNull ImageView iconVideo, @NonNull MediaView media,
      @NonNull View podcastToVideoDivider, @NonNull TagView tag, @NonNull AllerTextView title,
      @NonNull View transparentBackground, @NonNull View videoToArticleDivider) {
    this.rootView = rootView;
    this.articleToRaldeRixDivider = articleToRaldeRixDivider;
    this.backgroundHorizontalAccent = backgroundHorizontalAccent;
    this.backgroundVerticalAccent = backgroundVerticalAccent;
    this.bottomContentContainer = bottomContentContainer;
    this.counterArticle = counterArticle;
    this.counterRaldeRix = counterRaldeRix;
    this.counterPodcast = counterPodcast;
    this.counterVideo = counterVideo;
    this.description = description;
    this.iconArticle = iconArticle;
    this.iconRaldeRix = iconRaldeRix;
    this.iconPodcast = iconPodcast;
    this.iconVideo = iconVideo;
    this.media = media;
    this.podcastToVideoDivider = podcastToVideoDivider;
    this.tag = tag;
    this.title = title;
    this.transparentBackground = transparentBackground;
    this.videoToArticleDivider = videoToArticleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePerspectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePerspectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here. Attaching happens through
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.module_perspective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run alphabetically by ID. When several views are missing, the exception names the
   * first in that order, for example articleToRaldeRixDivider before title.
   */
  @NonNull
  public static ModulePerspectiveBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null, so the reported ID depends on this sequence. For example,
    // with counterRaldeRix and counterPodcast both missing, counterRaldeRix is named because it is
    // looked up first.
    missingId: {
      id = R.id.articleToRaldeRixDivider;
      View articleToRaldeRixDivider = ViewBindings.findChildViewById(rootView, id);
      if (articleToRaldeRixDivider == null) {
        break missingId;
      }

      id = R.id.backgroundHorizontalAccent;
      View backgroundHorizontalAccent = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHorizontalAccent == null) {
        break missingId;
      }

      id = R.id.backgroundVerticalAccent;
      View backgroundVerticalAccent = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVerticalAccent == null) {
        break missingId;
      }

      id = R.id.bottomContentContainer;
      // Assigning to LinearLayout inserts a cast. A view of another class under this ID throws
      // ClassCastException rather than the missing-view exception, and the same holds for every
      // typed lookup below.
      LinearLayout bottomContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentContainer == null) {
        break missingId;
      }

      id = R.id.counterArticle;
      AllerTextView counterArticle = ViewBindings.findChildViewById(rootView, id);
      if (counterArticle == null) {
        break missingId;
      }

      id = R.id.counterRaldeRix;
      AllerTextView counterRaldeRix = ViewBindings.findChildViewById(rootView, id);
      if (counterRaldeRix == null) {
        break missingId;
      }

      id = R.id.counterPodcast;
      AllerTextView counterPodcast = ViewBindings.findChildViewById(rootView, id);
      if (counterPodcast == null) {
        break missingId;
      }

      id = R.id.counterVideo;
      AllerTextView counterVideo = ViewBindings.findChildViewById(rootView, id);
      if (counterVideo == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iconArticle;
      ImageView iconArticle = ViewBindings.findChildViewById(rootView, id);
      if (iconArticle == null) {
        break missingId;
      }

      id = R.id.iconRaldeRix;
      ImageView iconRaldeRix = ViewBindings.findChildViewById(rootView, id);
      if (iconRaldeRix == null) {
        break missingId;
      }

      id = R.id.iconPodcast;
      ImageView iconPodcast = ViewBindings.findChildViewById(rootView, id);
      if (iconPodcast == null) {
        break missingId;
      }

      id = R.id.iconVideo;
      ImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.podcastToVideoDivider;
      View podcastToVideoDivider = ViewBindings.findChildViewById(rootView, id);
      if (podcastToVideoDivider == null) {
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

      id = R.id.transparentBackground;
      View transparentBackground = ViewBindings.findChildViewById(rootView, id);
      if (transparentBackground == null) {
        break missingId;
      }

      id = R.id.videoToArticleDivider;
      View videoToArticleDivider = ViewBindings.findChildViewById(rootView, id);
      if (videoToArticleDivider == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views; the root cast requires a
      // ConstraintLayout.
      return new ModulePerspectiveBinding((ConstraintLayout) rootView, articleToRaldeRixDivider,
          backgroundHorizontalAccent, backgroundVerticalAccent, bottomContentContainer,
          counterArticle, counterRaldeRix, counterPodcast, counterVideo, description, iconArticle,
          iconRaldeRix, iconPodcast, iconVideo, media, podcastToVideoDivider, tag, title,
          transparentBackground, videoToArticleDivider);
    }
    // getResourceName yields the full resource name, so if tag is the first missing view, the
    // message ends in id/tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
