/*
 * Holds typed references to the views of one form screen: a ConstraintLayout root, a text input
 * field with its Material TextInputLayout, a progress button and a toolbar. Every view is passed
 * in through the constructor, and the class does no lookup or inflation itself. getRoot returns
 * the ConstraintLayout that was passed as rootView.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.ProgressButton;

public final class FormWithToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final AllerToolbar toolbar;

    public FormWithToolbarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText inputField,
            @NonNull TextInputLayout inputLayout,
            @NonNull ProgressButton progressButton,
            @NonNull AllerToolbar toolbar) {
        // The constructor parameter rootView is stored under the field name rootLayout, which is
        // what getRoot hands back.
        this.rootLayout = rootView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.progressButton = progressButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
