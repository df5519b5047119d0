/*
 * A settings row that adds a button-style text view and a clickable view to the shared ContentItem
 * row. It sets that text view's text, colour and visibility from XML attributes and makes the row
 * text end at the text view's start edge. The views are found once in the init block and kept in a
 * TextRowBinding, which buttonText and setOnClickListener use afterwards.
 */
package dk.fensanix.feature_profile.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBindings
import bindings.profile.TextRowBinding
import app.ui3.setFastClickListener
import dk.fensanix.core_ui.view.ContentItem
import logging.Logger
import profile.R
import app.ui2.setVisibleOrGone

@StabilityInferred(parameters = 0)
class PreferenceText @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet,
	defStyleAttr: Int = 0
) : ContentItem(context, attrs, defStyleAttr) {

	private val binding: TextRowBinding

	init {
		LayoutInflater.from(context).inflate(R.layout.preference_text, this)
		val button = R.id.button
		// A missing id throws here, outside the try block, so construction fails instead of the
		// error being logged.
		val textView = ViewBindings.findChildViewById<TextView>(this, button)
			?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(button))
		val viewClickable = R.id.viewClickable
		val clickableView = ViewBindings.findChildViewById<View>(this, viewClickable)
			?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(viewClickable))
		binding = TextRowBinding(this, textView, clickableView)

		val typedArray =
			context.obtainStyledAttributes(attrs, R.styleable.PreferenceText)
		// Any Throwable from reading attributes or from layout is logged and leaves the row partly
		// set up. The TypedArray is recycled either way.
		try {
			this.inflateLayout(attrs)

			// Button
			binding.textView.text = typedArray.getString(R.styleable.PreferenceText_buttonText)
			// The colour is applied only when it differs from defaultValue. A missing attribute,
			// or one equal to defaultValue, leaves the layout's own colour in place.
			typedArray.getColor(R.styleable.PreferenceText_buttonTextColor, defaultValue)
				.takeIf { it != defaultValue }
				?.let(binding.textView::setTextColor)
			// The text view stays visible unless buttonTextVisible is set to false; in that case
			// it is gone and takes no space.
			binding.textView.setVisibleOrGone(
				typedArray.getBoolean(R.styleable.PreferenceText_buttonTextVisible, true)
			)

			// Keep the text between the start edge and the button
			val set = ConstraintSet()
			// Cloned after inflateLayout, so only the text view's start and end edges change, and
			// its end is tied to the button view's start.
			set.clone(this)
			val text = coreui.R.id.text
			set.connect(text, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
			set.connect(text, ConstraintSet.END, button, ConstraintSet.START, 0)
			set.applyTo(this)
		} catch (e: Throwable) {
			Logger.log(e)
		} finally {
			typedArray.recycle()
		}
	}

	/**
	 * Declared after init, so it is initialised after the attributes have been applied and starts
	 * as the buttonText attribute value. The getter returns this stored field, not the view's
	 * current text.
	 */
	var buttonText: CharSequence? = binding.textView.text
		set(value) {
			field = value
			binding.textView.text = value
		}

	override fun setOnClickListener(listener: OnClickListener?) {
		// The superclass is not called. A non-null listener shows binding.divider and is passed,
		// together with it, to setFastClickListener. A null listener only hides binding.divider.
		binding.divider.setVisibleOrGone(listener != null)
		listener?.let { setFastClickListener(it, binding.divider) }
	}
}
