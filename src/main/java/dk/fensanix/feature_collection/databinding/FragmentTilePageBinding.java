/*
 * Inflates or wraps the tile page layout, whose root is a ContentContainerView, and exposes its
 * recycler list and empty view. The inflate overloads delegate to bind. Bind looks up both
 * children by id and throws a NullPointerException naming the first missing one. Otherwise it
 * casts the root to ContentContainerView and returns the binding.
 */
package dk.fensanix.feature_collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.core_ui.view.EmptyView;
import dk.fensanix.core_ui.view.content_container_view.ContentContainerView;
import dk.fensanix.feature_collection.R;

/**
 * Holds the views of R.layout.fragment_tile_page.
 */
public final class FragmentTilePageBinding implements ViewBinding {
  /**
   * Typed as ContentContainerView rather than ConstraintLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final ContentContainerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyView emptyView;

  private FragmentTilePageBinding(@NonNull ContentContainerView rootView, @NonNull RecyclerView recyclerView, @NonNull EmptyView emptyView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ContentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches when asked, so attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTilePageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break leaves id on the failed view. For example, id is R.id.emptyView when only the
    // recycler was found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ContentContainerView. It is
      // reached only after both lookups succeed.
      return new FragmentTilePageBinding((ContentContainerView) rootView, recyclerView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
