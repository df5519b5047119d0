/*
 * Wraps an inflated zsdk_dialog_fragment_switch_to_text_mode layout, giving the root and its title
 * and two buttons as ready fields. inflate builds the tree unattached, optionally adds it to a
 * parent, and then hands it to bind. bind finds the three children in order and throws on the
 * first one that is missing. A binding object therefore only exists with all three views present.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnovo.sdk.R;

/**
 * Holds the views of R.layout.zsdk_dialog_fragment_switch_to_text_mode.
 */
public final class ZsdkDialogFragmentSwitchToTextModeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView zsdkDialogFragmentSwitchToTextModeTitleTv;

  @NonNull
  public final Button zsdkDialogFragmentSwitchToTextModePositiveB;

  @NonNull
  public final Button zsdkDialogFragmentSwitchToTextModeNegativeB;

  private ZsdkDialogFragmentSwitchToTextModeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView zsdkDialogFragmentSwitchToTextModeTitleTv, @NonNull Button zsdkDialogFragmentSwitchToTextModePositiveB, @NonNull Button zsdkDialogFragmentSwitchToTextModeNegativeB) {
    this.rootView = rootView;
    this.zsdkDialogFragmentSwitchToTextModeTitleTv = zsdkDialogFragmentSwitchToTextModeTitleTv;
    this.zsdkDialogFragmentSwitchToTextModePositiveB = zsdkDialogFragmentSwitchToTextModePositiveB;
    this.zsdkDialogFragmentSwitchToTextModeNegativeB = zsdkDialogFragmentSwitchToTextModeNegativeB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkDialogFragmentSwitchToTextModeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root has no container layout params. Suits a dialog
    // that sets the view as its own content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkDialogFragmentSwitchToTextModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself. When attachToParent is true, addView
    // attaches it, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.zsdk_dialog_fragment_switch_to_text_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkDialogFragmentSwitchToTextModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so when a lookup fails and breaks out of this block, id
    // still names that view for the error message.
    missingId: {
      id = R.id.zsdkDialogFragmentSwitchToTextModeTitleTv;
      TextView zsdkDialogFragmentSwitchToTextModeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (zsdkDialogFragmentSwitchToTextModeTitleTv == null) {
        break missingId;
      }

      id = R.id.zsdkDialogFragmentSwitchToTextModePositiveB;
      Button zsdkDialogFragmentSwitchToTextModePositiveB = ViewBindings.findChildViewById(rootView, id);
      if (zsdkDialogFragmentSwitchToTextModePositiveB == null) {
        break missingId;
      }

      id = R.id.zsdkDialogFragmentSwitchToTextModeNegativeB;
      Button zsdkDialogFragmentSwitchToTextModeNegativeB = ViewBindings.findChildViewById(rootView, id);
      if (zsdkDialogFragmentSwitchToTextModeNegativeB == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ZsdkDialogFragmentSwitchToTextModeBinding((ConstraintLayout) rootView, zsdkDialogFragmentSwitchToTextModeTitleTv, zsdkDialogFragmentSwitchToTextModePositiveB, zsdkDialogFragmentSwitchToTextModeNegativeB);
    }
    // Converts the failing id into its resource name for the NullPointerException message, e.g.
    // the name of R.id.zsdkDialogFragmentSwitchToTextModeNegativeB when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
