/*
 * Binds the item_horizontal_list layout to nine required children: three TextViews, an ImageView,
 * a MediaView, a PlayPauseButton, a TagView and two plain Views. inflate creates the view tree and
 * hands its root to bind, which checks the children in alphabetical order of their ID names and
 * only then builds the instance. Callers read the public fields directly, and getRoot returns the
 * same view that bind received, so the binding adds no state beyond these references.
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

public final class ItemHorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MediaView media;

  /**
   * Typed as a plain View, as is textClickView, so only View methods are available without a cast.
   */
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

  @NonNull
  public static ItemHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, not a parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static ItemHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root as the layout's own root
    // view, while passing parent still applies its LayoutParams; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ItemHorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView iconView, @NonNull MediaView media,
      @NonNull View mediaOverlay, @NonNull PlayPauseButton playPauseButton,
      @NonNull TextView subtitle, @NonNull TagView tagView, @NonNull View textClickView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.iconView = iconView;
    this.media = media;
    this.mediaOverlay = mediaOverlay;
    this.playPauseButton = playPauseButton;
    this.subtitle = subtitle;
    this.tagView = tagView;
    this.textClickView = textClickView;
    this.title = title;
  }

  @NonNull
  public static ItemHorizontalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      // Lookups follow the constructor's parameter order, so the first gap in this sequence is the
      // ID that ends up in the exception.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.mediaOverlay;
      View mediaOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaOverlay == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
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
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the ConstraintLayout cast is the only
      // property of the root not checked above and throws ClassCastException for another root
      // type.
      return new ItemHorizontalListBinding((ConstraintLayout) rootView, description, iconView,
          media, mediaOverlay, playPauseButton, subtitle, tagView, textClickView, title);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name. For example,
    // with description, iconView and media present and mediaOverlay absent, the block ends at the
    // fourth lookup and the message names mediaOverlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
