/*
 * Wraps a single FragmentContainerView as a ViewBinding, and that same container is both the only
 * exposed field and the root returned by getRoot.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView container;

    public FragmentContainerBinding(@NonNull FragmentContainerView container) {
        this.container = container;
    }

    @NonNull
    @Override
    public View getRoot() {
        return container;
    }

}
