/*
 * Inflates or wraps the collection layout and exposes its recycler list, empty view, state view
 * and toolbar background. The inflate overloads delegate to bind. Bind looks up these four
 * children by id in that order and builds the binding only if all exist. The first one not found
 * is named in a thrown NullPointerException. The root must be a ConstraintLayout, which is cast
 * only after the lookups.
 */
package dk.fensanix.feature_collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.core_ui.base.BaseStateView;
import dk.fensanix.core_ui.view.EmptyView;
import dk.fensanix.feature_collection.R;

/**
 * Holds the views of R.layout.fragment_collection.
 */
public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final BaseStateView baseStatesLayout;

  /**
   * Typed as plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View toolbarBackground;

  private FragmentCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull EmptyView emptyView, @NonNull BaseStateView baseStatesLayout, @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.baseStatesLayout = baseStatesLayout;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because the explicit addView follows.
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break leaves id at the view that failed. For example, id is R.id.baseStatesLayout when the
    // recycler and empty view were found but the state view was not.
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

      id = R.id.baseStatesLayout;
      BaseStateView baseStatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseStatesLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // Reached only with all four children found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentCollectionBinding((ConstraintLayout) rootView, recyclerView, emptyView, baseStatesLayout, toolbarBackground);
    }
    // Converts the numeric id to its package:type/entry name for the exception message, e.g.
    // ending in "id/toolbarBackground".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
