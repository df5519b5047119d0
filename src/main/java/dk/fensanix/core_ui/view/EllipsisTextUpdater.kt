/*
 * Makes a TextView's truncated text end with an ellipsis character, a space and the [moreText]
 * label, tinted with [color] and bold when [bold] is set. The rewrite happens when the last layout
 * line is ellipsized, or when the expanding view is in character-limit mode and its text is longer
 * than the collapsed maximum. The class is a no-argument function. If it is invoked before the
 * TextView has a current layout, it registers an EllipsisLayoutListener with the same arguments
 * and leaves the text and visibility unchanged.
 */
package dk.fensanix.core_ui.view

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import app.ui3.EllipsisLayoutListener
import app.resources18.StringResources
import app.ui2.ResourceUtils

/**
 * Replaces the ellipsized end of the text with an ellipsis followed by [moreText] in [color].
 * If the view is not laid out yet, waits for a layout change instead.
 */
internal class EllipsisTextUpdater(
        private val textView: TextView,
        private val text: String,
        private val expandingView: ExpandingTextView,
        private val moreText: String,
        private val visibility: Int,
        @param:ColorInt private val color: Int,
        private val bold: Boolean,
) : () -> Unit {

    override fun invoke() {
        var str = text
        val more = moreText
        val view = expandingView
        val vis = visibility
        val col = color
        val bld = bold
        // Both checks are needed: the view must have been laid out and must have no pending
        // relayout, so the layout read below exists and matches the current text.
        if (ViewCompat.isLaidOut(textView) && textView.isLayoutRequested.not()) {
            // The ellipsis is the first character of the ellipsis string resource, so it can be
            // compared character by character with the layout text.
            val ell = ResourceUtils.getString(StringResources.ellipsis)[0]
            // This is the number of characters the layout hid on the last line.
            var count = textView.layout.getEllipsisCount(textView.layout.lineCount - 1)
            // A count of 1 is recomputed as the whole tail from the layout's ellipsis to the end
            // of the text.
            if (count == 1) {
                // find where the layout's ellipsis character replaces the original text
                with(textView.layout.text) {
                    for (i in this.indices) {
                        if (textView.layout.text[i] == ell && str[i] != ell) {
                            // For a 50-character text whose layout shows the ellipsis at index 42,
                            // count becomes 8.
                            count = str.length - i
                            break
                        }
                    }
                }
            }

            // In character-limit mode, null text counts as length 0, so that case never triggers a
            // rewrite on its own.
            if (count > 0 || (
                    view.props is ExpandingTextView.Props.CharacterLimit &&
                            ((view.props as ExpandingTextView.Props.CharacterLimit).text?.length ?: 0) >
                            (view.props as ExpandingTextView.Props.CharacterLimit).collapsedMaxCharacters
                    )
            ) {
                val ellipsisIndex: Int

                // In character-limit mode the whole string is kept and the suffix is appended
                // after it.
                if (view.props is ExpandingTextView.Props.CharacterLimit) {
                    ellipsisIndex = str.length
                } else {
                    // Otherwise the hidden characters are dropped. Room for the label plus the
                    // ellipsis and space is then taken back, so the result is no longer than the
                    // visible text. For example, 100 characters with count 10 and "More" gives 90
                    // characters and an index of 84, and the final text is 84 + 2 + 4 = 90
                    // characters. The index is clamped at 0 when the label is longer than the
                    // text.
                    str = str.substring(0, str.length - count)
                    ellipsisIndex = (str.length - more.length - 2).coerceAtLeast(0)
                }

                var str1 = str.substring(0, ellipsisIndex) +
                        "$ell "
                val spannableStringBuilder =
                        SpannableStringBuilder(str1)
                val moreTextForegroundColorSpan = ForegroundColorSpan(col)
                // The start is taken before appending the label, so the colour span covers only
                // the label and not the ellipsis.
                val spanStart = spannableStringBuilder.length
                // Add bold for link
                if (bld) {
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    val strLenghtStartIndex =
                            spannableStringBuilder.length
                    spannableStringBuilder.append(more)
                    spannableStringBuilder.setSpan(
                            styleSpan,
                            strLenghtStartIndex,
                            spannableStringBuilder.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableStringBuilder.append(more)
                }

                spannableStringBuilder.setSpan(
                        moreTextForegroundColorSpan,
                        spanStart,
                        spannableStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textView.text = spannableStringBuilder
            }
            // Visibility is applied once the layout is usable, whether or not the text was
            // rewritten.
            textView.visibility = vis
        } else {
            // Nothing is measured yet, so the same arguments go to a layout-change listener.
            textView.addOnLayoutChangeListener(
                    EllipsisLayoutListener(
                            textView,
                            str,
                            view,
                            more,
                            vis,
                            col,
                            bld
                    )
            )
        }
    }
}
