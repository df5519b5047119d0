/*
 * Holds typed references to the views of a gallery screen under a RelativeLayout root. The
 * children are a GalleryViewPager, a close icon and close text, a page-count text, a divider, an
 * info container and a LinearLayout. The inflate overloads build the tree from the layout resource
 * and pass its root to bind. bind looks up all seven children by id before the private constructor
 * stores them.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;
import com.calnovo.sdk.gallery.presentation.GalleryViewPager;

public final class ZsdkActivityGalleryBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final LinearLayout lnPhotoGallery;

  @NonNull
  public final TextView tvCloseText;

  @NonNull
  public final TextView tvNumPages;

  @NonNull
  public final GalleryViewPager viewPager;

  @NonNull
  public static ZsdkActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated with attachToRoot false, so the parent only provides layout params. The explicit
   * addView runs only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ZsdkActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zsdk_activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ZsdkActivityGalleryBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout infoContainer, @NonNull ImageView ivCloseButton,
      @NonNull LinearLayout lnPhotoGallery, @NonNull TextView tvCloseText,
      @NonNull TextView tvNumPages, @NonNull GalleryViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.infoContainer = infoContainer;
    this.ivCloseButton = ivCloseButton;
    this.lnPhotoGallery = lnPhotoGallery;
    this.tvCloseText = tvCloseText;
    this.tvNumPages = tvNumPages;
    this.viewPager = viewPager;
  }

  /**
   * The id variable tracks the current lookup, so the first absent view decides the message. For
   * example, with divider and info_container present but iv_close_button absent, the exception
   * names iv_close_button and the remaining four ids are never searched.
   */
  @NonNull
  public static ZsdkActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_container;
      RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_close_button;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.ln_photo_gallery;
      LinearLayout lnPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (lnPhotoGallery == null) {
        break missingId;
      }

      id = R.id.tv_close_text;
      TextView tvCloseText = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseText == null) {
        break missingId;
      }

      id = R.id.tv_num_pages;
      TextView tvNumPages = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPages == null) {
        break missingId;
      }

      id = R.id.view_pager;
      GalleryViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ZsdkActivityGalleryBinding((RelativeLayout) rootView, divider, infoContainer,
          ivCloseButton, lnPhotoGallery, tvCloseText, tvNumPages, viewPager);
    }
    // getResourceName converts the numeric id to its package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
