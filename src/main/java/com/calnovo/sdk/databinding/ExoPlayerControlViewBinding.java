/*
 * Holds typed references to the views of a media-control layout under a ConstraintLayout root:
 * play, pause, replay, rewind and fast-forward buttons, a text view and two guidelines. Either
 * inflate overload builds the tree from the layout resource and passes its root to bind, which
 * looks up each child by id and hands them to the private constructor. Callers holding an already
 * inflated tree can call bind on it directly. Every field is final and non-null once the binding
 * exists.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  /**
   * The exact view given to bind, and what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final ImageButton exoReplay;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final TextView exoVelocity;

  @NonNull
  public final Guideline guideOneQuarter;

  @NonNull
  public final Guideline guideThreeQuarters;

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation always uses attachToRoot false, so the parent only supplies layout params. The root
   * is added by the explicit addView below, and only when attachToParent is true. In that case
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only bind calls this, after every child has been found, which is what lets all fields be
   * non-null.
   */
  private ExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull ImageButton exoReplay, @NonNull ImageButton exoRew, @NonNull TextView exoVelocity,
      @NonNull Guideline guideOneQuarter, @NonNull Guideline guideThreeQuarters) {
    this.rootView = rootView;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoReplay = exoReplay;
    this.exoRew = exoRew;
    this.exoVelocity = exoVelocity;
    this.guideOneQuarter = guideOneQuarter;
    this.guideThreeQuarters = guideThreeQuarters;
  }

  /**
   * Each step sets id before its lookup, so a break leaves id at the first absent view. For
   * example, if exo_ffwd is found but exo_pause is not, the block exits at the second check and
   * the message names exo_pause; later ids are never searched. The root is cast to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_replay;
      ImageButton exoReplay = ViewBindings.findChildViewById(rootView, id);
      if (exoReplay == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_velocity;
      TextView exoVelocity = ViewBindings.findChildViewById(rootView, id);
      if (exoVelocity == null) {
        break missingId;
      }

      id = R.id.guide_one_quarter;
      Guideline guideOneQuarter = ViewBindings.findChildViewById(rootView, id);
      if (guideOneQuarter == null) {
        break missingId;
      }

      id = R.id.guide_three_quarters;
      Guideline guideThreeQuarters = ViewBindings.findChildViewById(rootView, id);
      if (guideThreeQuarters == null) {
        break missingId;
      }

      return new ExoPlayerControlViewBinding((ConstraintLayout) rootView, exoFfwd, exoPause,
          exoPlay, exoReplay, exoRew, exoVelocity, guideOneQuarter, guideThreeQuarters);
    }
    // getResourceName expands the numeric id to its package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
