/*
 * Describes a text style as one of two variants: New gives size, size unit and typeface directly,
 * while Resource points to a style resource. Both expose the line limit, font padding and extra
 * spacing through the abstract members.
 */
package app.ui2

import android.graphics.Typeface
import androidx.annotation.StyleRes

abstract class TextStyle2(extraLineSpacing: Float, includeFontPadding: Boolean, maxLines: Int)
{
    abstract val maxLines: Int
    abstract val isIncludeFontPadding: Boolean
    abstract val extraLineSpacing: Float


    data class New(
        val textSize: Float,
        val textSizeUnit: Int,
        val typeface: Typeface?,
        override val maxLines: Int,
        val includeFontPadding: Boolean,
        override val extraLineSpacing: Float
    ) :
        TextStyle2(extraLineSpacing, includeFontPadding, maxLines)
    {
        /**
         * Reads the data class property, so isIncludeFontPadding always equals includeFontPadding.
         */
        override val isIncludeFontPadding: Boolean get() = includeFontPadding
    }

    data class Resource(
        @StyleRes val appearance: Int,
        override val maxLines: Int,
        val includeFontPadding: Boolean,
        override val extraLineSpacing: Float
    ) :
        TextStyle2(extraLineSpacing, includeFontPadding, maxLines)
    {
        override val isIncludeFontPadding: Boolean get() = includeFontPadding
    }
}
