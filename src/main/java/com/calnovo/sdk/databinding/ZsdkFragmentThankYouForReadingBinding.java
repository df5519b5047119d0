/*
 * Holds typed references to the views of the zsdk_fragment_thank_you_for_reading layout: a
 * ConstraintLayout root holding a button, an issue image and four text views. inflate loads the
 * layout and gives the root to bind. bind looks up the six children in field order and throws
 * naming the first one that is absent. The root itself is returned as both getRoot() and
 * rlBackground, so the two are interchangeable.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class ZsdkFragmentThankYouForReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToThankYouForReadingCallback;

  @NonNull
  public final ImageView ivThankYouIssueImage;

  @NonNull
  public final ConstraintLayout rlBackground;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final TextView tvThankYouForReading;

  private ZsdkFragmentThankYouForReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToThankYouForReadingCallback, @NonNull ImageView ivThankYouIssueImage,
      @NonNull ConstraintLayout rlBackground, @NonNull TextView tvClose,
      @NonNull TextView tvIssueDate, @NonNull TextView tvIssueName,
      @NonNull TextView tvThankYouForReading) {
    this.rootView = rootView;
    this.btnGoToThankYouForReadingCallback = btnGoToThankYouForReadingCallback;
    this.ivThankYouIssueImage = ivThankYouIssueImage;
    this.rlBackground = rlBackground;
    this.tvClose = tvClose;
    this.tvIssueDate = tvIssueDate;
    this.tvIssueName = tvIssueName;
    this.tvThankYouForReading = tvThankYouForReading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkFragmentThankYouForReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkFragmentThankYouForReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params. When attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.zsdk_fragment_thank_you_for_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkFragmentThankYouForReadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one error path serve every lookup, because each step writes id first
    // and a break carries the failing ID out. For example, if the button, image and close text
    // exist but the date text does not, id is R.id.tv_issue_date.
    missingId: {
      id = R.id.btn_go_to_thank_you_for_reading_callback;
      // findChildViewById casts to the declared type. An element of another class under this ID
      // throws ClassCastException on assignment instead of returning null.
      Button btnGoToThankYouForReadingCallback = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToThankYouForReadingCallback == null) {
        break missingId;
      }

      id = R.id.iv_thank_you_issue_image;
      ImageView ivThankYouIssueImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThankYouIssueImage == null) {
        break missingId;
      }

      // This is cast rather than looked up, so it needs no ID and cannot take the break. A root of
      // another class throws ClassCastException.
      ConstraintLayout rlBackground = (ConstraintLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_issue_date;
      TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_issue_name;
      TextView tvIssueName = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueName == null) {
        break missingId;
      }

      id = R.id.tv_thank_you_for_reading;
      TextView tvThankYouForReading = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYouForReading == null) {
        break missingId;
      }

      return new ZsdkFragmentThankYouForReadingBinding((ConstraintLayout) rootView,
          btnGoToThankYouForReadingCallback, ivThankYouIssueImage, rlBackground, tvClose,
          tvIssueDate, tvIssueName, tvThankYouForReading);
    }
    // getResourceName turns the int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
