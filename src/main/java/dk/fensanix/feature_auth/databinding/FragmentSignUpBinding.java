/*
 * Inflates or wraps the sign-up layout and exposes its seventeen named children. These are the
 * toolbar; the scroll content; the name, email and password fields with their input layouts; the
 * terms card, spacer, switch and read-more text; the marketing switch and its two text parts; the
 * sign-up progress button; and a loading overlay. Both inflate overloads end in bind, which looks
 * up each child by id in declaration order and constructs the binding only when all are present.
 * The first missing id stops the lookup and is named in a NullPointerException, so later children
 * are never checked. The root is cast to ConstraintLayout once the lookups succeed.
 */
package dk.fensanix.feature_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.ProgressButton;
import dk.fensanix.feature_auth.R;

/**
 * Holds the views of R.layout.fragment_sign_up.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view bind receives, so it is not among the
   * seventeen looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AllerToolbar toolbar;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final MaterialCardView termsBackground;

  /**
   * Typed as plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View termsTopPadding;

  @NonNull
  public final SwitchCompat termsSwitch;

  @NonNull
  public final TextView termsReadMore;

  @NonNull
  public final SwitchCompat marketingSwitch;

  @NonNull
  public final TextView marketingTextPartOne;

  @NonNull
  public final TextView marketingTextPartTwo;

  @NonNull
  public final ProgressButton signupButton;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Private. The argument order must match the call in bind, because many parameters share a type:
   * three TextInputLayouts, three TextInputEditTexts, two SwitchCompats and three TextViews.
   * Swapping two of the same type would still compile and silently bind the wrong views.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull AllerToolbar toolbar, @NonNull NestedScrollView content, @NonNull TextInputLayout nameInput, @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout emailInput, @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout passwordInput, @NonNull TextInputEditText passwordEditText, @NonNull MaterialCardView termsBackground, @NonNull View termsTopPadding, @NonNull SwitchCompat termsSwitch, @NonNull TextView termsReadMore, @NonNull SwitchCompat marketingSwitch, @NonNull TextView marketingTextPartOne, @NonNull TextView marketingTextPartTwo, @NonNull ProgressButton signupButton, @NonNull FrameLayout loadingOverlay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.content = content;
    this.nameInput = nameInput;
    this.nameEditText = nameEditText;
    this.emailInput = emailInput;
    this.emailEditText = emailEditText;
    this.passwordInput = passwordInput;
    this.passwordEditText = passwordEditText;
    this.termsBackground = termsBackground;
    this.termsTopPadding = termsTopPadding;
    this.termsSwitch = termsSwitch;
    this.termsReadMore = termsReadMore;
    this.marketingSwitch = marketingSwitch;
    this.marketingTextPartOne = marketingTextPartOne;
    this.marketingTextPartTwo = marketingTextPartTwo;
    this.signupButton = signupButton;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params and addView
    // below does the attaching. attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching. A break therefore lands at the throw with id naming
    // exactly the view that was missing.
    missingId: {
      id = R.id.toolbar;
      AllerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants. Fields nested inside
      // this scroll container are therefore still found by id from the root.
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputLayout nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      // The terms and marketing views follow. If termsBackground is missing, none of the views
      // after it are looked up, and only termsBackground is reported.
      id = R.id.termsBackground;
      MaterialCardView termsBackground = ViewBindings.findChildViewById(rootView, id);
      if (termsBackground == null) {
        break missingId;
      }

      id = R.id.termsTopPadding;
      View termsTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (termsTopPadding == null) {
        break missingId;
      }

      id = R.id.termsSwitch;
      SwitchCompat termsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (termsSwitch == null) {
        break missingId;
      }

      id = R.id.termsReadMore;
      TextView termsReadMore = ViewBindings.findChildViewById(rootView, id);
      if (termsReadMore == null) {
        break missingId;
      }

      id = R.id.marketingSwitch;
      SwitchCompat marketingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marketingSwitch == null) {
        break missingId;
      }

      id = R.id.marketingTextPartOne;
      TextView marketingTextPartOne = ViewBindings.findChildViewById(rootView, id);
      if (marketingTextPartOne == null) {
        break missingId;
      }

      id = R.id.marketingTextPartTwo;
      TextView marketingTextPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (marketingTextPartTwo == null) {
        break missingId;
      }

      // Found only after all fourteen views before it; if any of those is missing, this lookup
      // never runs.
      id = R.id.signupButton;
      ProgressButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seventeen lookups succeed. A different
      // root type throws ClassCastException here instead of the missing-view error.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, toolbar, content, nameInput, nameEditText, emailInput, emailEditText, passwordInput, passwordEditText, termsBackground, termsTopPadding, termsSwitch, termsReadMore, marketingSwitch, marketingTextPartOne, marketingTextPartTwo, signupButton, loadingOverlay);
    }
    // getResourceName renders the id as package:type/entry. For example, a missing loadingOverlay
    // yields a message ending in "id/loadingOverlay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
