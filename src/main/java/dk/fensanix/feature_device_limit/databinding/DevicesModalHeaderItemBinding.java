/*
 * Wraps an inflated devices_modal_header_item view tree and exposes two material buttons and a
 * plain View as typed fields. Both inflate overloads inflate the layout and hand the root to bind.
 * bind searches for each child in a fixed order and builds the binding only when all three are
 * found. A missing child ends the search and is reported by resource name in a
 * NullPointerException.
 */
package dk.fensanix.feature_device_limit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import dk.fensanix.feature_device_limit.R;

/**
 * Holds the views of R.layout.devices_modal_header_item.
 */
public final class DevicesModalHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final MaterialButton logoutButton;

  /**
   * Typed as plain View; callers get only View methods on it.
   */
  @NonNull
  public final View bottomSpacing;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private DevicesModalHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton finishButton, @NonNull MaterialButton logoutButton, @NonNull View bottomSpacing) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.logoutButton = logoutButton;
    this.bottomSpacing = bottomSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static DevicesModalHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static DevicesModalHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; a given parent supplies layout params, and addView attaches
    // it when asked.
    View root = inflater.inflate(R.layout.devices_modal_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesModalHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order is finishButton, logoutButton, bottomSpacing. If logoutButton is missing, id is
    // R.id.logoutButton at the break, and bottomSpacing is never searched.
    missingId: {
      id = R.id.finishButton;
      MaterialButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.bottomSpacing;
      View bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new DevicesModalHeaderItemBinding((ConstraintLayout) rootView, finishButton, logoutButton, bottomSpacing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
