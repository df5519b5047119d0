/*
 * Binds the delete-account screen's layout to typed view references, through inflation or from an
 * existing root. The inflate overloads both route into bind, which finds seven required views in a
 * set order beneath the root and throws as soon as one is missing. The view with id loadingState
 * is kept only as a LoadingBinding wrapped around the included layout. Because construction
 * happens only after all lookups pass, every field is non-null.
 */
package dk.fensanix.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.core_ui.view.ProgressButton;
import dk.fensanix.feature_profile.R;
import ui.binding.LoadingBinding;

/**
 * Holds the views of R.layout.activity_delete_account.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final ProgressButton buttonDeleteAccount;

  @NonNull
  public final ProgressButton buttonCancelSubscription;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * A nested binding over the included view with id loadingState rather than the view itself; it
   * is the last of the seven lookups, so a missing earlier view stops bind before this is built.
   */
  @NonNull
  public final LoadingBinding loadingState;

  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonClose, @NonNull TextView textTitle, @NonNull TextView textDescription, @NonNull ProgressButton buttonDeleteAccount, @NonNull ProgressButton buttonCancelSubscription, @NonNull FrameLayout frameContainer, @NonNull LoadingBinding loadingState) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.textTitle = textTitle;
    this.textDescription = textDescription;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.buttonCancelSubscription = buttonCancelSubscription;
    this.frameContainer = frameContainer;
    this.loadingState = loadingState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no container to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind needs; attaching
    // is done by hand on the next lines, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if buttonClose is found but textTitle is not, id is left as R.id.textTitle, the
    // break jumps past the remaining five lookups and the constructor, and only textTitle is named
    // in the error.
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.buttonDeleteAccount;
      ProgressButton buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.buttonCancelSubscription;
      ProgressButton buttonCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelSubscription == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.loadingState;
      View loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so LoadingBinding.bind is never handed a
      // null view.
      LoadingBinding binding_loadingState = LoadingBinding.bind(loadingState);

      // The cast fixes the root type; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, buttonClose, textTitle, textDescription, buttonDeleteAccount, buttonCancelSubscription, frameContainer, binding_loadingState);
    }
    // Converts the id left by the failed lookup into its resource name, which becomes the tail of
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
