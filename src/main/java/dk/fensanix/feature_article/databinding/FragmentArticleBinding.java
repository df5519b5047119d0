/*
 * Binds the article fragment layout. inflate creates the views and passes the root to bind. bind
 * resolves toolbar, progressBarView, recyclerView, mediaView and continueButton in that order
 * among the root's children. A holder comes back only when all five are present; the first absent
 * one ends the search and is named in a NullPointerException. Several fields use custom view
 * classes from core_ui, so each of those ids must carry a view of that class or a subclass, and
 * the root must be a ConstraintLayout.
 */
package dk.fensanix.feature_article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.PageProgressBarView;
import dk.fensanix.core_ui.view.media_view.MediaView;
import dk.fensanix.feature_article.R;

/**
 * Holds the views of R.layout.fragment_article.
 */
public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AllerToolbar toolbar;

  @NonNull
  public final PageProgressBarView progressBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final MaterialButton continueButton;

  private FragmentArticleBinding(@NonNull ConstraintLayout rootView, @NonNull AllerToolbar toolbar, @NonNull PageProgressBarView progressBarView, @NonNull RecyclerView recyclerView, @NonNull MediaView mediaView, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressBarView = progressBarView;
    this.recyclerView = recyclerView;
    this.mediaView = mediaView;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent only shapes the layout params, and addView below needs
    // it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Searches children of the root only; ids are checked in field order, which decides which id
      // a layout missing several reports.
      AllerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      PageProgressBarView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root is cast to ConstraintLayout.
      return new FragmentArticleBinding((ConstraintLayout) rootView, toolbar, progressBarView, recyclerView, mediaView, continueButton);
    }
    // Only reached via break, with id set to the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
