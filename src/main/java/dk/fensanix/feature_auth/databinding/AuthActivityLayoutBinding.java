/*
 * Binds a layout that consists only of a FragmentContainerView root. bind has no children to find;
 * it rejects a null root and casts the rest.
 */
package dk.fensanix.feature_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.feature_auth.R;

/**
 * Holds the views of R.layout.auth_activity_layout.
 */
public final class AuthActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private AuthActivityLayoutBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout params; addView below runs only when attachToParent is true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthActivityLayoutBinding bind(@NonNull View rootView) {
    // A null root gives an exception naming rootView rather than a failure later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a FragmentContainerView.
    return new AuthActivityLayoutBinding((FragmentContainerView) rootView);
  }
}
