/*
 * Wraps a grouped series section in the search filter: a ConstraintLayout with a title, a
 * RecyclerView and a seeMoreButton TextView. inflate creates the layout and hands its root to
 * bind, which finds title, recyclerView and seeMoreButton in that order. The first absent one
 * stops the search with a NullPointerException that names it. Only a complete set produces a
 * binding, through the private constructor.
 */
package dk.fensanix.feature_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.feature_search.R;

/**
 * Holds the views of R.layout.item_search_filter_series_group.
 */
public final class ItemSearchFilterSeriesGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Only the RecyclerView itself is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a TextView, so the layout element under seeMoreButton must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView seeMoreButton;

  private ItemSearchFilterSeriesGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull RecyclerView recyclerView, @NonNull TextView seeMoreButton) {
    this.rootView = rootView;
    this.title = title;
    this.recyclerView = recyclerView;
    this.seeMoreButton = seeMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterSeriesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterSeriesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_filter_series_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterSeriesGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If title and recyclerView resolved but this lookup fails, the exception message ends with
      // seeMoreButton's full resource name.
      id = R.id.seeMoreButton;
      TextView seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      return new ItemSearchFilterSeriesGroupBinding((ConstraintLayout) rootView, title, recyclerView, seeMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
