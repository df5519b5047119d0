/*
 * Binds a ConstraintLayout panel that has title, subtitle and footer TextViews, a FrameLayout
 * container and a ConstraintLayout Group. The constructor stores each view, and getRoot returns
 * the layout itself.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ReaderPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView footer;

  /**
   * A ConstraintLayout Group draws nothing of its own. Setting its visibility changes the
   * visibility of every view it references, so several views can be shown or hidden together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ReaderPanelBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView footer, @NonNull Group group, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.footer = footer;
    this.group = group;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
