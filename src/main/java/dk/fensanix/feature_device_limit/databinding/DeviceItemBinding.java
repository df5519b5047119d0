/*
 * Wraps an inflated device_item view tree and exposes four text views as typed fields, one of
 * which is typed as a delete button. Both inflate overloads inflate the layout and call bind. bind
 * checks the children in a fixed order and constructs the binding only when all four exist. The
 * first missing child stops the search and is reported by resource name in a NullPointerException.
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
 * Holds the views of R.layout.device_item.
 */
public final class DeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView dateText;

  /**
   * Typed as TextView, not as a button class, so only TextView and View methods are available on
   * it.
   */
  @NonNull
  public final TextView deleteButton;

  /**
   * Only bind calls this, and only with four non-null children.
   */
  private DeviceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceType, @NonNull TextView deviceName, @NonNull TextView dateText, @NonNull TextView deleteButton) {
    this.rootView = rootView;
    this.deviceType = deviceType;
    this.deviceName = deviceName;
    this.dateText = dateText;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root is returned detached.
   */
  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached, and attaching is left to the explicit addView so both paths share
    // one flow.
    View root = inflater.inflate(R.layout.device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order is deviceType, deviceName, dateText, deleteButton. For example, with deviceName
    // missing, the search stops there, dateText and deleteButton are never checked, and the
    // message names deviceName.
    missingId: {
      id = R.id.deviceType;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast.
      return new DeviceItemBinding((ConstraintLayout) rootView, deviceType, deviceName, dateText, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
