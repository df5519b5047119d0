/*
 * A settings row that inflates a layout with a switch into the shared ContentItem row, then
 * constrains the shared text view so it runs from the parent's start edge to the switch's start
 * edge. The switch is looked up once in the init block and kept in a SwitchRowBinding. setChecked
 * and setOnCheckedChangeListener both go straight to that switch, so the check state lives only in
 * the view.
 */
package dk.fensanix.feature_profile.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBindings
import bindings.profile.SwitchRowBinding
import dk.fensanix.core_ui.view.ContentItem
import logging.Logger
import profile.R

@StabilityInferred(parameters = 0)
class PreferenceSwitch @JvmOverloads constructor(
	context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : ContentItem(context, attrs, defStyleAttr) {
	private val binding: SwitchRowBinding

	init {
		LayoutInflater.from(context).inflate(R.layout.preference_switch, this)
		val switchItem = R.id.switchItem
		// The lookup is outside the try block, so a layout without the switch id makes
		// construction throw a NullPointerException instead of the error being logged.
		val switchView = ViewBindings.findChildViewById<SwitchCompat>(this, switchItem)
			?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(switchItem))
		binding = SwitchRowBinding(this, switchView)

		val typedArray =
			context.obtainStyledAttributes(attrs, R.styleable.PreferenceSwitch)
		// Any Throwable from inflateLayout or the constraint update is logged, and construction
		// goes on with the layout as it stands. The finally block releases the TypedArray in every
		// case.
		try {
			this.inflateLayout(attrs)

			// Keep the text between the start edge and the switch
			val set = ConstraintSet()
			// Cloned after inflateLayout, so the set copies the constraints of the children
			// present at that point. Only the text view's two horizontal edges are then changed
			// before applyTo.
			set.clone(this)
			val text = coreui.R.id.text
			set.connect(text, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
			set.connect(text, ConstraintSet.END, switchItem, ConstraintSet.START, 0)
			set.applyTo(this)
		} catch (e: Throwable) {
			Logger.log(e)
		} finally {
			typedArray.recycle()
		}
		binding.switchView.isChecked
	}

	fun setChecked(checked: Boolean) {
		binding.switchView.isChecked = checked
	}

	fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
		binding.switchView.setOnCheckedChangeListener(listener)
	}
}
