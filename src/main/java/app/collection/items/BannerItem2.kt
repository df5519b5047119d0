/*
 * Builds the collection screen's banner row of three cards and wires up their clicks.
 * BannerViewBinder finds and checks the child views of the inflated layout, failing fast on any
 * missing one, and wraps them in a MultiCardBinding. bindViews then casts the generic binding back
 * to that type, gives each card its own click listener and applies the enabled flag to some of the
 * cards and text. The flag is fixed for each instance, so showing a different state takes a new
 * item.
 */
package app.collection.items

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import pg.MultiCardBinding
import app.decor.BindingItem
import app.resources18.LayoutIds
import app.resources8.ViewIds
import app.ui3.setFastClickListener
import com.google.android.material.card.MaterialCardView
import dev.chrisbanes.insetter.applyInsetter

/**
 * enabled is also wrapped in the BannerItem that is handed to BindingItem as this item's value.
 */
class BannerItem2(val enabled: Boolean) : BindingItem<Any?, ViewBinding>(BannerItem(enabled)) {
    /**
     * Each missing id throws NullPointerException with that id's resource name, so a layout
     * without one of these views fails at bind time. buttonsMiddle and downloadsTitle are only
     * checked for presence and are not kept in the binding.
     */
    object BannerViewBinder : (View) -> MultiCardBinding {
        override fun invoke(view: View): MultiCardBinding {
            if (ViewBindings.findChildViewById<Space>(view, ViewIds.buttonsMiddle) == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.buttonsMiddle)}")
            }
            val downloadsBackground = ViewBindings.findChildViewById<MaterialCardView>(view, ViewIds.downloadsBackground)
            if (downloadsBackground == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.downloadsBackground)}")
            }
            if (ViewBindings.findChildViewById<TextView>(view, ViewIds.downloadsTitle) == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.downloadsTitle)}")
            }
            val historyBackground = ViewBindings.findChildViewById<MaterialCardView>(view, ViewIds.historyBackground)
            if (historyBackground == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.historyBackground)}")
            }
            val historyTitle = ViewBindings.findChildViewById<TextView>(view, ViewIds.historyTitle)
            if (historyTitle == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.historyTitle)}")
            }
            val savedBackground = ViewBindings.findChildViewById<MaterialCardView>(view, ViewIds.savedBackground)
            if (savedBackground == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.savedBackground)}")
            }
            val savedTitle = ViewBindings.findChildViewById<TextView>(view, ViewIds.savedTitle)
            if (savedTitle == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.savedTitle)}")
            }
            val title = ViewBindings.findChildViewById<TextView>(view, ViewIds.title)
            if (title == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.title)}")
            }
            // The layout root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            return MultiCardBinding(
                view as ConstraintLayout,
                downloadsBackground,
                historyBackground,
                historyTitle,
                savedBackground,
                savedTitle,
                title
            )
        }
    }

    override val bindingInitialization: (View) -> ViewBinding = BannerViewBinder
    override val layoutId: Int = LayoutIds.item_collection_banner

    override fun bindViews(binding: ViewBinding) {
        // The binding passed in was made by BannerViewBinder, which is why this cast to
        // MultiCardBinding holds.
        val binding = binding as MultiCardBinding
        setFastClickListener(ActionClickListener(0), binding.thirdCard)
        // When disabled, titleText and label drop to half opacity and thirdCard and secondCard
        // stop taking input, while firstCard stays enabled either way.
        binding.titleText.alpha = if (enabled) 1f else 0.5f
        binding.thirdCard.isEnabled = enabled
        setFastClickListener(DownloadsClickListener(), binding.firstCard)
        setFastClickListener(HistoryClickListener(), binding.secondCard)
        binding.label.alpha = if (enabled) 1f else 0.5f
        binding.secondCard.isEnabled = enabled
        // Adds the status bar height to detailText's top padding so its content is not drawn under
        // the status bar.
        binding.detailText.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
    }
}
