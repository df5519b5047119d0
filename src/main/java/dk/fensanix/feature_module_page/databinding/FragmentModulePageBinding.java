/*
 * Wraps the inflated fragment_module_page layout so callers get typed, non-null references to its
 * six named child views without looking them up themselves. Both inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind looks up each child in a fixed order
 * and builds the holder only when all six are found. A missing child ends the call with a
 * NullPointerException that names the id, so a layout edit that drops or renames an id fails at
 * bind time.
 */
package dk.fensanix.feature_module_page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.brarono.shpmodulekit_ui.ModuleView;
import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.StickyBanner;
import dk.fensanix.feature_module_page.R;

/**
 * Holds the views of R.layout.fragment_module_page.
 */
public final class FragmentModulePageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ModuleView moduleView;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final AllerToolbar transparentToolbar;

  @NonNull
  public final StickyBanner stickyBanner;

  @NonNull
  public final ImageView imageLogoSmall;

  @NonNull
  public final AllerToolbar baseToolbar;

  /**
   * Private, so every instance comes from bind, which has already found each argument under the
   * root.
   */
  private FragmentModulePageBinding(@NonNull ConstraintLayout rootView, @NonNull ModuleView moduleView, @NonNull View toolbarBackground, @NonNull AllerToolbar transparentToolbar, @NonNull StickyBanner stickyBanner, @NonNull ImageView imageLogoSmall, @NonNull AllerToolbar baseToolbar) {
    this.rootView = rootView;
    this.moduleView = moduleView;
    this.toolbarBackground = toolbarBackground;
    this.transparentToolbar = transparentToolbar;
    this.stickyBanner = stickyBanner;
    this.imageLogoSmall = imageLogoSmall;
    this.baseToolbar = baseToolbar;
  }

  /**
   * Returns the root stored by bind; every public view field sits somewhere inside this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root receives no layout params from any
   * container.
   */
  @NonNull
  public static FragmentModulePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModulePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the result is the layout root itself; a non-null parent only
    // supplies layout params here, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_module_page, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModulePageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view, so if several are
    // missing the first in this order is reported; for example, if moduleView is found but
    // toolbarBackground is not, the message names toolbarBackground and the later four are never
    // searched.
    missingId: {
      id = R.id.moduleView;
      ModuleView moduleView = ViewBindings.findChildViewById(rootView, id);
      if (moduleView == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.transparentToolbar;
      AllerToolbar transparentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transparentToolbar == null) {
        break missingId;
      }

      id = R.id.stickyBanner;
      StickyBanner stickyBanner = ViewBindings.findChildViewById(rootView, id);
      if (stickyBanner == null) {
        break missingId;
      }

      id = R.id.imageLogoSmall;
      ImageView imageLogoSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoSmall == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      AllerToolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentModulePageBinding((ConstraintLayout) rootView, moduleView, toolbarBackground, transparentToolbar, stickyBanner, imageLogoSmall, baseToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, which gives the
    // exception a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
