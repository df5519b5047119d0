/*
 * Holds the article screen's views for direct access: a ContentContainerView root, an action
 * MaterialButton, the ArticleHeaderMediaView header, a PageProgressBarView, the RecyclerView and
 * the AllerToolbar. getRoot hands back the ContentContainerView, so whatever attaches the screen
 * gets that container.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.PageProgressBarView;
import dk.fensanix.core_ui.view.content_container_view.ContentContainerView;
import dk.fensanix.feature_article.ui.view.ArticleHeaderMediaView;

public final class ArticleScreenBinding implements ViewBinding {
  @NonNull
  public final ContentContainerView rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ArticleHeaderMediaView headerMedia;

  @NonNull
  public final PageProgressBarView progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AllerToolbar toolbar;

  /**
   * Assigns each reference once; the fields are final, so pointing at different views needs a new
   * binding.
   */
  public ArticleScreenBinding(@NonNull ContentContainerView rootView,
      @NonNull MaterialButton actionButton, @NonNull ArticleHeaderMediaView headerMedia,
      @NonNull PageProgressBarView progressBar, @NonNull RecyclerView recyclerView,
      @NonNull AllerToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.headerMedia = headerMedia;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the container typed as View, as ViewBinding requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
