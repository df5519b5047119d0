/*
 * A ConstraintLayout that inflates an icon-and-label layout into itself, binds the two child
 * views, then reads XML attributes to set the icon, its tint, the label text, label visibility and
 * text color. setIconTint and setTextColor recolor the same bound views after construction.
 */
package dk.fensanix.core_ui.view.control_button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.resources18.LayoutIds
import app.resources18.ResourceIds
import app.resources18.StyleableIds
import ui.binding.ImageTextBinding
import logging.Logger2
import app.ui2.IconImageLoader
import app.ui2.ResourceUtils
import app.ui2.setTint
import app.ui2.setVisibleOrGone

class ControlButton : ConstraintLayout {
    private val binding: ImageTextBinding

    /**
     * Delegates with defStyleAttr 0, so no default style attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context)
            .inflate(LayoutIds.control_button_layout, this)
        // A missing child fails construction at once, and the message carries the resource name of
        // the missing id.
        val imageView = ViewBindings.findChildViewById<ImageView>(this, ResourceIds.imageView)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ResourceIds.imageView))
        val label = ViewBindings.findChildViewById<TextView>(this, ResourceIds.label)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ResourceIds.label))
        binding = ImageTextBinding(this, imageView, label)
        val arr = context.obtainStyledAttributes(attrs, StyleableIds.ControlButton)
        // Any exception while applying attributes is logged and swallowed, so the button is still
        // built with whatever was set before the failure; the finally block always recycles the
        // TypedArray.
        try {
            val imageSrc = arr.getResourceId(StyleableIds.ControlButton_imageSrc, 0)
            IconImageLoader.loadImage(binding.iconView, drawable = ResourceUtils.getDrawable(imageSrc))

            // A color of 0 is read as unset, so a fully transparent color given in XML is skipped
            // as well.
            val imageTint = arr.getColor(StyleableIds.ControlButton_imageTint, 0)
            if (imageTint != 0)
                setIconTint(imageTint)

            // Without a text attribute the label keeps the text from the inflated layout.
            val text = arr.getString(StyleableIds.ControlButton_text)
            if (text != null)
                binding.labelView.text = text
            // The label counts as visible unless the attribute is explicitly false.
            val isTextVisible = arr.getBoolean(StyleableIds.ControlButton_textVisible, true)
            binding.labelView.setVisibleOrGone(isTextVisible)

            val textColor = arr.getColor(StyleableIds.ControlButton_textColor, 0)
            if (textColor != 0)
                setTextColor(textColor)

        } catch (e: Exception) {
            Logger2.logError(e)
        } finally {
            arr.recycle()
        }
    }

    fun setIconTint(color: Int) {
        binding.iconView.setTint(color)
    }

    fun setTextColor(color: Int) {
        binding.labelView.setTextColor(color)
    }
}
