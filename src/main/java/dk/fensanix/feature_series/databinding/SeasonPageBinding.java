/*
 * Wraps a layout whose root is itself a RecyclerView, so the binding has no child fields. getRoot
 * returns that list. inflate builds the tree and delegates to bind. bind only checks for null and
 * casts; it looks up no ids.
 */
package dk.fensanix.feature_series.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.feature_series.R;

/**
 * Holds the views of R.layout.season_page.
 */
public final class SeasonPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private SeasonPageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the RecyclerView root, not parent.
    View root = inflater.inflate(R.layout.season_page, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonPageBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with the message rootView instead of failing
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not a RecyclerView.
    return new SeasonPageBinding((RecyclerView) rootView);
  }
}
