/*
 * Holds typed references to a bottom-sheet layout with a ConstraintLayout root, a RecyclerView and
 * a handle image. The inflate overloads build the tree and hand its root to bind. bind looks up
 * the two children by id and passes them, plus the root itself, to the private constructor.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class PdfPagesBottomSheetBinding implements ViewBinding {
  /**
   * Same object as pdfPagesBottomSheetId; both come from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView navigationRecyclerView;

  @NonNull
  public final ImageView pdfNavigationHandle;

  /**
   * Mapped to {@link ConstraintLayout}
   */
  @NonNull
  public final ConstraintLayout pdfPagesBottomSheetId;

  @NonNull
  public static PdfPagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated unattached and is added through addView only when attachToParent is true.
   * That case needs a non-null parent.
   */
  @NonNull
  public static PdfPagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_pages_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private PdfPagesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView navigationRecyclerView, @NonNull ImageView pdfNavigationHandle,
      @NonNull ConstraintLayout pdfPagesBottomSheetId) {
    this.rootView = rootView;
    this.navigationRecyclerView = navigationRecyclerView;
    this.pdfNavigationHandle = pdfNavigationHandle;
    this.pdfPagesBottomSheetId = pdfPagesBottomSheetId;
  }

  /**
   * Only navigation_recycler_view and pdf_navigation_handle are searched for. If the recycler view
   * is absent, the exception names it and the handle is never looked up.
   */
  @NonNull
  public static PdfPagesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigation_recycler_view;
      RecyclerView navigationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationRecyclerView == null) {
        break missingId;
      }

      id = R.id.pdf_navigation_handle;
      ImageView pdfNavigationHandle = ViewBindings.findChildViewById(rootView, id);
      if (pdfNavigationHandle == null) {
        break missingId;
      }

      // The root doubles as pdfPagesBottomSheetId, so it is never reported as missing. A root of
      // another type fails here with ClassCastException.
      ConstraintLayout pdfPagesBottomSheetId = (ConstraintLayout) rootView;

      return new PdfPagesBottomSheetBinding((ConstraintLayout) rootView, navigationRecyclerView,
          pdfNavigationHandle, pdfPagesBottomSheetId);
    }
    // id holds whichever of the two lookups broke out; getResourceName expands it into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
