/*
 * Holds typed references to a form with two text inputs, each an edit text paired with its
 * Material TextInputLayout, plus a toolbar, a progress button and a ConstraintLayout root that
 * getRoot returns. Fields are final and set once by the constructor.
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

public final class InputFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditText firstInputField;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final TextInputEditText secondInputField;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final AllerToolbar toolbar;
    @NonNull
    public final ProgressButton progressButton;

    /**
     * Parameters put both edit texts first, then both layouts, then the toolbar before the
     * progress button, which is not the field order. Callers must follow this order, because
     * swapping the two TextInputEditText or the two TextInputLayout arguments compiles but binds
     * the wrong field.
     */
    public InputFormBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText firstInputField,
            @NonNull TextInputEditText secondInputField,
            @NonNull TextInputLayout firstInputLayout,
            @NonNull TextInputLayout secondInputLayout,
            @NonNull AllerToolbar toolbar,
            @NonNull ProgressButton progressButton) {
        this.rootLayout = rootView;
        this.firstInputField = firstInputField;
        this.firstInputLayout = firstInputLayout;
        this.secondInputField = secondInputField;
        this.secondInputLayout = secondInputLayout;
        this.toolbar = toolbar;
        this.progressButton = progressButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
