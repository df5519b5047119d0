/*
 * Abstract row layout with a title, a text and optional top and bottom dividers. Nothing is
 * inflated at construction: a subclass must call inflateLayout with the same attributes. That call
 * inflates the shared row layout into this view, binds its four children and then applies the
 * ContentItem styled attributes. The title and text properties and contentItem all read the
 * binding, so they fail if used before that call.
 */
package dk.fensanix.core_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import databinding.ContentItemBinding
import app.ui2.ResourceUtils.dimension
import app.ui2.setVisibleOrGone
import logging.Logger2
import app.resources18.DimensionIds
import app.resources18.LayoutIds
import app.resources18.ResourceIds
import app.resources18.StyleableIds

abstract class ContentItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * A null, empty or whitespace-only title hides the view (gone); for example " " hides it and
     * "A" shows it.
     */
    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
            binding.title.setVisibleOrGone(value != null && !value.isBlank())
        }
    var text: CharSequence?
        get() = binding.text.text
        set(value) {
            binding.text.text = value
        }

    /**
     * Set only by inflateLayout; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContentItemBinding

    /**
     * Sentinel for unset colors: a color attribute that resolves to -1, the int value of opaque
     * white 0xFFFFFFFF, is treated the same as an absent one.
     */
    val defaultValue = -1

    /**
     * Captures the binding on first access and keeps it afterwards; it must not be read before
     * inflateLayout has run.
     */
    val contentItem: ContentItemBinding by lazy { binding }

    fun inflateLayout(attrs: AttributeSet) {
        LayoutInflater.from(context).inflate(LayoutIds.content_item, this)

        // Bind the inflated child views, failing on the first missing one
        binding = run {
            // missingId is advanced before each lookup, so the exception below names the first
            // required child that is absent.
            var missingId = ResourceIds.dividerBottom
            val dividerBottom = ViewBindings.findChildViewById<View>(this, missingId)
            if (dividerBottom != null) {
                missingId = ResourceIds.dividerTop
                val dividerTop = ViewBindings.findChildViewById<View>(this, missingId)
                if (dividerTop != null) {
                    missingId = ResourceIds.text
                    val textView = ViewBindings.findChildViewById<TextView>(this, missingId)
                    if (textView != null) {
                        missingId = ResourceIds.title
                        val titleView = ViewBindings.findChildViewById<TextView>(this, missingId)
                        if (titleView != null) {
                            return@run ContentItemBinding.bind(this)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }

        // Any error from here on is logged, not thrown, and the remaining steps, including
        // minHeight, are skipped; recycle in finally runs in every case.
        val ta = context.obtainStyledAttributes(attrs, StyleableIds.ContentItem)
        try {
            text = ta.getString(StyleableIds.ContentItem_text)
            // An absent title attribute yields null, which the setter turns into a hidden title.
            title = ta.getString(StyleableIds.ContentItem_title)

            val textColor = ta.getColor(StyleableIds.ContentItem_textColor, defaultValue)
            if (textColor != defaultValue) {
                binding.text.setTextColor(textColor)
            }

            val textColorHint = ta.getColor(StyleableIds.ContentItem_titleColor, defaultValue)
            if (textColorHint != defaultValue) {
                binding.title.setTextColor(textColorHint)
            }

            // Dividers stay hidden unless their attribute is explicitly true.
            binding.dividerTop.setVisibleOrGone(ta.getBoolean(StyleableIds.ContentItem_showDividerTop, false))
            binding.dividerBottom.setVisibleOrGone(ta.getBoolean(StyleableIds.ContentItem_showDividerBottom, false))

            // Center title and text
            ta.getBoolean(StyleableIds.ContentItem_titleCentered, false).let {
                // False leaves the gravity from the layout unchanged.
                if (it) {
                    binding.title.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    binding.text.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                }
            }

            minHeight = dimension(DimensionIds.preference_item_height)
        } catch (e: Throwable) {
            Logger2.error(e)
        } finally {
            ta.recycle()
        }
    }
}
