/*
 * Holds the views of one item_selection row: three TextViews, an ImageView, a PlayProgressView and
 * a MediaView, each reached through a typed public field. inflate creates the tree from the layout
 * resource and passes the root to bind. bind resolves the six children in declaration order and
 * builds the holder only when none is null. Otherwise it throws a NullPointerException that names
 * the first id it could not find.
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
import dk.fensanix.feature_modules.R;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_modules.ui.common.PlayProgressView;

/**
 * Holds the views of R.layout.item_selection.
 */
public final class ItemSelectionBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the given root to that type before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final PlayProgressView playProgress;

  @NonNull
  public final MediaView image;

  /**
   * Only bind calls this, after confirming every child exists.
   */
  private ItemSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView description, @NonNull ImageView actionIcon, @NonNull PlayProgressView playProgress, @NonNull MediaView image) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.actionIcon = actionIcon;
    this.playProgress = playProgress;
    this.image = image;
  }

  /**
   * Returns the root stored at construction; the six child fields are descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params are taken from a container during inflation.
   */
  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the row root; a parent, if supplied, only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_selection, parent, false);
    // Requires a non-null parent when true; null leads to NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups stop at the first missing child: if description is absent, id equals
    // R.id.description when the block exits, and actionIcon, playProgress and image are never
    // searched.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.playProgress;
      PlayProgressView playProgress = ViewBindings.findChildViewById(rootView, id);
      if (playProgress == null) {
        break missingId;
      }

      id = R.id.image;
      MediaView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ItemSelectionBinding((ConstraintLayout) rootView, title, subtitle, description, actionIcon, playProgress, image);
    }
    // Maps the failing id to its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
