/*
 * Binds the content_top_details layout: inflate builds the view tree, and bind finds the category,
 * title and summary text views by id and keeps them with the LinearLayout root. A missing view
 * makes bind throw, so every field of a returned binding is set.
 */
package app.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.article.R;
import android.widget.TextView;

/**
 * Holds the views of R.layout.content_top_details.
 */
public final class ContentTopDetailsBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; bind fails with ClassCastException if that root is not a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView summaryView;

  private ContentTopDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryView, @NonNull TextView titleView, @NonNull TextView summaryView) {
    this.rootView = rootView;
    this.categoryView = categoryView;
    this.titleView = titleView;
    this.summaryView = summaryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only. Adding the root to parent happens below
    // when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_top_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTopDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so a break leaves the first missing id in category, title,
    // summary order. For example, with only summaryView absent, id is R.id.summaryView.
    missingId: {
      id = R.id.categoryView;
      TextView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.summaryView;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      return new ContentTopDetailsBinding((LinearLayout) rootView, categoryView, titleView, summaryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
