/*
 * Wraps the module_label_overlay layout, whose root is itself a RecyclerView, so no child lookup
 * happens. bind casts the given view and stores it twice, as the root and as recyclerView. Both
 * inflate overloads create the tree and delegate to bind.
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

public final class ModuleLabelOverlayBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ModuleLabelOverlayBinding(@NonNull RecyclerView rootView,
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
  public static ModuleLabelOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLabelOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached; addView attaches it only when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.module_label_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLabelOverlayBinding bind(@NonNull View rootView) {
    // The explicit check fails at once with the message rootView instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    // Both arguments are the same object, so getRoot and recyclerView return one view. A root that
    // is not a RecyclerView fails the cast with ClassCastException.
    return new ModuleLabelOverlayBinding((RecyclerView) rootView, recyclerView);
  }
}
