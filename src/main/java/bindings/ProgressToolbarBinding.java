/*
 * Typed view holder for a screen with a ConstraintLayout root, a ProgressButton and an
 * AllerToolbar; it stores exactly what its constructor receives and returns the root from getRoot.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.ProgressButton;

public final class ProgressToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final AllerToolbar toolbar;

    /**
     * Argument order is root, button, toolbar, which matches the field order.
     */
    public ProgressToolbarBinding(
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
