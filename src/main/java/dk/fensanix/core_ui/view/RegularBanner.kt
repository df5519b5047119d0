/*
 * Shows an action banner. Init inflates the banner layout into this ConstraintLayout and binds its
 * texts and button. setData fills them from a Banner.Regular, or hides the banner when given null.
 * Taps on the banner body and on its button both dispatch the banner's action.
 */
package dk.fensanix.core_ui.view

import actions.dispatch
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import ui.binding.ActionBinding
import app.resources18.LayoutIds
import app.resources18.ResourceIds
import app.ui2.setVisibleOrGone
import app.ui3.setFastClickListener
import dk.fensanix.shared_entities.domain.Banner

class RegularBanner @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0,
) : ConstraintLayout(context, attr, defStyle) {
    private val binding: ActionBinding

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.regular_banner_layout, this, false)
        addView(view)
        binding = bindViews(view)
    }

    // Binds the required child views; the id of the first missing one is reported
    private fun bindViews(view: View): ActionBinding {
        // run is inline, so the plain return below exits bindViews with the binding, while
        // return@missing only leaves the block and falls through to the throw. imageBackground and
        // imageLayout are checked but not kept.
        var id = ResourceIds.buttonAction
        run missing@{
            val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@missing
            id = ResourceIds.imageBackground
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
            id = ResourceIds.imageLayout
            ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@missing
            id = ResourceIds.textDescription
            val firstText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
            id = ResourceIds.textSubtitle
            val secondText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
            id = ResourceIds.textTitle
            val thirdText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
            // Names map by position: the description goes to firstText, the subtitle to secondText
            // and the title to thirdText, and setData relies on this order.
            return ActionBinding(view as ConstraintLayout, actionButton, firstText, secondText, thirdText)
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    private fun setVisible(isVisible: Boolean) {
        binding.root.setVisibleOrGone(isVisible)
        // Both the inflated root and this container are toggled, so a hidden banner takes no
        // space.
        setVisibleOrGone(isVisible)
    }

    fun setData(banner: Banner.Regular?) {
        // A null banner only hides the view; earlier texts and listeners stay in place until the
        // next non-null call replaces them.
        setVisible(banner != null)

        if (banner != null) {
            binding.apply {
                thirdText.text = banner.title
                secondText.text = banner.subtitle
                firstText.text = banner.description
                actionButton.text = banner.label

                // Each call replaces both listeners with ones that capture this banner; if the
                // banner has no action, a tap does nothing.
                root.setFastClickListener {
                    banner.action?.dispatch()
                }

                actionButton.setOnClickListener {
                    banner.action?.dispatch()
                }
            }
        }
    }
}
