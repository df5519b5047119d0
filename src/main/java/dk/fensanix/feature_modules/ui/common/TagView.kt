/*
 * A tag label whose layout is picked from the style attribute when it is constructed; the same
 * constructor then applies any text, icon and text colour attributes. setTag later fills it from a
 * Tag or hides it.
 */
package dk.fensanix.feature_modules.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import viewutils.setIcon
import app.ui2.setInvisibleOrGone
import app.ui2.setVisibleOrGone
import dk.fensanix.feature_modules.R
import dk.fensanix.shared_entities.domain.modules.Tag
import logging.Logger2

class TagView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet,
	defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
	
	/**
	 * Both lookups resolve against the layout that init inflates, so they must not be read before
	 * it.
	 */
	private val textView: TextView by lazy { findViewById(R.id.text) }
	private val iconView: ImageView by lazy { findViewById(R.id.icon) }
	
	/**
	 * Each branch of the when assigns this before anything else runs.
	 */
	private lateinit var style: Style
	
	init {
		val array = context.obtainStyledAttributes(attrs, R.styleable.TagView)
		try {
			// The integer is used as an enum ordinal, so 1 selects INLINE_SMALL, and the default
			// -1 (attribute absent) selects UNDEFINED.
			val styleIndex = array.getInt(R.styleable.TagView_style, DEFAULT_ATTRIBUTE_VALUE)
			when (if (styleIndex >= 0) Style.values()[styleIndex] else Style.UNDEFINED) {
				Style.INLINE_LARGE -> {
					style = Style.INLINE_LARGE
					LayoutInflater.from(context).inflate(R.layout.tag_inline_large, this)
				}
				Style.INLINE_SMALL -> {
					style = Style.INLINE_SMALL
					LayoutInflater.from(context).inflate(R.layout.tag_inline_small, this)
				}
				Style.OVERLAY      -> {
					style = Style.OVERLAY
					LayoutInflater.from(context).inflate(R.layout.tag_overlay, this)
				}
				Style.UNDEFINED    -> {
					style = Style.UNDEFINED
					// The view is hidden before the throw, and the catch below only logs it.
					setInvisibleOrGone(false)
					throw IllegalStateException("Style should be defined for TagView")
				}
			}
			array.getString(R.styleable.TagView_text)?.let { text -> textView.text = text }
			array.getDrawable(R.styleable.TagView_iconImage)?.let { drawable -> iconView.setImageDrawable(drawable) }
			// The text colour is applied only when the attribute yields something other than the
			// -1 default.
			array.getColor(R.styleable.TagView_textColor, DEFAULT_ATTRIBUTE_VALUE).let { color ->
				if (color != DEFAULT_ATTRIBUTE_VALUE) textView.setTextColor(color)
			}
		}
		catch (e: Throwable) {
			// Attribute errors, including an undefined style, are logged rather than rethrown
			Logger2.error(e)
		}
		finally {
			array.recycle()
		}
	}
	
	fun setTag(tag: Tag?) {
		// An undefined style or a null tag hides the view; otherwise it is shown, and the icon is
		// shown only when the tag has one.
		if (style != Style.UNDEFINED && tag != null) {
			setVisibleOrGone(true)
			textView.text = tag.title
			textView.setTextColor(tag.textAreaColors)
			iconView.setVisibleOrGone(tag.icon != null)
			iconView.setIcon(tag.icon)
			setBackgroundColor(tag.textAreaColors)
		}
		else {
			setInvisibleOrGone(false)
		}
	}
	
	/**
	 * The declaration order must match the integer values of the style attribute, because init
	 * indexes values() with them.
	 */
	enum class Style {
		INLINE_LARGE,
		INLINE_SMALL,
		OVERLAY,
		UNDEFINED
	}
}
