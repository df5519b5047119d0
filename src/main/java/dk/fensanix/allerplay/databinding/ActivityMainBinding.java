/*
 * Binds the views of the main activity layout to typed fields, and getRoot returns the
 * CoordinatorLayout root. inflate creates the layout and hands its root to bind. bind looks up six
 * children by id in a fixed order and builds the binding only when all of them are found; it wraps
 * the fullLoadingView child in its own LoadingBinding. A missing child stops the lookup at that
 * point and is reported by its resource name. The fields are final and set once in the private
 * constructor, so a binding always refers to the one view tree it was made from.
 */
package dk.fensanix.allerplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import dk.fensanix.allerplay.R;
import dk.fensanix.allerplay.ui.view.FragmentContainerBlurred;
import ui.binding.LoadingBinding;

/**
 * Holds the views of R.layout.activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerBlurred container;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout tabsContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final LoadingBinding fullLoadingView;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FragmentContainerBlurred container, @NonNull FrameLayout frameContainer, @NonNull FrameLayout tabsContainer, @NonNull TabLayout tabs, @NonNull FrameLayout bottomSheetContainer, @NonNull LoadingBinding fullLoadingView) {
    this.rootView = rootView;
    this.container = container;
    this.frameContainer = frameContainer;
    this.tabsContainer = tabsContainer;
    this.tabs = tabs;
    this.bottomSheetContainer = bottomSheetContainer;
    this.fullLoadingView = fullLoadingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout params are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so a given parent can still supply the root's layout
    // params while the addView below does the attaching. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump past the return to the error path, with id
    // still naming the child that was missing. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.container;
      FragmentContainerBlurred container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      FrameLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.bottomSheetContainer;
      FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.fullLoadingView;
      // Found as a plain View and then handed to LoadingBinding.bind, which gives the field its
      // binding type.
      View fullLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fullLoadingView == null) {
        break missingId;
      }
      LoadingBinding binding_fullLoadingView = LoadingBinding.bind(fullLoadingView);

      // The cast needs the layout root to be a CoordinatorLayout; bind on any other root throws
      // ClassCastException.
      return new ActivityMainBinding((CoordinatorLayout) rootView, container, frameContainer, tabsContainer, tabs, bottomSheetContainer, binding_fullLoadingView);
    }
    // Example: if tabs is missing, id still holds R.id.tabs, so the message ends with that id's
    // full resource name in the package:id/tabs form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
