/*
 * ViewBinding over one FrameLayout, which serves as both its only field and the root view returned
 * by getRoot, with nothing else bound.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout layout;

    public FrameLayoutBinding(@NonNull FrameLayout layout) {
        this.layout = layout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.layout;
    }
}
