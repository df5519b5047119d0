/*
 * Inflates or wraps the password-changed layout and exposes its toolbar and action button. The
 * inflate overloads delegate to bind. Bind looks up both children by id, toolbar first, and throws
 * a NullPointerException naming the first one not found. Otherwise it casts the root to
 * ConstraintLayout and returns the binding.
 */
package dk.fensanix.feature_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.feature_auth.R;

/**
 * Holds the views of R.layout.fragment_password_changed.
 */
public final class FragmentPasswordChangedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AllerToolbar toolbar;

  @NonNull
  public final MaterialButton actionButton;

  private FragmentPasswordChangedBinding(@NonNull ConstraintLayout rootView, @NonNull AllerToolbar toolbar, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordChangedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params and addView below attaches
    // when asked. attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_password_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordChangedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id on the view that failed. For
    // example, id is R.id.actionButton when the toolbar is present but the button is absent.
    missingId: {
      id = R.id.toolbar;
      AllerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It is reached
      // only after both lookups succeed.
      return new FragmentPasswordChangedBinding((ConstraintLayout) rootView, toolbar, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
