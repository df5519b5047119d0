/*
 * Binds the account screen's layout to typed view references, either by inflating it or by
 * wrapping a root view that already exists. Both inflate overloads end in bind, which looks up the
 * thirteen required views in a fixed order beneath the root and throws on the first one it cannot
 * find. The included loading layout is not stored as a view: it is found as a plain View and
 * wrapped in its own LoadingBinding. A binding exists only once every lookup has succeeded, so
 * each field is non-null for the life of the object.
 */
package dk.fensanix.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.ContentItemButton;
import dk.fensanix.feature_profile.R;
import dk.fensanix.feature_profile.ui.view.PreferenceText;
import ui.binding.LoadingBinding;

/**
 * Holds the views of R.layout.account_fragment_layout.
 */
public final class AccountFragmentLayoutBinding implements ViewBinding {
  /**
   * The same object that bind received and cast, so getRoot hands back exactly the view the
   * lookups searched under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AllerToolbar toolbar;

  /**
   * Holds a nested LoadingBinding built over the included view with id loadingState, not that view
   * itself; reach the included layout's root through this binding.
   */
  @NonNull
  public final LoadingBinding loadingState;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final PreferenceText prefTextSubscription;

  @NonNull
  public final ContentItemButton prefAccountEmail;

  @NonNull
  public final ContentItemButton prefAccountPassword;

  @NonNull
  public final ContentItemButton buttonCancelSubscription;

  @NonNull
  public final ContentItemButton buttonPolicy;

  @NonNull
  public final ContentItemButton buttonTerms;

  @NonNull
  public final ContentItemButton buttonManageDevices;

  @NonNull
  public final ContentItemButton buttonDeleteAccount;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to the views it references;
   * groupDevice below works the same way.
   */
  @NonNull
  public final Group groupSubscription;

  @NonNull
  public final Group groupDevice;

  private AccountFragmentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AllerToolbar toolbar, @NonNull LoadingBinding loadingState, @NonNull NestedScrollView mainLayout, @NonNull PreferenceText prefTextSubscription, @NonNull ContentItemButton prefAccountEmail, @NonNull ContentItemButton prefAccountPassword, @NonNull ContentItemButton buttonCancelSubscription, @NonNull ContentItemButton buttonPolicy, @NonNull ContentItemButton buttonTerms, @NonNull ContentItemButton buttonManageDevices, @NonNull ContentItemButton buttonDeleteAccount, @NonNull Group groupSubscription, @NonNull Group groupDevice) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.loadingState = loadingState;
    this.mainLayout = mainLayout;
    this.prefTextSubscription = prefTextSubscription;
    this.prefAccountEmail = prefAccountEmail;
    this.prefAccountPassword = prefAccountPassword;
    this.buttonCancelSubscription = buttonCancelSubscription;
    this.buttonPolicy = buttonPolicy;
    this.buttonTerms = buttonTerms;
    this.buttonManageDevices = buttonManageDevices;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.groupSubscription = groupSubscription;
    this.groupDevice = groupDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root gets no LayoutParams from a container and its layout_
   * attributes go unresolved until a parent adds it.
   */
  @NonNull
  public static AccountFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent; the parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.account_fragment_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup first stores its id, then breaks out of this labeled block if the view is
    // absent, leaving that id in place; falling through to the return means every view was found.
    // Only the first missing view in this order is reported, and later lookups are skipped. The
    // label and the String below share the name missingId, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      id = R.id.toolbar;
      AllerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.loadingState;
      // Looked up as a plain View because it is only a carrier for LoadingBinding.bind on the next
      // step.
      View loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      LoadingBinding binding_loadingState = LoadingBinding.bind(loadingState);

      id = R.id.mainLayout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.prefTextSubscription;
      PreferenceText prefTextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (prefTextSubscription == null) {
        break missingId;
      }

      id = R.id.prefAccountEmail;
      ContentItemButton prefAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (prefAccountEmail == null) {
        break missingId;
      }

      id = R.id.prefAccountPassword;
      ContentItemButton prefAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (prefAccountPassword == null) {
        break missingId;
      }

      id = R.id.buttonCancelSubscription;
      ContentItemButton buttonCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelSubscription == null) {
        break missingId;
      }

      id = R.id.buttonPolicy;
      ContentItemButton buttonPolicy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPolicy == null) {
        break missingId;
      }

      id = R.id.buttonTerms;
      ContentItemButton buttonTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonTerms == null) {
        break missingId;
      }

      id = R.id.buttonManageDevices;
      ContentItemButton buttonManageDevices = ViewBindings.findChildViewById(rootView, id);
      if (buttonManageDevices == null) {
        break missingId;
      }

      id = R.id.buttonDeleteAccount;
      ContentItemButton buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.groupSubscription;
      Group groupSubscription = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscription == null) {
        break missingId;
      }

      id = R.id.groupDevice;
      Group groupDevice = ViewBindings.findChildViewById(rootView, id);
      if (groupDevice == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view exception.
      return new AccountFragmentLayoutBinding((ConstraintLayout) rootView, toolbar, binding_loadingState, mainLayout, prefTextSubscription, prefAccountEmail, prefAccountPassword, buttonCancelSubscription, buttonPolicy, buttonTerms, buttonManageDevices, buttonDeleteAccount, groupSubscription, groupDevice);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so if buttonTerms
    // were absent the message would end in ":id/buttonTerms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
