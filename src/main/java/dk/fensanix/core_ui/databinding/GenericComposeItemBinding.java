/*
 * Binds a layout whose only view is its ComposeView root, so the binding has no child fields and
 * getRoot is its whole use. inflate creates the layout and passes it to bind, which checks and
 * casts the root.
 */
package dk.fensanix.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.core_ui.R;

/**
 * Holds the views of R.layout.generic_compose_item.
 */
public final class GenericComposeItemBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private GenericComposeItemBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericComposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets a given parent supply the root's layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.generic_compose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericComposeItemBinding bind(@NonNull View rootView) {
    // The check catches a null from Java callers that ignore @NonNull. A root that is not a
    // ComposeView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new GenericComposeItemBinding((ComposeView) rootView);
  }
}
