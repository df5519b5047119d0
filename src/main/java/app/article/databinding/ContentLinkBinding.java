/*
 * Binds the content_link layout: a ConstraintLayout root holding an accent background View and an
 * AllerTextView title. inflate builds the layout, attaches it on request and passes the root to
 * bind. bind looks up both children by id and wraps them, or throws a NullPointerException naming
 * the first one missing.
 */
package app.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.article.R;
import dk.fensanix.core_ui.view.AllerTextView;

/**
 * Holds the views of R.layout.content_link.
 */
public final class ContentLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View accentBackground;

  @NonNull
  public final AllerTextView titleView;

  private ContentLinkBinding(@NonNull ConstraintLayout rootView, @NonNull View accentBackground, @NonNull AllerTextView titleView) {
    this.rootView = rootView;
    this.accentBackground = accentBackground;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLinkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accentBackground;
      // accentBackground is looked up first, so if neither child exists the error names
      // accentBackground.
      View accentBackground = ViewBindings.findChildViewById(rootView, id);
      if (accentBackground == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The result is cast to AllerTextView at this assignment, so a view of another class under
      // this id throws ClassCastException rather than reaching the missing-id branch.
      AllerTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which matches getRoot's return type.
      return new ContentLinkBinding((ConstraintLayout) rootView, accentBackground, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
