/*
 * Wraps a single ComposeView that is itself the root: getRoot returns the same object as the
 * composeView field, so this binding exposes no other views.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeBinding implements ViewBinding {

    @NonNull
    public final ComposeView composeView;

    public ComposeBinding(@NonNull ComposeView composeView) {
        this.composeView = composeView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return composeView;
    }
}
