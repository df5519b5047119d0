/*
 * Wraps a MaterialButton and a ProgressBar, inflated from a layout, into one FrameLayout that acts
 * as a button with a loading state. Init inflates the children first, because the text setter and
 * the attribute handling touch the lateinit button. It then applies optional text, padding,
 * minimum width, text color and tint from XML. Clickability, enabled state, click listeners and
 * callOnClick go to the inner button, and setLoading swaps the label for the spinner while keeping
 * the text to restore.
 */
package dk.fensanix.core_ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.res.getColorOrThrow
import com.google.android.material.button.MaterialButton
import app.resources18.ColorIds
import app.resources18.LayoutIds
import app.resources18.ResourceIds
import app.resources18.StyleableIds
import app.ui2.ResourceUtils
import app.ui2.setVisibleOrGone
import app.ui3.setFastClickListener
import logging.Logger2

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Last text given through text; setLoading(false) puts it back after the label was blanked.
     */
    private var originalText: String? = null

    // by default app will not let the users to click the button if '.setEnabled(false)'
    var allowButtonClickWhenDisabled = false

    var text: CharSequence?
        set(value) {
            originalText = value?.toString()
            button.text = value
        }
        get() = button.text

    private lateinit var button: MaterialButton
    private lateinit var progressBar: ProgressBar

    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.ProgressButton)
        try {
            initViews()

            attributes.getString(StyleableIds.ProgressButton_text)?.let {
                text = it
            }

            // -1 is returned when the attribute is absent, so only set values apply; an explicit 0
            // passes the check and removes horizontal padding.
            attributes.getDimension(StyleableIds.ProgressButton_paddingHorizontal, -1F).also {
                if (it > -1F) button.setPadding(it.toInt(), button.paddingTop, it.toInt(), button.paddingBottom)
            }

            attributes.getDimension(StyleableIds.ProgressButton_minWidth, -1F).also {
                if (it > -1F) {
                    button.minWidth = it.toInt()
                }
            }
            // getColorOrThrow throws when the attribute is missing, and runCatching swallows that
            // so the button keeps its layout color and init goes on to the tint.
            button.runCatching {
                setTextColor(attributes.getColorOrThrow(StyleableIds.ProgressButton_textColor))
            }
            button.runCatching {
                backgroundTintList = ColorStateList.valueOf(attributes.getColorOrThrow(StyleableIds.ProgressButton_backgroundTint))
            }
        } catch (e: Exception) {
            // Other failures are logged rather than thrown so the view still gets built, and
            // finally recycles the typed array in both cases.
            Logger2.logException(e)
        } finally {
            attributes.recycle()
        }
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(LayoutIds.progress_button_layout, this)
        button = findViewById(ResourceIds.button)
        progressBar = findViewById(ResourceIds.progressBar)
    }

    /**
     *  set the button's loading state.
     *  If true is passed in, show the progress bar and hide the text.
     *  If false is passed in, hide the progress bar and show the text.
     */
    fun setLoading(isLoading: Boolean) {
        // This goes through the overridden setClickable, so the inner button ignores taps while
        // loading. Text set through text during loading shows at once, since only this method
        // blanks the label.
        isClickable = !isLoading
        button.text = if (isLoading) "" else originalText
        progressBar.setVisibleOrGone(isLoading)
    }

    override fun callOnClick(): Boolean {
        return button.callOnClick()
    }

    /**
     * Reports the inner button's flag. With allowButtonClickWhenDisabled set, setEnabled(false)
     * only recolors, so this can still return true.
     */
    override fun isEnabled() = button.isEnabled

    fun setButtonColor(@ColorRes color: Int) {
        this.button.setBackgroundColor(ResourceUtils.appContext.getColor(color))
    }

    override fun setClickable(clickable: Boolean) {
        button.isClickable = clickable
    }

    override fun setEnabled(enabled: Boolean) {
        // In this mode the button stays enabled and clickable, and only its colors switch to the
        // 40 variants to look disabled.
        if (allowButtonClickWhenDisabled) {
            if (enabled) {
                setButtonColor(ColorIds.primary)
                button.setTextColor(ResourceUtils.appContext.getColor(ColorIds.text_primary))
            } else {
                setButtonColor(ColorIds.primary_40)
                button.setTextColor(ResourceUtils.appContext.getColor(ColorIds.text_primary_40))
            }
        } else {
            button.isEnabled = enabled
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // A null listener is ignored, so passing null does not clear an earlier listener; the
        // listener is set on the inner button, which receives the touches.
        listener ?: return
        button.setFastClickListener(listener)
    }

    fun setTextColor(@ColorRes color: Int) {
        button.setTextColor(ResourceUtils.appContext.getColor(color))
    }
}
