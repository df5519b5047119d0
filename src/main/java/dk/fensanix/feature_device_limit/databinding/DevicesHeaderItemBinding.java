/*
 * Wraps an inflated devices_header_item view tree that exposes no child views, only its
 * ConstraintLayout root. The inflate overloads inflate the layout and call bind. bind performs no
 * child lookups; it only rejects a null root and casts it.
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
import dk.fensanix.feature_device_limit.R;

/**
 * Holds the views of R.layout.devices_header_item.
 */
public final class DevicesHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private; bind is the only caller.
   */
  private DevicesHeaderItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static DevicesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static DevicesHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.devices_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesHeaderItemBinding bind(@NonNull View rootView) {
    // This explicit check replaces child lookups, so a null root fails with the message "rootView"
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new DevicesHeaderItemBinding((ConstraintLayout) rootView);
  }
}
