/*
 * Binds a ConstraintLayout root and one TextView from the same layout, and returns the root from
 * getRoot.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView text;

    /**
     * The NonNull marks add no run-time check, so null arguments are stored unchanged.
     */
    public TextOnlyBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView text
    ) {
        this.rootLayout = rootLayout;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
