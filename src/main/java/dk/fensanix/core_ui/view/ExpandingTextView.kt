/*
 * Shows a text in two TextViews, a shortened one with an expand prompt and a full one, and
 * animates its own height between them on each click. Setting props resets the cached heights,
 * styles both views, cuts the short text by line count or by characters, hands it to
 * EllipsisTextUpdater to run after layout, and installs the click listener. The click listener
 * measures any missing height, runs a height animation with a small scale pulse, swaps which
 * TextView is visible and flips the expanded flag. The shared state is the two cached heights,
 * that flag and the last started AnimatorSet.
 */
package dk.fensanix.core_ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.view.isInvisible
import androidx.viewbinding.ViewBindings
import app.ui3.ExpandingHeightUpdater
import ui.binding.TextPairBinding
import app.resources18.DimensionIds
import app.resources18.LayoutIds
import app.resources18.ResourceIds
import app.resources18.StyleIds
import app.ui2.ResourceUtils
import app.ui2.TextMeasurer
import viewutils.onDoLayoutAndDraw
import app.ui2.setInvisibleOrGone
import app.ui2.setVisible

class ExpandingTextView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Both variants are data classes, so the props setter can skip a value equal to the current
     * one.
     */
    sealed class Props {

        abstract val text: String?

        abstract val textColor: Int

        abstract val expandPromptText: String?

        abstract val expandPromptColor: Int

        abstract val boldPrompt: Boolean

        @get:StyleRes
        abstract val textStyle: Int

        /**
         * Cuts the short text with maxLines on the truncated TextView; a null text becomes an
         * empty string, so the ellipsis updater still runs.
         */
        data class LineLimit(
            val collapsedMaxLines: Int,
            override val text: String?,
            override val textColor: Int,
            override val expandPromptText: String?,
            override val expandPromptColor: Int,
            override val boldPrompt: Boolean = true,
            @StyleRes override val textStyle: Int = StyleIds.TextIntroMedium,
        ) : Props()

        /**
         * Cuts the short text to its first collapsedMaxCharacters characters: with the default
         * 250, a 300-character text keeps 250 and a 100-character text stays whole. A null text
         * leaves the short view empty and starts no ellipsis updater.
         */
        data class CharacterLimit(
            override val text: String?,
            @ColorInt override val textColor: Int,
            val collapsedMaxCharacters: Int = 250,
            override val expandPromptText: String?,
            @ColorInt override val expandPromptColor: Int,
            override val boldPrompt: Boolean = true,
            @StyleRes override val textStyle: Int,
        ) : Props()
    }

    var props: Props? = null
        set(value) {
            // Equal props do nothing, so setting the same data again keeps the current expanded
            // state and heights.
            if (field == value) {
                return
            }
            field = value
            // An expanded view keeps its collapsed height: its current height is the expanded one.
            if (expanded) collapsedHeight = INITIAL_VALUE
            // The expanded height depends on the new text, so it is measured again on the next
            // click.
            expandedHeight = INITIAL_VALUE
            // Null props hide the whole view and leave the child texts and the click listener as
            // they were.
            if (value == null) {
                visibility = GONE
                return
            }
            visibility = VISIBLE
            val binding = binding
            binding.textExpanded.setTextAppearance(value.textStyle)
            binding.textTruncated.setTextAppearance(value.textStyle)
            val truncatedText = when (value) {
                is Props.LineLimit -> {
                    binding.textTruncated.maxLines = value.collapsedMaxLines
                    (value.text ?: "")
                }
                is Props.CharacterLimit -> {
                    value.text?.let { text ->
                        text.substring(0, text.length.coerceAtMost(value.collapsedMaxCharacters))
                    }
                }
            }
            binding.textTruncated.setTextColor(value.textColor)
            val promptText = value.expandPromptText
            val promptTextColor = value.expandPromptColor
            val isBoldPrompt = value.boldPrompt
            // The current visibility of the short view is saved and handed to the updater before
            // the view goes invisible.
            val nextVisibility = binding.textTruncated.visibility
            binding.textTruncated.isInvisible = true
            // Newlines are removed only from the displayed short text; the updater receives the
            // text with its newlines.
            binding.textTruncated.text = truncatedText?.replace("\n", "")
            if (truncatedText != null) {
                binding.textTruncated.onDoLayoutAndDraw(EllipsisTextUpdater(
                        textView = binding.textTruncated,
                        text = truncatedText,
                        expandingView = this,
                        moreText = promptText ?: "",
                        visibility = nextVisibility,
                        color = promptTextColor,
                        bold = isBoldPrompt,
                    ))
            }
            // The full view always gets the whole, uncut text.
            binding.textExpanded.text = value.text
            binding.textExpanded.setTextColor(value.textColor)
            // The view only reacts to clicks once non-null props have been set here.
            setOnClickListener(clickListener)
        }

    /**
     * Cached heights in pixels; INITIAL_VALUE means unmeasured, and both start that way.
     */
    private var collapsedHeight: Int = 0

    private var expandedHeight: Int = 0

    /**
     * The last started animation, cancelled before a click starts a new one, so two of these
     * animations do not run at once.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Inflates the layout without attaching it, adds it as a child, and fails with the resource
     * name of the first required TextView it cannot find. Being lazy, it is created by the first
     * non-null props assignment.
     */
    private val binding: TextPairBinding by lazy {
        val view = LayoutInflater.from(context).inflate(LayoutIds.expanding_text_view, this, false)
        addView(view)
        val root = view as FrameLayout
        // missingId holds the id of the last lookup tried, so the exception names the view that
        // was not found.
        var missingId = ResourceIds.text_expanded
        val textExpanded = ViewBindings.findChildViewById<TextView>(view, missingId)
        if (textExpanded != null) {
            missingId = ResourceIds.text_truncated
            val textTruncated = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (textTruncated != null) {
                return@lazy TextPairBinding(root, textExpanded, textTruncated)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * True while the next click expands: a click reads it as its direction and flips it only if an
     * animation starts. A fresh view therefore expands on its first click.
     */
    private var expanded = true

    private val clickListener = View.OnClickListener { view ->
        val props = props ?: return@OnClickListener
        // Captured per click, so both listeners act on the direction of their own animation, even
        // after the flag has flipped.
        val goingExpanded = expanded
        val binding = binding
        // The heights are measured on the first click after props are set
        if (collapsedHeight == INITIAL_VALUE) collapsedHeight = height
        if (expandedHeight == INITIAL_VALUE) {
            // The last argument marks maxLines as left at its default: no line limit.
            expandedHeight = TextMeasurer.measureHeightWithPadding(
                props.text,
                props.textStyle,
                width,
                0,
                ResourceUtils.getDimension(DimensionIds.TextIntroMedium_lineSpacingExtra),
                paddingTop,
                paddingBottom,
                paddingLeft,
                paddingRight,
                8,
            )
        }
        val targetHeight = if (goingExpanded) expandedHeight else collapsedHeight
        // Equal current and target heights start nothing and leave the flag unchanged, so the next
        // click tries the same direction.
        if (height != targetHeight) {
            // Starts from the current height, which can be partway through a cancelled animation.
            val heightAnimator = ValueAnimator.ofInt(height, targetHeight).apply {
                addUpdateListener(ExpandingHeightUpdater(this@ExpandingTextView))
            }
            // Both axes pulse from 1 to 1.02 and back within the same 250 ms as the height change.
            val scaleXAnimator = ObjectAnimator.ofFloat(this@ExpandingTextView, "scaleX", 1f, 1.02f, 1f)
            val scaleYAnimator = ObjectAnimator.ofFloat(this@ExpandingTextView, "scaleY", 1f, 1.02f, 1f)
            animatorSet?.cancel()
            AnimatorSet().apply {
                playTogether(heightAnimator, scaleXAnimator, scaleYAnimator)
                duration = 250
                addListener(object : Animator.AnimatorListener {
                    // When expanding, the full text is shown at the start, so it is revealed as
                    // the view grows.
                    override fun onAnimationStart(animation: Animator) {
                        if (goingExpanded) {
                            binding.textTruncated.setInvisibleOrGone(false)
                            binding.textExpanded.setVisible()
                        }
                    }
                    // A cancelled animation swaps nothing; the animation that replaces it does its
                    // own swap.
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) = Unit
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    // When collapsing, the short text returns only at the end, after the height
                    // has shrunk.
                    override fun onAnimationEnd(animation: Animator) {
                        if (goingExpanded.not()) {
                            binding.textTruncated.setVisible()
                            binding.textExpanded.setInvisibleOrGone(false)
                        }
                    }
                })
                start()
                animatorSet = this
            }
            view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            expanded = !expanded
        }
    }

    private companion object {

        /**
         * Zero as a height means not measured yet.
         */
        const val INITIAL_VALUE = 0
    }
}
