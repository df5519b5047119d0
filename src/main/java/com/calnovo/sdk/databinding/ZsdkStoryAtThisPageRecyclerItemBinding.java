/*
 * Binds the story-item layout, whose root is a CardView, to typed fields for one image and three
 * text views. Each inflate overload builds the view tree and then passes it to bind. bind looks up
 * the four children by id and returns a binding that holds them. If any child is absent, bind
 * throws, and the message names the id that was not found.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class ZsdkStoryAtThisPageRecyclerItemBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivStoryImage;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvTitle;

  private ZsdkStoryAtThisPageRecyclerItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivStoryImage, @NonNull TextView tvIntro, @NonNull TextView tvPageNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStoryImage = ivStoryImage;
    this.tvIntro = tvIntro;
    this.tvPageNum = tvPageNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkStoryAtThisPageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is passed, LayoutInflater does not create LayoutParams for the root from
    // the layout's attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkStoryAtThisPageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand afterwards, so the root handed to
    // bind is the item view itself and never the parent. When attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.zsdk_story_at_this_page_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkStoryAtThisPageRecyclerItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so a missing one can be reported
    int id;
    // Each failed lookup leaves the block with id still holding the missing view's id. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_story_image;
      ImageView ivStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryImage == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ZsdkStoryAtThisPageRecyclerItemBinding((CardView) rootView, ivStoryImage, tvIntro,
          tvPageNum, tvTitle);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
