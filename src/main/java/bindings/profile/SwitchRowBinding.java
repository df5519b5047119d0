/*
 * Pairs a row's root View with its SwitchCompat. The root is typed as plain View, so any view type
 * can act as the row, and getRoot returns it as given.
 */
package bindings.profile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final SwitchCompat switchView;

    public SwitchRowBinding(@NonNull View root, @NonNull SwitchCompat switchView) {
        this.root = root;
        this.switchView = switchView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
