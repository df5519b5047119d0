/*
 * Wraps the module_perspective_list layout, whose root is itself a RecyclerView, so nothing is
 * looked up by ID. bind casts the given view and stores the same object as both the root and
 * recyclerView. The inflate overloads create the tree and delegate to bind.
 */
package dk.fensanix.feature_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.feature_modules.R;

public final class ModulePerspectiveListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ModulePerspectiveListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePerspectiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePerspectiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching. addView attaches the root only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.module_perspective_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePerspectiveListBinding bind(@NonNull View rootView) {
    // Null fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    // getRoot and recyclerView return one object. A root of any other class fails the cast with
    // ClassCastException.
    return new ModulePerspectiveListBinding((RecyclerView) rootView, recyclerView);
  }
}
