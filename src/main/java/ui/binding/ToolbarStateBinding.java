/*
 * Exposes a LinearLayout root and a BaseStateView to callers. The constructor stores these two
 * references and getRoot returns the LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.base.BaseStateView;
import dk.fensanix.core_ui.view.AllerToolbar;

public final class ToolbarStateBinding implements ViewBinding {

    /**
     * Корневой View.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * The only child view this binding offers as a field; any other part of the layout has to be
     * reached through root.
     */
    @NonNull
    public final BaseStateView stateView;

    public ToolbarStateBinding(@NonNull LinearLayout root, @NonNull BaseStateView stateView, @NonNull AllerToolbar toolbar, @NonNull FrameLayout frameLayout, @NonNull View view) {
        this.root = root;
        this.stateView = stateView;

    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
