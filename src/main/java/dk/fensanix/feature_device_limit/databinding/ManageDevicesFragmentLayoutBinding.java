/*
 * Wraps an inflated manage_devices_fragment_layout view tree and exposes its toolbar and list view
 * as typed fields. The inflate overloads inflate the layout and then call bind. bind looks up both
 * children in order and creates the binding only when both exist. A missing child is reported by
 * resource name in a NullPointerException.
 */
package dk.fensanix.feature_device_limit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.feature_device_limit.R;

/**
 * Holds the views of R.layout.manage_devices_fragment_layout.
 */
public final class ManageDevicesFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AllerToolbar baseToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind with both children already found.
   */
  private ManageDevicesFragmentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AllerToolbar baseToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ManageDevicesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ManageDevicesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the explicit addView below performs the
    // attachment.
    View root = inflater.inflate(R.layout.manage_devices_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageDevicesFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // baseToolbar is searched before recyclerView. If both are missing, only baseToolbar is named,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.baseToolbar;
      AllerToolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ManageDevicesFragmentLayoutBinding((ConstraintLayout) rootView, baseToolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
