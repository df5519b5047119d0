/*
 * Wraps an inflated zsdk_conversion_box layout and holds direct references to its root and six
 * child views, so callers read fields instead of looking views up. Both inflate overloads lead
 * into bind: the inflater builds the view tree without attaching it, and the tree is added to the
 * parent only when asked. bind then looks up each child by id in a fixed order and throws, naming
 * the first missing id, if any is absent. Since the private constructor is reached only after
 * every lookup succeeds, a binding object has every field set.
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

/**
 * Holds the views of R.layout.zsdk_conversion_box.
 */
public final class ZsdkConversionBoxBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conversionBoxContainer;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final TextView tvPublicationName;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final Button btNavigate;

  @NonNull
  public final ImageView ivClose;

  private ZsdkConversionBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conversionBoxContainer, @NonNull ImageView ivCoverImage, @NonNull TextView tvPublicationName, @NonNull TextView tvIssueName, @NonNull Button btNavigate, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.conversionBoxContainer = conversionBoxContainer;
    this.ivCoverImage = ivCoverImage;
    this.tvPublicationName = tvPublicationName;
    this.tvIssueName = tvIssueName;
    this.btNavigate = btNavigate;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkConversionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkConversionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view by hand returns the inflated
    // root rather than the parent, while still letting the parent supply layout params. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.zsdk_conversion_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkConversionBoxBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, which reads id
    // to name the missing view. Reaching the end of the block means all six views were found.
    missingId: {
      id = R.id.conversion_box_container;
      ConstraintLayout conversionBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversionBoxContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.tv_publication_name;
      TextView tvPublicationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicationName == null) {
        break missingId;
      }

      id = R.id.tv_issue_name;
      TextView tvIssueName = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueName == null) {
        break missingId;
      }

      id = R.id.bt_navigate;
      Button btNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btNavigate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ZsdkConversionBoxBinding((ConstraintLayout) rootView, conversionBoxContainer, ivCoverImage, tvPublicationName, tvIssueName, btNavigate, ivClose);
    }
    // getResourceName turns the numeric id left in id into its full resource name. For example, if
    // iv_close is missing, the message ends with the resource name of R.id.iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
