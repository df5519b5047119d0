/*
 * Inflates or wraps the login layout and exposes its toolbar, subtitle, email and password fields
 * with their input layouts, the forgot-password text and the progress login button as final
 * fields. Both inflate overloads end in bind. Bind looks up each required child by id in a fixed
 * order and builds the instance only when all eight are found. The first child not found stops the
 * lookup and throws a NullPointerException naming its id, so a caller gets either a fully
 * populated binding or an exception. The root must be a ConstraintLayout, because bind casts it
 * after the lookups.
 */
package dk.fensanix.feature_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
 * Holds the views of R.layout.fragment_login.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, as the ViewBinding contract requires; it is the view
   * bind receives, not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AllerToolbar toolbar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final ProgressButton loginButton;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AllerToolbar toolbar, @NonNull TextView subtitle, @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout passwordInputLayout, @NonNull TextInputEditText passwordEditText, @NonNull TextView forgotPasswordButton, @NonNull ProgressButton loginButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.subtitle = subtitle;
    this.emailInputLayout = emailInputLayout;
    this.emailEditText = emailEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordEditText = passwordEditText;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to resolve the root's layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the explicit addView below does the attaching. For that reason attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below with id still set to the
    // view that was not found. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.toolbar;
      AllerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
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

      // This resource id is snake_case while the field is camelCase, so the field name cannot be
      // used to guess the id.
      id = R.id.forgot_password_button;
      TextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      ProgressButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It runs
      // only after all eight children were found.
      return new FragmentLoginBinding((ConstraintLayout) rootView, toolbar, subtitle, emailInputLayout, emailEditText, passwordInputLayout, passwordEditText, forgotPasswordButton, loginButton);
    }
    // getResourceName gives the full package:type/entry name, so a missing subtitle yields a
    // message ending in "id/subtitle". The local may share the label's name because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
