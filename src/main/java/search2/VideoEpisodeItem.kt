/*
 * Shows one video episode as a search result row. VideoEpisodeBindingFactory turns the inflated
 * root into a typed binding. bindViews fills media, title, subtitle and description from the
 * episode, and a tap on the row calls HeaderCallback.onVideoEpisodeClicked with that episode. The
 * layout and the factory work as a pair: every ID the factory looks up must exist in the layout
 * named by layoutId, or binding fails with NullPointerException.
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
import dk.fensanix.feature_search.databinding.ItemSearchVideoEpisodeBinding
import search.header.HeaderCallback
import search.page.ActionModel

/**
 * Holds a video episode and the callback for its taps; neither can change after construction.
 */
class VideoEpisodeItem(
    val videoEpisode: ActionModel.Episode.Video,
    val callback: HeaderCallback
    ) : BindingItem<Any?, ViewBinding>(videoEpisode) {

    /**
     * Must match layoutId below, since the factory requires each ID it looks up to be present in
     * that layout.
     */
    override val bindingInitialization = VideoEpisodeBindingFactory
    override val layoutId = R.layout.item_search_video_episode

    /**
     * Only bindings built by VideoEpisodeBindingFactory pass this cast; any other type throws
     * ClassCastException.
     */
    override fun bindViews(binding: ViewBinding) = with(binding as ItemSearchVideoEpisodeBinding) {
        media.bindMedia(videoEpisode.media)
        title.text = videoEpisode.title
        subtitle.text = videoEpisode.subtitle
        // The description view shows the episode's description.
        description.text = videoEpisode.description
        // The lambda captures this item's episode, so the tap reports the model bound to this row.
        setFastClickListener({ callback.onVideoEpisodeClicked(videoEpisode) }, root)
    }

    // Binds the item layout, failing on the first required view that is missing
    object VideoEpisodeBindingFactory : (View) -> ItemSearchVideoEpisodeBinding {
        /**
         * Lookups run in a fixed order, so when several IDs are missing the exception names the
         * first one checked, starting with backgroundView.
         */
        override fun invoke(root: View): ItemSearchVideoEpisodeBinding {
            val backgroundView = ViewBindings.findChildViewById<View>(root, ViewIds.backgroundView)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.backgroundView)}")
            val contentColorView = ViewBindings.findChildViewById<View>(root, ViewIds.contentColorView)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.contentColorView)}")
            val description = ViewBindings.findChildViewById<TextView>(root, ViewIds.description)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.description)}")
            val icon = ViewBindings.findChildViewById<ImageView>(root, ViewIds.icon)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.icon)}")
            val mediaView = ViewBindings.findChildViewById<MediaView>(root, ViewIds.media)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.media)}")
            val subtitle = ViewBindings.findChildViewById<TextView>(root, ViewIds.subtitle)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.subtitle)}")
            val title = ViewBindings.findChildViewById<TextView>(root, ViewIds.title)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.title)}")
            // Throws ClassCastException unless the layout's root view is a ConstraintLayout.
            return ItemSearchVideoEpisodeBinding(
                root as ConstraintLayout,
                description,
                mediaView,
                subtitle,
                title
            )
        }
    }
}
