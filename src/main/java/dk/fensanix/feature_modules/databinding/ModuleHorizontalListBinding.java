/*
 * Binds the module_horizontal_list layout's four child views to fields: list, media, mediaOverlay
 * and tag. inflate creates the tree and hands it to bind. bind finds each child by ID and either
 * builds the binding or throws, naming the first ID it did not find. Fields are set only in the
 * private constructor, so an instance always carries all four views plus the root.
 */
package dk.fensanix.feature_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_modules.R;
import dk.fensanix.feature_modules.ui.common.TagView;

public final class ModuleHorizontalListBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MediaView media;

  @NonNull
  public final View mediaOverlay;

  @NonNull
  public final TagView tag;

  private ModuleHorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull MediaView media, @NonNull View mediaOverlay,
      @NonNull TagView tag) {
    this.rootView = rootView;
    this.list = list;
    this.media = media;
    this.mediaOverlay = mediaOverlay;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params without adding it. The addView below
    // attaches the root only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.module_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHorizontalListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Lookups run list, media, mediaOverlay, tag and stop at the first null. If both media and tag
    // are absent, the message names media.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      id = R.id.tag;
      TagView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new ModuleHorizontalListBinding((ConstraintLayout) rootView, list, media, mediaOverlay,
          tag);
    }
    // The numeric ID becomes its full resource name, for example ending in id/tag when tag is the
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
