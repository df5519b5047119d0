package app.search3

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** Puts this layout into error state without a message, or clears it; see [TextInputUtils.setErrorState]. */
fun TextInputLayout.setErrorState(hasError: Boolean) = TextInputUtils.setErrorState(this, hasError)

@JvmName("setErrorStateOf")
fun setErrorState(layout: TextInputLayout, hasError: Boolean) = TextInputUtils.setErrorState(layout, hasError)

/** Lets this field take input or freezes its text; see [TextInputUtils.setEditable]. */
fun TextInputEditText.setEditable(editable: Boolean) = TextInputUtils.setEditable(this, editable)
