/*
 * Wraps an inflated active_devices_item view tree and exposes its one text view as a typed field.
 * The inflate overloads inflate the layout and hand the root to bind. bind builds the binding when
 * deviceLimitationsTextView is found and otherwise throws a NullPointerException naming that id by
 * resource name.
 */
package dk.fensanix.feature_device_limit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.feature_device_limit.R;

/**
 * Holds the views of R.layout.active_devices_item.
 */
public final class ActiveDevicesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceLimitationsTextView;

  /**
   * Private; only bind creates instances, after the lookup has succeeded.
   */
  private ActiveDevicesItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceLimitationsTextView) {
    this.rootView = rootView;
    this.deviceLimitationsTextView = deviceLimitationsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ActiveDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActiveDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent, if given, only shapes the layout params, and the line below
    // does any attaching.
    View root = inflater.inflate(R.layout.active_devices_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveDevicesItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // There is a single lookup, so a break always leaves id on R.id.deviceLimitationsTextView.
    missingId: {
      id = R.id.deviceLimitationsTextView;
      TextView deviceLimitationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceLimitationsTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActiveDevicesItemBinding((ConstraintLayout) rootView, deviceLimitationsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
