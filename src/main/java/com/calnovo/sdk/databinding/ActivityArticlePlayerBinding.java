/*
 * Binds the views of the article player layout to typed fields. Both inflate overloads end in
 * bind, which looks up the nine required children by id in a fixed order. On the first one it
 * cannot find, bind throws a NullPointerException naming that view's resource. Only when all nine
 * are present does it call the private constructor, so every field is non-null. The root is cast
 * to ConstraintLayout, and getRoot returns that same view.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnovo.core.presentation.view.CalnovoToolbar;
import com.calnovo.sdk.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds the views of R.layout.activity_article_player.
 */
public final class ActivityArticlePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalnovoToolbar toolbar;

  @NonNull
  public final TextView tvIssueTitle;

  @NonNull
  public final TextView tvStoryTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityArticlePlayerBinding(@NonNull ConstraintLayout rootView, @NonNull CalnovoToolbar toolbar, @NonNull TextView tvIssueTitle, @NonNull TextView tvStoryTitle, @NonNull ImageView ivCover, @NonNull PlayerView playerView, @NonNull View overlay, @NonNull ProgressBar loadingView, @NonNull TextView errorView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvIssueTitle = tvIssueTitle;
    this.tvStoryTitle = tvStoryTitle;
    this.ivCover = ivCover;
    this.playerView = playerView;
    this.overlay = overlay;
    this.loadingView = loadingView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the layout root is inflated without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards only if asked. That
    // way bind receives the layout root itself, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_article_player, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but attachToParent true with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlePlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A labeled block: each break leaves it, skips the return and falls through to the throw
    // below, with id holding the view that was missing.
    missingId: {
      id = R.id.toolbar;
      CalnovoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvIssueTitle;
      TextView tvIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTitle == null) {
        break missingId;
      }

      id = R.id.tvStoryTitle;
      TextView tvStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTitle == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityArticlePlayerBinding((ConstraintLayout) rootView, toolbar, tvIssueTitle, tvStoryTitle, ivCover, playerView, overlay, loadingView, errorView, progressBar);
    }
    // Example: if ivCover is absent, id is R.id.ivCover and the message ends with its full
    // resource name, such as "<package>:id/ivCover". Views after it are not checked, so only the
    // first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
