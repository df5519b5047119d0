/*
 * Binds an error-state layout: a ConstraintLayout root with a retry MaterialButton and a subtitle
 * TextView. bind looks up children by resource ID in a fixed order and throws NullPointerException
 * with the resource name at the first one that is absent; otherwise it casts the root and hands
 * the views to the constructor. ContainerBinding keeps an instance of this class as its header.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ResourceIds;

import com.google.android.material.button.MaterialButton;

public final class ErrorStateBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final TextView subtitle;

    public ErrorStateBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton retryButton,
            @NonNull TextView subtitle) {
        this.root = root;
        this.retryButton = retryButton;
        this.subtitle = subtitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Создает ErrorStateBinding из предоставленного View.
     *
     * @param rootView начальный корневой View
     * @return созданный ErrorStateBinding
     */
    @NonNull
    public static ErrorStateBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that getResourceName in the error message reports
        // the ID currently being checked.
        int id = ResourceIds.retryButton;
        MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
        if (retryButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ResourceIds.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = ResourceIds.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        // The cast requires the inflated root to be a ConstraintLayout; otherwise
        // ClassCastException is thrown after every lookup has passed.
        return new ErrorStateBinding((ConstraintLayout) rootView, retryButton, subtitle);
    }
}
