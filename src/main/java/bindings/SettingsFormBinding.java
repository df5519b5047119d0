/*
 * Holds typed references to a settings-style form: a ConstraintLayout root, a NestedScrollView,
 * three text inputs each paired with its TextInputLayout, two SwitchCompat toggles, three labels,
 * three plain divider Views, a progress button and a toolbar. It only stores what its constructor
 * receives, and getRoot returns the ConstraintLayout passed as rootView.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.ProgressButton;

public final class SettingsFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    /**
     * Dividers are held as plain View, so only View methods are available on them without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final SwitchCompat switchOne;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextInputEditText inputFieldTwo;
    @NonNull
    public final TextInputLayout inputLayoutTwo;
    @NonNull
    public final TextInputEditText inputFieldThree;
    @NonNull
    public final TextInputLayout inputLayoutThree;
    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final SwitchCompat switchTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final AllerToolbar toolbar;

    /**
     * Eighteen parameters map onto the fields in this exact order. Three TextInputEditText, three
     * TextInputLayout, three TextView, three View and two SwitchCompat arguments share types, so
     * swapping two of the same type compiles but binds the wrong view. Since TextView,
     * SwitchCompat and the other Android widgets are Views, any of them is also accepted in a
     * divider slot.
     */
    public SettingsFormBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView scrollView,
            @NonNull TextInputEditText inputField,
            @NonNull TextInputLayout inputLayout,
            @NonNull View divider,
            @NonNull SwitchCompat switchOne,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextInputEditText inputFieldTwo,
            @NonNull TextInputLayout inputLayoutTwo,
            @NonNull TextInputEditText inputFieldThree,
            @NonNull TextInputLayout inputLayoutThree,
            @NonNull ProgressButton progressButton,
            @NonNull View dividerTwo,
            @NonNull TextView labelThree,
            @NonNull SwitchCompat switchTwo,
            @NonNull View dividerThree,
            @NonNull AllerToolbar toolbar) {
        this.rootLayout = rootView;
        this.scrollView = scrollView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.divider = divider;
        this.switchOne = switchOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.inputFieldTwo = inputFieldTwo;
        this.inputLayoutTwo = inputLayoutTwo;
        this.inputFieldThree = inputFieldThree;
        this.inputLayoutThree = inputLayoutThree;
        this.progressButton = progressButton;
        this.dividerTwo = dividerTwo;
        this.labelThree = labelThree;
        this.switchTwo = switchTwo;
        this.dividerThree = dividerThree;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout root, not the NestedScrollView field.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
