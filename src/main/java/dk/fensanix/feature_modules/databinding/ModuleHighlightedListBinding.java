/*
 * Binds the module_highlighted_list layout to typed fields, so callers reach its six child views
 * without doing their own ID lookups. Either inflate overload builds the view tree and passes it
 * to bind. A caller that already has an inflated tree can call bind directly. bind looks up every
 * child by ID in a fixed sequence and builds the binding only when all of them exist. Every field
 * is final and is set only in the private constructor, so a returned binding always holds the root
 * and all six views.
 */
package dk.fensanix.feature_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.feature_modules.R;

public final class ModuleHighlightedListBinding implements ViewBinding {
  /**
   * Holds the ConstraintLayout that bind cast from its argument; it is private, so callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Space recyclerOffset;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AllerTextView subtitle;

  @NonNull
  public final TextView title;

  private ModuleHighlightedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ImageView logo, @NonNull Space recyclerOffset,
      @NonNull RecyclerView recyclerView, @NonNull AllerTextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.logo = logo;
    this.recyclerOffset = recyclerOffset;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHighlightedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHighlightedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // happens through the addView below, and with attachToParent true the parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.module_highlighted_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHighlightedListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call. Control then
    // reaches the throw below with id still holding the ID that was not found.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recyclerOffset;
      Space recyclerOffset = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOffset == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AllerTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ModuleHighlightedListBinding((ConstraintLayout) rootView, background, logo,
          recyclerOffset, recyclerView, subtitle, title);
    }
    // getResourceName turns the numeric ID into its full resource name, so if logo is the first
    // missing view, the message ends in id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
