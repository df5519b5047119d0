/*
 * Shows a video series as a search result row. VideoSeriesBindingFactory turns the inflated root
 * into a typed binding. bindViews copies the series' media, title and subtitle into it and routes
 * a tap on the row to SearchResultCallback.onVideoSeriesClicked with the same series. The factory
 * must match the layout named by layoutId, since it throws on the first looked-up ID the layout
 * lacks.
 */
package search2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.decor.BindingItem
import app.resources17.R
import app.resources17.ViewIds
import app.ui3.setFastClickListener
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.feature_search.databinding.ItemSearchVideoSeriesBinding
import search.header.SearchResultCallback
import search.page.ActionModel

/**
 * Keeps the video series and its result callback, both read on each bind.
 */
class VideoSeriesItem(
    val videoSeries: ActionModel.Series.Video,
    val callback: SearchResultCallback
    ) : BindingItem<Any?, ViewBinding>(videoSeries) {

    /**
     * Paired with layoutId; each ID this factory looks up has to exist in that layout.
     */
    override val bindingInitialization = VideoSeriesBindingFactory
    override val layoutId = R.layout.item_search_video_series

    /**
     * The cast throws ClassCastException for any binding not produced by
     * VideoSeriesBindingFactory.
     */
    override fun bindViews(binding: ViewBinding) = with(binding as ItemSearchVideoSeriesBinding) {
        media.bindMedia(videoSeries.media)
        title.text = videoSeries.title
        subtitle.text = videoSeries.subtitle
        // The lambda captures this item's series, so a tap hands the bound model to the callback.
        setFastClickListener({ callback.onVideoSeriesClicked(videoSeries) }, root)
    }

    // Binds the item layout, failing on the first required view that is missing
    object VideoSeriesBindingFactory : (View) -> ItemSearchVideoSeriesBinding {
        /**
         * Lookups run in a fixed order, so when several IDs are missing the exception names the
         * first one checked, starting with backgroundView.
         */
        override fun invoke(root: View): ItemSearchVideoSeriesBinding {
            val backgroundView = ViewBindings.findChildViewById<View>(root, ViewIds.backgroundView)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.backgroundView)}")
            val contentColorView = ViewBindings.findChildViewById<View>(root, ViewIds.contentColorView)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.contentColorView)}")
            val icon = ViewBindings.findChildViewById<ImageView>(root, ViewIds.icon)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.icon)}")
            val mediaView = ViewBindings.findChildViewById<MediaView>(root, ViewIds.media)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.media)}")
            val subtitle = ViewBindings.findChildViewById<TextView>(root, ViewIds.subtitle)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.subtitle)}")
            val title = ViewBindings.findChildViewById<TextView>(root, ViewIds.title)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.title)}")
            // Throws ClassCastException unless the layout's root view is a ConstraintLayout.
            return ItemSearchVideoSeriesBinding(
                root as ConstraintLayout,
                mediaView,
                subtitle,
                title
            )
        }
    }
}
