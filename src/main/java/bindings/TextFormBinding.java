/*
 * Typed view holder for a form with a title TextView, two text inputs each paired with its
 * TextInputLayout, a toolbar and a progress button, rooted at a ConstraintLayout that getRoot
 * returns.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.ProgressButton;

public final class TextFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final TextInputEditText secondInputField;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final AllerToolbar toolbar;

    /**
     * Unlike the other bindings here, the title TextView comes before the root. After it come both
     * edit texts, then both layouts, then the toolbar and the progress button. The paired
     * edit-text and layout arguments share types, so swapping either pair compiles but binds the
     * wrong field.
     */
    public TextFormBinding(
            @NonNull TextView titleText,
            @NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText inputField,
            @NonNull TextInputEditText secondInputField,
            @NonNull TextInputLayout inputLayout,
            @NonNull TextInputLayout secondInputLayout,
            @NonNull AllerToolbar toolbar,
            @NonNull ProgressButton progressButton) {
        this.rootLayout = rootView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.progressButton = progressButton;
        this.secondInputField = secondInputField;
        this.secondInputLayout = secondInputLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
