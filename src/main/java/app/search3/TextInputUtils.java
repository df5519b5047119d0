/*
 * Helpers for Material text fields. One toggles whether an edit text can be changed, the other
 * turns a layout's error state on or off.
 */
package app.search3;

import android.text.InputFilter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputUtils {

    public static void setEditable(TextInputEditText inputEditText, boolean editable) {
        inputEditText.setFocusable(editable);
        inputEditText.setFocusableInTouchMode(editable);
        // When locked, a LengthFilter caps input at the current length; text of 5 characters gets
        // a limit of 5, so no further characters can be added. Unlocking installs an empty filter
        // array, which removes every filter, including ones set elsewhere.
        inputEditText.setFilters(editable
                ? new InputFilter[0]
                : new InputFilter.LengthFilter[]{
        new InputFilter.LengthFilter(inputEditText.getText() != null
                                ? inputEditText.getText().length()
                                : 0)});
    }

    public static void setErrorState(TextInputLayout layout, boolean hasError){
        // A single space switches the layout into its error state with a blank message. Null
        // clears the error.
        layout.setError(hasError?" ":null);
    }
}
