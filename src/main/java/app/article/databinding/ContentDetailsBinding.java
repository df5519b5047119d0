/*
 * Binds the content_details layout used by ArticleDetailsItem: a LinearLayout with a date TextView
 * and a credit TextView. inflate builds the layout and delegates to bind, so both entry points end
 * in the same lookup. That lookup returns a binding over the two views or throws a
 * NullPointerException naming the missing one.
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
 * Holds the views of R.layout.content_details.
 */
public final class ContentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView creditView;

  private ContentDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView dateView, @NonNull TextView creditView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.creditView = creditView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // dateView is checked before creditView, so when both are absent the message names only
    // dateView.
    missingId: {
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.creditView;
      TextView creditView = ViewBindings.findChildViewById(rootView, id);
      if (creditView == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root is one; any other root class makes this
      // line throw ClassCastException.
      return new ContentDetailsBinding((LinearLayout) rootView, dateView, creditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
