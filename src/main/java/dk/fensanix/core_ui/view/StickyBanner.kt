/*
 * Shows a one-line message banner in a ConstraintLayout. Init inflates and binds the layout, and
 * setData shows the title of a Banner.Sticky or hides the view for null. A tap anywhere on the
 * banner dispatches its action, if it has one.
 */
package dk.fensanix.core_ui.view

import actions.dispatch
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ui.binding.MessageBinding
import app.resources18.LayoutIds
import app.resources18.ResourceIds
import app.ui2.setVisibleOrGone
import app.ui3.setFastClickListener
import dk.fensanix.shared_entities.domain.Banner

class StickyBanner @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0,
) : ConstraintLayout(context, attr, defStyle) {
    private val binding: MessageBinding

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.sticky_banner_layout, this, false)
        addView(view)
        binding = bindViews(view)
    }

    // Binds the required child views; the id of the first missing one is reported
    private fun bindViews(view: View): MessageBinding {
        // The arrow icon must exist but is not kept. The plain return leaves bindViews through the
        // inline run, while a null lookup falls through to the throw.
        var id = ResourceIds.iconArrow
        run missing@{
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
            id = ResourceIds.textTitle
            val messageText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missing
            return MessageBinding(view as ConstraintLayout, messageText)
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    private fun setVisible(isVisible: Boolean) {
        binding.root.setVisibleOrGone(isVisible)
        setVisibleOrGone(isVisible)
    }

    fun setData(banner: Banner.Sticky?) {
        // Null hides both root and container without clearing the previous title or listener.
        setVisible(banner != null)

        if (banner != null) {
            binding.apply {
                messageText.text = banner.title

                root.setFastClickListener {
                    banner.action?.dispatch()
                }
            }
        }
    }
}
