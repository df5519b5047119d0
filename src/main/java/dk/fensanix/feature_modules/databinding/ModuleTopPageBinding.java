/*
 * Binds module_top_page and gives typed, non-null access to a MediaView, a plain View, a TextView
 * and an ExpandingTextView under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind. bind looks up media, textBackground, title and description in that order and
 * builds the holder only if all four exist. A missing child causes a NullPointerException that
 * carries that child's resource name.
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
import dk.fensanix.core_ui.view.ExpandingTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_modules.R;

/**
 * Holds the views of R.layout.module_top_page.
 */
public final class ModuleTopPageBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind's cast requires a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView media;

  /**
   * Typed only as View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View textBackground;

  @NonNull
  public final TextView title;

  /**
   * Bound as ExpandingTextView, so the layout must declare that class or a subclass under this id.
   */
  @NonNull
  public final ExpandingTextView description;

  /**
   * Private; reached only from bind after all four views were found.
   */
  private ModuleTopPageBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView media, @NonNull View textBackground, @NonNull TextView title, @NonNull ExpandingTextView description) {
    this.rootView = rootView;
    this.media = media;
    this.textBackground = textBackground;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTopPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTopPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.module_top_page, parent, false);
    // A null parent with true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTopPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If media is found but textBackground is not, the block exits with id at R.id.textBackground
    // and title and description are not searched.
    missingId: {
      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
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

      id = R.id.description;
      ExpandingTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a ConstraintLayout.
      return new ModuleTopPageBinding((ConstraintLayout) rootView, media, textBackground, title, description);
    }
    // Uses the failing id's resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
