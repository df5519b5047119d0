/*
 * Binds module_categories, whose top element is itself a RecyclerView with no named children, so
 * this holder exposes only that root. inflate builds the view and passes it to bind, which checks
 * the argument for null and casts it.
 */
package dk.fensanix.feature_modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.feature_modules.R;

/**
 * Holds the views of R.layout.module_categories.
 */
public final class ModuleCategoriesBinding implements ViewBinding {
  /**
   * The single view this binding exposes; it is both the root and the list.
   */
  @NonNull
  private final RecyclerView rootView;

  private ModuleCategoriesBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the RecyclerView root is returned; a parent, if given, supplies only
    // layout params.
    View root = inflater.inflate(R.layout.module_categories, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCategoriesBinding bind(@NonNull View rootView) {
    // No children are looked up here, so the null check on the argument is the only validation,
    // and its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException unless the given view is a RecyclerView.
    return new ModuleCategoriesBinding((RecyclerView) rootView);
  }
}
