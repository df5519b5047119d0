/*
 * Holds typed references to the views of the zsdk_fragment_cover_image layout. inflate loads the
 * layout and passes its root to bind. bind looks up the image view and then the progress bar, and
 * throws at the first one that is absent. The root, cast to RelativeLayout, serves as both
 * getRoot() and rlBackground.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class ZsdkFragmentCoverImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBackground;

  private ZsdkFragmentCoverImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoverImage, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBackground) {
    this.rootView = rootView;
    this.ivCoverImage = ivCoverImage;
    this.progressBar = progressBar;
    this.rlBackground = rlBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkFragmentCoverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkFragmentCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without attaching the view.
    // Attaching happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zsdk_fragment_cover_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkFragmentCoverImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming the missing view. For example, id is
    // R.id.progress_bar when only the progress bar is absent.
    missingId: {
      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This is the same object as rootView, so a root of another type throws ClassCastException
      // here.
      RelativeLayout rlBackground = (RelativeLayout) rootView;

      return new ZsdkFragmentCoverImageBinding((RelativeLayout) rootView, ivCoverImage, progressBar,
          rlBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
