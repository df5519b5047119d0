/*
 * Binds the new-password screen: a toolbar, two text input layouts each wrapping its edit text
 * (password and confirmation), and a progress button that submits. inflate creates the view tree
 * and optionally attaches it, and bind resolves the six child views by id in a fixed order,
 * stopping at the first absent one. The returned holder keeps final references to all of them, so
 * every field is non-null for its lifetime.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.ProgressButton;
import dk.fensanix.feature_auth.R;

/**
 * Holds the views of R.layout.fragment_new_password.
 */
public final class FragmentNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AllerToolbar toolbar;

  /**
   * Each input layout is paired with the edit text below it: the layout shows hints and errors,
   * and the edit text holds the typed value.
   */
  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final ProgressButton updatePasswordButton;

  /**
   * Private: instances come only from bind, which has already checked each argument for null.
   */
  private FragmentNewPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull AllerToolbar toolbar, @NonNull TextInputLayout passwordInputLayout, @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout confirmPasswordInputLayout, @NonNull TextInputEditText confirmPasswordEditText, @NonNull ProgressButton updatePasswordButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordEditText = passwordEditText;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.updatePasswordButton = updatePasswordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The view is added below when
    // attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are looked up toolbar first and button last. If both the toolbar and a password field
    // are absent, the message names the toolbar, since the block exits at the first miss.
    missingId: {
      id = R.id.toolbar;
      AllerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInputLayout;
      TextInputLayout confirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEditText;
      TextInputEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.updatePasswordButton;
      ProgressButton updatePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be one.
      return new FragmentNewPasswordBinding((ConstraintLayout) rootView, toolbar, passwordInputLayout, passwordEditText, confirmPasswordInputLayout, confirmPasswordEditText, updatePasswordButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
