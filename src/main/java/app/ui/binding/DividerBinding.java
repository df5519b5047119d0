/*
 * Holds a ConstraintLayout root, a plain divider view and one label, all set once in the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DividerBinding implements ViewBinding {
    /**
     * A bare View, so it can be styled as a separator line without text.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView label;
    @NonNull
    public final ConstraintLayout rootView;

    public DividerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
