package utils

import android.widget.EditText
import app.ui2.EditTextFocus

/** Clears the focus of this field, as EditTextFocus.clearFocusDelayed. */
fun EditText.clearFocusDelayed() = EditTextFocus.clearFocusDelayed(this)

@JvmName("clearFocusDelayedOf")
fun clearFocusDelayed(editText: EditText) = EditTextFocus.clearFocusDelayed(editText)
