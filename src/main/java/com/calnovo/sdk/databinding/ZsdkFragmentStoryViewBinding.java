/*
 * Holds typed references to the five required child views of the zsdk_fragment_story_view layout,
 * including project-specific paywall and reader web views, under a ConstraintLayout root. inflate
 * loads the layout and hands the root to bind. bind looks the children up in a fixed order and
 * throws at the first one absent. The root doubles as rlBackground, so callers reach the same
 * object through either field.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;
import com.calnovo.sdk.meteredpaywall.presentation.MeteredPaywallView;
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView;

public final class ZsdkFragmentStoryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentNestedScrollView;

  @NonNull
  public final MeteredPaywallView meteredPaywallView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ReaderWebView readerWebview;

  @NonNull
  public final ConstraintLayout rlBackground;

  @NonNull
  public final View shadowPreviewArticle;

  private ZsdkFragmentStoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentNestedScrollView,
      @NonNull MeteredPaywallView meteredPaywallView, @NonNull ProgressBar progressBar,
      @NonNull ReaderWebView readerWebview, @NonNull ConstraintLayout rlBackground,
      @NonNull View shadowPreviewArticle) {
    this.rootView = rootView;
    this.contentNestedScrollView = contentNestedScrollView;
    this.meteredPaywallView = meteredPaywallView;
    this.progressBar = progressBar;
    this.readerWebview = readerWebview;
    this.rlBackground = rlBackground;
    this.shadowPreviewArticle = shadowPreviewArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkFragmentStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkFragmentStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.zsdk_fragment_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkFragmentStoryViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is scroll view, paywall, progress bar, web view, then shadow, and only the
    // first missing one is reported. For example, with both the paywall and the shadow absent, the
    // message names meteredPaywallView.
    missingId: {
      id = R.id.contentNestedScrollView;
      NestedScrollView contentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.meteredPaywallView;
      // findChildViewById casts to the declared type. A layout element of another class under this
      // ID therefore throws ClassCastException at this assignment rather than yielding null.
      MeteredPaywallView meteredPaywallView = ViewBindings.findChildViewById(rootView, id);
      if (meteredPaywallView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reader_webview;
      ReaderWebView readerWebview = ViewBindings.findChildViewById(rootView, id);
      if (readerWebview == null) {
        break missingId;
      }

      // This is taken from the root without a lookup, so it never triggers the missing-ID path. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rlBackground = (ConstraintLayout) rootView;

      id = R.id.shadow_preview_article;
      View shadowPreviewArticle = ViewBindings.findChildViewById(rootView, id);
      if (shadowPreviewArticle == null) {
        break missingId;
      }

      return new ZsdkFragmentStoryViewBinding((ConstraintLayout) rootView, contentNestedScrollView,
          meteredPaywallView, progressBar, readerWebview, rlBackground, shadowPreviewArticle);
    }
    // id holds the last ID tried, which after a break is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
