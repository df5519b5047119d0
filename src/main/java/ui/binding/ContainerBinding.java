/*
 * Groups a root View with two nested bindings, an error state in header and a loading state in
 * body, each with its own root view. getRoot returns only the outer root, so callers reach the
 * inner views through header and body.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {

    /**
     * Корневой View.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ErrorStateBinding header;

    @NonNull
    public final LoadingBinding body;

    public ContainerBinding(@NonNull View root, @NonNull ErrorStateBinding header, @NonNull LoadingBinding body) {
        this.root = root;
        this.header = header;
        this.body = body;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
