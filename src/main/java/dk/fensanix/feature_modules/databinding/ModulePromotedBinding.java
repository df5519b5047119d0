/*
 * Binds the module_promoted layout's six child views to fields: label, media, subtitle, tag,
 * textBackground and title. inflate creates the tree and passes it to bind. bind finds each child
 * by ID and constructs the binding only when all six exist; otherwise it throws, naming the first
 * missing ID. Fields are final and set once in the private constructor, so a binding always holds
 * every view and the root.
 */
package dk.fensanix.feature_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_modules.R;
import dk.fensanix.feature_modules.ui.common.TagView;

public final class ModulePromotedBinding implements ViewBinding {
  /**
   * Holds the ConstraintLayout cast from bind's argument, reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final MediaView media;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TagView tag;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View textBackground;

  @NonNull
  public final TextView title;

  private ModulePromotedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull MediaView media, @NonNull TextView subtitle, @NonNull TagView tag,
      @NonNull View textBackground, @NonNull TextView title) {
    this.rootView = rootView;
    this.label = label;
    this.media = media;
    this.subtitle = subtitle;
    this.tag = tag;
    this.textBackground = textBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePromotedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePromotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the root only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_promoted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePromotedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Lookups run label, media, subtitle, tag, textBackground, title and stop at the first null.
    // With subtitle and title both absent, subtitle is reported. The typed assignments throw
    // ClassCastException when a view of another class holds the ID.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tag;
      TagView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.textBackground;
      View textBackground = ViewBindings.findChildViewById(rootView, id);
      if (textBackground == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires a ConstraintLayout root.
      return new ModulePromotedBinding((ConstraintLayout) rootView, label, media, subtitle, tag,
          textBackground, title);
    }
    // The numeric ID becomes its full resource name, for example ending in id/label when label is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
