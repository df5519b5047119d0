/*
 * Binds the fullscreen gallery layout. inflate builds the views and hands the root to bind, which
 * looks up each required child by id and returns typed references to them. Lookups run in field
 * order and stop at the first missing view, throwing with that view's resource name, so a layout
 * lacking several ids reports only the first. The root must be a ConstraintLayout, since bind
 * casts it.
 */
package dk.fensanix.feature_article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import dk.fensanix.feature_article.R;

/**
 * Holds the views of R.layout.activity_gallery_fullscreen.
 */
public final class ActivityGalleryFullscreenBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View touchConsumer;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView counterView;

  private ActivityGalleryFullscreenBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull View touchConsumer, @NonNull ConstraintLayout topBar, @NonNull ImageButton closeButton, @NonNull TextView titleView, @NonNull TextView counterView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.touchConsumer = touchConsumer;
    this.topBar = topBar;
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.counterView = counterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent;
    // attaching is done by hand below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_gallery_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryFullscreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.viewPager;
      // findChildViewById searches the root's children, so an id on the root itself is not
      // matched.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.touchConsumer;
      View touchConsumer = ViewBindings.findChildViewById(rootView, id);
      if (touchConsumer == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.counterView;
      TextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityGalleryFullscreenBinding((ConstraintLayout) rootView, viewPager, touchConsumer, topBar, closeButton, titleView, counterView);
    }
    // Reached only through a break, when id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
