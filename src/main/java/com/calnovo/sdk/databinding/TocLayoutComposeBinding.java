/*
 * Binds a layout whose root is a TocLayout holding a ComposeView and an included NavigationView.
 * The included view gets its own nested NavViewTocListBinding. bind first finds the included view
 * and binds it, then finds the ComposeView. The root itself becomes the tocLayout field.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;
import com.calnovo.sdk.toc.presentation.TocLayout;

public final class TocLayoutComposeBinding implements ViewBinding {
  @NonNull
  private final TocLayout rootView;

  /**
   * A whole binding for the included layout rather than a single view, so its children are reached
   * through it, as in navViewTocListId.tocSearchView.
   */
  @NonNull
  public final NavViewTocListBinding navViewTocListId;

  @NonNull
  public final ComposeView tocComposeContent;

  /**
   * Mapped to {@link TocLayout}
   */
  @NonNull
  public final TocLayout tocLayout;

  @NonNull
  public static TocLayoutComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public TocLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TocLayoutComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toc_layout_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private TocLayoutComposeBinding(@NonNull TocLayout rootView,
      @NonNull NavViewTocListBinding navViewTocListId, @NonNull ComposeView tocComposeContent,
      @NonNull TocLayout tocLayout) {
    this.rootView = rootView;
    this.navViewTocListId = navViewTocListId;
    this.tocComposeContent = tocComposeContent;
    this.tocLayout = tocLayout;
  }

  /**
   * The nested bind runs before toc_compose_content is looked up. A view missing inside the
   * include therefore surfaces as NavViewTocListBinding's own NullPointerException naming the
   * inner id. This block's message is used only for nav_view_toc_list_id or toc_compose_content.
   */
  @NonNull
  public static TocLayoutComposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_view_toc_list_id;
      View navViewTocListId = ViewBindings.findChildViewById(rootView, id);
      if (navViewTocListId == null) {
        break missingId;
      }
      // Requires the included view to be a NavigationView, since the nested bind casts it to one.
      NavViewTocListBinding binding_navViewTocListId = NavViewTocListBinding.bind(navViewTocListId);

      id = R.id.toc_compose_content;
      ComposeView tocComposeContent = ViewBindings.findChildViewById(rootView, id);
      if (tocComposeContent == null) {
        break missingId;
      }

      // The root is both rootView and tocLayout; a root of another type fails here with
      // ClassCastException.
      TocLayout tocLayout = (TocLayout) rootView;

      return new TocLayoutComposeBinding((TocLayout) rootView, binding_navViewTocListId,
          tocComposeContent, tocLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
