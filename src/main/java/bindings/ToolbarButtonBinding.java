/*
 * Typed view holder with the same shape as ProgressToolbarBinding: a ConstraintLayout root, a
 * ProgressButton and an AllerToolbar, stored as passed, with the root returned by getRoot.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.ProgressButton;

public final class ToolbarButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final AllerToolbar toolbar;

    /**
     * Argument order is root, button, toolbar, which matches the field order.
     */
    public ToolbarButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressButton progressButton,
            @NonNull AllerToolbar toolbar) {
        this.rootLayout = rootView;
        this.progressButton = progressButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
