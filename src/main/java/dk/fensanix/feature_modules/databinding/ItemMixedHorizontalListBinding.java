/*
 * Binds the item_mixed_horizontal_list layout to twenty-two public final fields: eight plain
 * Views, six ImageViews, four TextViews, two MediaViews, a PlayPauseButton and a TagView. Creation
 * always ends in bind, since both inflate overloads delegate to it and the constructor is private.
 * bind looks up every child in alphabetical order of its ID name, stops at the first missing one
 * and throws, so a returned instance has every field set. The binding holds only these view
 * references and the root, with no other state.
 */
package dk.fensanix.feature_modules.databinding;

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

import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_modules.R;
import dk.fensanix.feature_modules.ui.common.TagView;
import dk.fensanix.feature_podcast_core.ui.view.PlayPauseButton;

public final class ItemMixedHorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View fields like this one expose only View methods; using a subclass API would need a
   * cast at the call site.
   */
  @NonNull
  public final View backgroundHorizontalAccent;

  @NonNull
  public final View backgroundVerticalAccent;

  @NonNull
  public final View contentColorView;

  @NonNull
  public final View continueProgressBackground;

  @NonNull
  public final View continueProgressPercentage;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconArticles;

  @NonNull
  public final ImageView iconBrainBites;

  @NonNull
  public final ImageView iconPodcasts;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final ImageView iconVideos;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MediaView media;

  /**
   * A second MediaView with its own ID, distinct from media; changing one leaves the other
   * untouched.
   */
  @NonNull
  public final MediaView mediaBackground;

  @NonNull
  public final View mediaBackgroundOverlay;

  @NonNull
  public final View mediaOverlay;

  @NonNull
  public final PlayPauseButton playPauseButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final View textClickView;

  @NonNull
  public final TextView title;

  /**
   * Required alongside title; a child lookup finds a view whatever its visibility, so a hidden
   * titleBig still satisfies bind.
   */
  @NonNull
  public final TextView titleBig;

  @NonNull
  public static ItemMixedHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemMixedHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView so the inflated root, not parent, reaches bind;
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_mixed_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share a type, so
   * swapping two of the eight View or six ImageView arguments still compiles but binds the wrong
   * view to a field.
   */
  private ItemMixedHorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundHorizontalAccent, @NonNull View backgroundVerticalAccent,
      @NonNull View contentColorView, @NonNull View continueProgressBackground,
      @NonNull View continueProgressPercentage, @NonNull TextView description,
      @NonNull ImageView iconArticles, @NonNull ImageView iconBrainBites,
      @NonNull ImageView iconPodcasts, @NonNull ImageView iconType, @NonNull ImageView iconVideos,
      @NonNull ImageView iconView, @NonNull MediaView media, @NonNull MediaView mediaBackground,
      @NonNull View mediaBackgroundOverlay, @NonNull View mediaOverlay,
      @NonNull PlayPauseButton playPauseButton, @NonNull TextView subtitle,
      @NonNull TagView tagView, @NonNull View textClickView, @NonNull TextView title,
      @NonNull TextView titleBig) {
    this.rootView = rootView;
    this.backgroundHorizontalAccent = backgroundHorizontalAccent;
    this.backgroundVerticalAccent = backgroundVerticalAccent;
    this.contentColorView = contentColorView;
    this.continueProgressBackground = continueProgressBackground;
    this.continueProgressPercentage = continueProgressPercentage;
    this.description = description;
    this.iconArticles = iconArticles;
    this.iconBrainBites = iconBrainBites;
    this.iconPodcasts = iconPodcasts;
    this.iconType = iconType;
    this.iconVideos = iconVideos;
    this.iconView = iconView;
    this.media = media;
    this.mediaBackground = mediaBackground;
    this.mediaBackgroundOverlay = mediaBackgroundOverlay;
    this.mediaOverlay = mediaOverlay;
    this.playPauseButton = playPauseButton;
    this.subtitle = subtitle;
    this.tagView = tagView;
    this.textClickView = textClickView;
    this.title = title;
    this.titleBig = titleBig;
  }

  @NonNull
  public static ItemMixedHorizontalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.contentColorView;
      View contentColorView = ViewBindings.findChildViewById(rootView, id);
      if (contentColorView == null) {
        break missingId;
      }

      id = R.id.continueProgressBackground;
      View continueProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (continueProgressBackground == null) {
        break missingId;
      }

      id = R.id.continueProgressPercentage;
      // Checked after continueProgressBackground, so if both are missing only the background ID
      // appears in the message.
      View continueProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (continueProgressPercentage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.iconPodcasts;
      ImageView iconPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (iconPodcasts == null) {
        break missingId;
      }

      id = R.id.iconType;
      ImageView iconType = ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.iconVideos;
      ImageView iconVideos = ViewBindings.findChildViewById(rootView, id);
      if (iconVideos == null) {
        break missingId;
      }

      // iconView is looked up after the other five ImageViews only because of its alphabetical
      // position; the lookups do not depend on one another.
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Example: with every view from backgroundHorizontalAccent through iconView present and
      // media missing, twelve lookups succeed and the thirteenth breaks out with id set to
      // R.id.media, so mediaBackground and later IDs are never checked.
      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.mediaBackground;
      MediaView mediaBackground = ViewBindings.findChildViewById(rootView, id);
      if (mediaBackground == null) {
        break missingId;
      }

      id = R.id.mediaBackgroundOverlay;
      View mediaBackgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaBackgroundOverlay == null) {
        break missingId;
      }

      id = R.id.mediaOverlay;
      View mediaOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaOverlay == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      // A view with this ID of another type fails with ClassCastException at this assignment, not
      // through the missing-view path.
      PlayPauseButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.textClickView;
      View textClickView = ViewBindings.findChildViewById(rootView, id);
      if (textClickView == null) {
        break missingId;
      }

      id = R.id.title;
      // title and titleBig are bound to separate fields; a layout that provides only one of the
      // two IDs fails at the lookup for the other.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBig;
      TextView titleBig = ViewBindings.findChildViewById(rootView, id);
      if (titleBig == null) {
        break missingId;
      }

      // All twenty-two lookups have succeeded here. The arguments follow the constructor's
      // parameter order, and the ConstraintLayout cast is the one property of the root not
      // verified above.
      return new ItemMixedHorizontalListBinding((ConstraintLayout) rootView,
          backgroundHorizontalAccent, backgroundVerticalAccent, contentColorView,
          continueProgressBackground, continueProgressPercentage, description, iconArticles,
          iconBrainBites, iconPodcasts, iconType, iconVideos, iconView, media, mediaBackground,
          mediaBackgroundOverlay, mediaOverlay, playPauseButton, subtitle, tagView, textClickView,
          title, titleBig);
    }
    // The message names exactly one ID, the earliest missing in the order above. After that view
    // is added to the layout, the next missing view, if any, is reported on the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
