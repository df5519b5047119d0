/*
 * Binds fragment_perspective_details and gives typed, non-null access to six views: a
 * BaseStateView, a FrameLayout content container, a RecyclerView, a PageProgressView, an
 * ImageButton and a StickyBanner. The inflate overloads turn the layout resource into a tree and
 * pass its root to bind. bind looks up each child in declaration order and constructs the holder
 * only when none is missing. A miss ends the call with a NullPointerException naming the first
 * absent id.
 */
package dk.fensanix.feature_perspective.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.core_ui.base.BaseStateView;
import dk.fensanix.core_ui.view.PageProgressView;
import dk.fensanix.core_ui.view.StickyBanner;
import dk.fensanix.feature_perspective.R;

/**
 * Holds the views of R.layout.fragment_perspective_details.
 */
public final class FragmentPerspectiveDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseStateView baseStatesLayout;

  /**
   * Bound as a FrameLayout, so the view with this id must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageProgressView progressView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final StickyBanner stickyBanner;

  /**
   * Private; bind is the only caller and has already found each of the six views.
   */
  private FragmentPerspectiveDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull BaseStateView baseStatesLayout, @NonNull FrameLayout contentContainer, @NonNull RecyclerView recyclerView, @NonNull PageProgressView progressView, @NonNull ImageButton backButton, @NonNull StickyBanner stickyBanner) {
    this.rootView = rootView;
    this.baseStatesLayout = baseStatesLayout;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.progressView = progressView;
    this.backButton = backButton;
    this.stickyBanner = stickyBanner;
  }

  /**
   * Returns the stored root; all six child fields are descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so no parent layout params are applied to the root.
   */
  @NonNull
  public static FragmentPerspectiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerspectiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the fragment root itself is returned and a parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_perspective_details, parent, false);
    // Attaching needs a non-null parent; null with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerspectiveDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Six lookups run in order, and the first null exits the block; if recyclerView and backButton
    // were both missing, only R.id.recyclerView would be reported and the last three lookups would
    // not run.
    missingId: {
      id = R.id.baseStatesLayout;
      BaseStateView baseStatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseStatesLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressView;
      PageProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.stickyBanner;
      StickyBanner stickyBanner = ViewBindings.findChildViewById(rootView, id);
      if (stickyBanner == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new FragmentPerspectiveDetailsBinding((ConstraintLayout) rootView, baseStatesLayout, contentContainer, recyclerView, progressView, backButton, stickyBanner);
    }
    // getResourceName maps the failing id to its package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
