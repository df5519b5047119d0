/*
 * Clickable row that adds start and end images, a sub-text and a click overlay to ContentItem. Its
 * init first inflates its own layout into this view and binds those four children, then calls
 * inflateLayout so the base row's children join the same ConstraintLayout. After that it reads the
 * ContentItemButton attributes, sets up each image, and rewires the text constraints between the
 * start image and the sub-text. It also adds text margins beside any image that is present. Click
 * listeners go to the overlay child rather than to the row itself.
 */
package dk.fensanix.core_ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBindings
import app.ui3.setFastClickListener
import dk.fensanix.core_ui.databinding.ContentItemButtonBinding
import app.ui2.ResourceUtils.dimension
import app.ui2.setTint
import app.ui2.setVisibleOrGone
import logging.Logger2
import app.resources18.DimensionIds
import app.resources18.LayoutIds
import app.resources18.ResourceIds
import app.resources18.StyleableIds

class ContentItemButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ContentItem(context, attrs, defStyleAttr) {

    private val binding3: ContentItemButtonBinding

    /**
     * A missing child here throws out of the constructor, since this binding runs before the try
     * block below.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.content_item_button, this)

        // Bind the inflated child views, failing on the first missing one
        binding3 = run {
            var missingId = ResourceIds.imageEnd
            val imageEnd = ViewBindings.findChildViewById<ImageView>(this, missingId)
            if (imageEnd != null) {
                missingId = ResourceIds.imageStart
                val imageStart = ViewBindings.findChildViewById<ImageView>(this, missingId)
                if (imageStart != null) {
                    missingId = ResourceIds.subText
                    val subTextView = ViewBindings.findChildViewById<TextView>(this, missingId)
                    if (subTextView != null) {
                        missingId = ResourceIds.viewClickable
                        val viewClickable = ViewBindings.findChildViewById<View>(this, missingId)
                        if (viewClickable != null) {
                            return@run ContentItemButtonBinding(this, imageEnd, imageStart, subTextView, viewClickable)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }

        context.obtainStyledAttributes(attrs, StyleableIds.ContentItemButton).let { ta ->
            try {
                // Must come before the ConstraintSet below, which needs the base row's text view
                // among the children; a failure inside it is caught and logged here.
                inflateLayout(attrs)

                subText = ta.getString(StyleableIds.ContentItemButton_subText)

                setupDrawable(
                    binding3.imageStart,
                    ta,
                    StyleableIds.ContentItemButton_drawableStart,
                    StyleableIds.ContentItemButton_drawableStartTint,
                    StyleableIds.ContentItemButton_drawableStartPadding,
                    StyleableIds.ContentItemButton_drawableStartPaddingStart,
                    StyleableIds.ContentItemButton_drawableStartPaddingTop,
                    StyleableIds.ContentItemButton_drawableStartPaddingEnd,
                    StyleableIds.ContentItemButton_drawableStartPaddingBottom
                )

                setupDrawable(
                    binding3.imageEnd,
                    ta,
                    StyleableIds.ContentItemButton_drawableEnd,
                    StyleableIds.ContentItemButton_drawableEndTint,
                    StyleableIds.ContentItemButton_drawableEndPadding,
                    StyleableIds.ContentItemButton_drawableEndPaddingStart,
                    StyleableIds.ContentItemButton_drawableEndPaddingTop,
                    StyleableIds.ContentItemButton_drawableEndPaddingEnd,
                    StyleableIds.ContentItemButton_drawableEndPaddingBottom
                )


                // clone copies the constraints of all current children from both layouts; the text
                // view is then stretched between the start image's end and the sub-text's start
                // before the set is applied back.
                val constraintSet = ConstraintSet().apply { clone(this@ContentItemButton) }
                constraintSet.connect(ResourceIds.text, ConstraintSet.START, ResourceIds.imageStart, ConstraintSet.END, 0)
                constraintSet.connect(ResourceIds.text, ConstraintSet.END, ResourceIds.subText, ConstraintSet.START, 0)
                constraintSet.applyTo(this)

                // Each image is shown, and the text gets a margin on that side, only when its
                // drawable attribute is set.
                if (ta.getDrawable(StyleableIds.ContentItemButton_drawableStart) != null) {
                    binding3.imageStart.setVisibleOrGone(true)
                    (contentItem.text.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                        dimension(DimensionIds.preference_item_text_horizontal_margin)
                }

                if (ta.getDrawable(StyleableIds.ContentItemButton_drawableEnd) != null) {
                    binding3.imageEnd.setVisibleOrGone(true)
                    (contentItem.text.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                        dimension(DimensionIds.preference_item_text_horizontal_margin)
                }

            } catch (e: Throwable) {
                Logger2.error(e)
            } finally {
                ta.recycle()
            }
        }
    }

    /**
     * Does nothing when the drawable attribute is absent, so tint and padding are ignored in that
     * case. A tint equal to defaultValue (-1) is treated as unset. A positive uniform padding wins
     * over the four side values; for example padding 8px gives 8 on all sides, while padding 0
     * with paddingStart 4px gives (4, 0, 0, 0).
     */
    fun setupDrawable(
        imageView: ImageView,
        ta: TypedArray,
        @StyleableRes drawableId: Int,
        @StyleableRes drawableTintId: Int,
        @StyleableRes drawablePaddingId: Int,
        @StyleableRes drawablePaddingStartId: Int,
        @StyleableRes drawablePaddingTopId: Int,
        @StyleableRes drawablePaddingEndId: Int,
        @StyleableRes drawablePaddingBottomId: Int
    ) {
        ta.getDrawable(drawableId)?.let {
            imageView.setImageDrawable(it)
            val tint = ta.getColor(drawableTintId, defaultValue)
            if (tint != defaultValue)
                imageView.setTint(tint)

            val paddingAll = ta.getDimensionPixelSize(drawablePaddingId, 0)
            if (paddingAll > 0)
                imageView.setPadding(paddingAll, paddingAll, paddingAll, paddingAll)
            else {
                imageView.setPadding(
                    ta.getDimensionPixelSize(drawablePaddingStartId, 0),
                    ta.getDimensionPixelSize(drawablePaddingTopId, 0),
                    ta.getDimensionPixelSize(drawablePaddingEndId, 0),
                    ta.getDimensionPixelSize(drawablePaddingBottomId, 0)
                )
            }
        }
    }

    /**
     * Routes the listener to the viewClickable overlay: a non-null one goes through
     * setFastClickListener, while a null one makes let yield null, so the elvis branch clears the
     * overlay's listener.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding3.viewClickable.let {
            if (listener != null) {
                setFastClickListener(listener, it)
            } else
                null

        } ?: run { binding3.viewClickable.setOnClickListener(listener) }
    }

    /**
     * Hidden when null, empty or whitespace-only, like the base title; set from the subText
     * attribute during init.
     */
    var subText: CharSequence?
        get() = binding3.subText.text
        set(value) {
            binding3.subText.text = value
            binding3.subText.setVisibleOrGone(value != null && !value.isBlank())
        }
}
