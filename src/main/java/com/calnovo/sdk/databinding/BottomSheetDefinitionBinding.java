/*
 * Binds the views of the definition bottom sheet layout: ten required children under a
 * ConstraintLayout root. inflate creates the root without attaching it, adds it to the parent only
 * when asked, and passes it to bind. bind resolves definitionWrapper first and closeBtn last, and
 * stops at the first absent id with a NullPointerException that names it. Only a complete set
 * reaches the private constructor, so every public field is non-null.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnovo.sdk.R;

/**
 * Holds the views of R.layout.bottom_sheet_definition.
 */
public final class BottomSheetDefinitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout definitionWrapper;

  @NonNull
  public final TextView wordTv;

  @NonNull
  public final View titleLine;

  @NonNull
  public final WebView definitionTv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final View goToWikiBtn;

  @NonNull
  public final TextView goToWikiTv;

  @NonNull
  public final ImageView goToWikiIv;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Private: only bind creates a binding, and only after all ten lookups succeed.
   */
  private BottomSheetDefinitionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout definitionWrapper, @NonNull TextView wordTv, @NonNull View titleLine, @NonNull WebView definitionTv, @NonNull ProgressBar loadingPb, @NonNull TextView errorTv, @NonNull View goToWikiBtn, @NonNull TextView goToWikiTv, @NonNull ImageView goToWikiIv, @NonNull ImageView closeBtn) {
    this.rootView = rootView;
    this.definitionWrapper = definitionWrapper;
    this.wordTv = wordTv;
    this.titleLine = titleLine;
    this.definitionTv = definitionTv;
    this.loadingPb = loadingPb;
    this.errorTv = errorTv;
    this.goToWikiBtn = goToWikiBtn;
    this.goToWikiTv = goToWikiTv;
    this.goToWikiIv = goToWikiIv;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the sheet's root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, because inflating with true would return the parent, and bind
    // would then receive the parent instead of the sheet's root.
    View root = inflater.inflate(R.layout.bottom_sheet_definition, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDefinitionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields. Each break skips the return and reaches the throw
    // with id left at the view that failed.
    missingId: {
      id = R.id.definitionWrapper;
      ConstraintLayout definitionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (definitionWrapper == null) {
        break missingId;
      }

      id = R.id.wordTv;
      TextView wordTv = ViewBindings.findChildViewById(rootView, id);
      if (wordTv == null) {
        break missingId;
      }

      id = R.id.titleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.definitionTv;
      WebView definitionTv = ViewBindings.findChildViewById(rootView, id);
      if (definitionTv == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.goToWikiBtn;
      View goToWikiBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToWikiBtn == null) {
        break missingId;
      }

      id = R.id.goToWikiTv;
      TextView goToWikiTv = ViewBindings.findChildViewById(rootView, id);
      if (goToWikiTv == null) {
        break missingId;
      }

      id = R.id.goToWikiIv;
      ImageView goToWikiIv = ViewBindings.findChildViewById(rootView, id);
      if (goToWikiIv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Reached only when all ten views were found; definitionWrapper is a ConstraintLayout of its
      // own, separate from the root that is cast here.
      return new BottomSheetDefinitionBinding((ConstraintLayout) rootView, definitionWrapper, wordTv, titleLine, definitionTv, loadingPb, errorTv, goToWikiBtn, goToWikiTv, goToWikiIv, closeBtn);
    }
    // Example: if goToWikiTv is missing, the seven lookups before it succeed, id is
    // R.id.goToWikiTv, and the message names that resource. goToWikiIv and closeBtn are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
