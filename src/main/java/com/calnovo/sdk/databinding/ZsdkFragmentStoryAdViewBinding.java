/*
 * Holds typed references to the views of the zsdk_fragment_story_ad_view layout. inflate loads it
 * and passes the root to bind. bind requires the ad image and then the progress bar, and throws at
 * the first one missing. The root, cast to RelativeLayout, is both getRoot() and rlBackground.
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

public final class ZsdkFragmentStoryAdViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBackground;

  private ZsdkFragmentStoryAdViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAd, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBackground) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.progressBar = progressBar;
    this.rlBackground = rlBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkFragmentStoryAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkFragmentStoryAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zsdk_fragment_story_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkFragmentStoryAdViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the missing view's ID for the error.
    // For example, id is R.id.iv_ad if the ad image is absent.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // There is no lookup here because the background is rootView itself. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlBackground = (RelativeLayout) rootView;

      return new ZsdkFragmentStoryAdViewBinding((RelativeLayout) rootView, ivAd, progressBar,
          rlBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
