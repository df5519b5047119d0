/*
 * Binds activity_web_page, whose root is itself a FragmentContainerView with no child views to
 * look up. inflate creates the layout unattached and optionally adds it to parent; bind only wraps
 * the root.
 */
package dk.fensanix.feature_web_page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dk.fensanix.feature_web_page.R;

/**
 * Holds the views of R.layout.activity_web_page.
 */
public final class ActivityWebPageBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private ActivityWebPageBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPageBinding bind(@NonNull View rootView) {
    // The root is the only view held, so a null argument is rejected here with a
    // NullPointerException rather than through an id lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException.
    return new ActivityWebPageBinding((FragmentContainerView) rootView);
  }
}
