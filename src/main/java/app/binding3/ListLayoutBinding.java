/*
 * Binds a ConstraintLayout screen that holds a back button, a material button, two images, a
 * FrameLayout container and a RecyclerView list. Each child is exposed as a public final field,
 * and the root is returned by getRoot.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView list;

  /**
   * The parameters come in a different order from the field declarations: cover and logo come
   * before container and button. Cover and logo are both ImageView, so passing them swapped would
   * still compile and bind the wrong views.
   */
  public ListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull ImageView cover, @NonNull ImageView logo, @NonNull FrameLayout container,
      @NonNull MaterialButton button, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.button = button;
    this.cover = cover;
    this.container = container;
    this.logo = logo;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
