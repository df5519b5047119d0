/*
 * Binds module_banner_carousel and exposes its ViewPager2 and PageProgressView as typed, non-null
 * fields beside a ConstraintLayout root. inflate builds the tree and delegates to bind. bind finds
 * the pager first and the progress view second, and throws a NullPointerException naming the first
 * id it misses.
 */
package dk.fensanix.feature_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import dk.fensanix.core_ui.view.PageProgressView;
import dk.fensanix.feature_modules.R;

/**
 * Holds the views of R.layout.module_banner_carousel.
 */
public final class ModuleBannerCarouselBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind's cast requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final PageProgressView progressView;

  /**
   * Private; instances come only from bind with both children already found.
   */
  private ModuleBannerCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull PageProgressView progressView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so no layout params are taken from a parent.
   */
  @NonNull
  public static ModuleBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the carousel root is returned; attaching, if asked, follows by hand.
    View root = inflater.inflate(R.layout.module_banner_carousel, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBannerCarouselBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If viewPager is missing, the block exits with id at R.id.viewPager and progressView is not
    // searched; only when both are found is an instance built.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.progressView;
      PageProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ModuleBannerCarouselBinding((ConstraintLayout) rootView, viewPager, progressView);
    }
    // Resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
