/*
 * Runs once after the text view's next layout to replace its text with a truncated copy ending in
 * an ellipsis and a "more" label, then shows the view. It works out how many characters the layout
 * hid on the last line, or keeps the full text for a character-limit ExpandingTextView. The label
 * can be bold and always gets the given colour, and the view receives the given visibility on both
 * the early-return and the normal path.
 */
package app.ui3

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import app.resources18.StringResources
import app.ui2.ResourceUtils
import dk.fensanix.core_ui.view.ExpandingTextView

class EllipsisLayoutListener(
    private val textView: TextView,
    private val fullText: String,
    private val expandingView: ExpandingTextView,
    private val moreLabel: String,
    private val visibility: Int,
    private val color: Int,
    private val bold: Boolean
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first keeps this a one-shot, so the text change below does not run it
        // again.
        view.removeOnLayoutChangeListener(this)

        val ellipsisChar = ResourceUtils.getString(StringResources.ellipsis)[0]
        var hiddenEllipsisCount =
            textView.layout.getEllipsisCount(textView.layout.lineCount - 1)

        // If it's ambiguous whether the text is in the ellipsis span
        // or was literally in the text, check the strings directly.
        if (hiddenEllipsisCount == 1) {
            val laidOut = textView.layout.text
            for (i in 0 until laidOut.length) {
                // The first ellipsis char that differs from the original text marks the cut; full
                // length 40 and i = 30 means 10 hidden chars.
                if (laidOut[i] == ellipsisChar && fullText[i] != laidOut[i]) {
                    hiddenEllipsisCount = fullText.length - i
                    break
                }
            }
        }

        val props = expandingView.props
        // Bail out when nothing was hidden, unless a character-limit view's text exceeds its
        // collapsed limit.
        if (hiddenEllipsisCount <= 0 && (props !is ExpandingTextView.Props.CharacterLimit ||
                    (props.text?.length ?: 0) <= props.collapsedMaxCharacters)
        ) {
            // Nothing is hidden and we're not expanding
            textView.visibility = visibility
            return
        }

        // Append the ellipsis and the "more" label to the text
        val cutoff: Int
        val truncatedText = if (props is ExpandingTextView.Props.CharacterLimit) {
            cutoff = fullText.length
            fullText
        } else {
            // Leaves room for the label plus ellipsis and space: 50 visible chars with a 4-char
            // label cut at 44.
            cutoff = (fullText.substring(0, fullText.length - hiddenEllipsisCount).length -
                    moreLabel.length - 2).coerceAtLeast(0)
            fullText.substring(0, fullText.length - hiddenEllipsisCount)
        }

        val builder = StringBuilder()
            .append(truncatedText.substring(0, cutoff))
            .append("$ellipsisChar ")

        val textViewSpan = SpannableStringBuilder(builder)
        val color = ForegroundColorSpan(color)
        val previousLen = textViewSpan.length

        if (bold) {
            val style = StyleSpan(Typeface.BOLD)
            val previousStyle = textViewSpan.length
            textViewSpan.append(moreLabel)
            textViewSpan.setSpan(
                style, previousStyle, textViewSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            textViewSpan.append(moreLabel)
        }

        // The colour span starts at the label, not at the ellipsis.
        textViewSpan.setSpan(
            color, previousLen, textViewSpan.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        textView.text = textViewSpan
        textView.visibility = visibility
    }
}
