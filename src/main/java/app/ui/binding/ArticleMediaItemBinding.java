/*
 * View-binding holder for an article media item. It keeps a ConstraintLayout root plus separator,
 * MediaView, headline and body text views, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class ArticleMediaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final MediaView media;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView body;

  /**
   * Only stores the references it is given; it does no inflation or view lookup itself.
   */
  public ArticleMediaItemBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull MediaView media, @NonNull TextView headline, @NonNull TextView body) {
    this.rootView = rootView;
    this.separator = separator;
    this.media = media;
    this.headline = headline;
    this.body = body;
  }

  /**
   * Returns the ConstraintLayout typed as View, which the ViewBinding contract asks for.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
