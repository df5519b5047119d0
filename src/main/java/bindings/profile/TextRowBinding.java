/*
 * Holds a row's root View, its TextView and a divider View, with getRoot returning the root.
 */
package bindings.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textView;

    /**
     * Constructor order is root, text, divider, which differs from the field order. Root and
     * divider are both plain View, so swapping them compiles without error.
     */
    public TextRowBinding(
            @NonNull View root,
            @NonNull TextView textView,
            @NonNull View divider) {
        this.root = root;
        this.divider = divider;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
