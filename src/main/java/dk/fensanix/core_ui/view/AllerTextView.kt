/*
 * Text view that drops the font's extra top and bottom padding as soon as it is created.
 */
package dk.fensanix.core_ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class AllerTextView(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatTextView(context, attributeSet) {

    init {
        includeFontPadding = false
    }
}
