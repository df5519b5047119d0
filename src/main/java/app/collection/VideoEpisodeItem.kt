/*
 * Shows a video episode from the collection as a row. bindViews copies the episode's media, title,
 * subtitle and description into the generated binding and lets a click on the row dispatch the
 * episode's action.
 */
package app.collection

import actions.ActionDispatcher
import android.view.View
import app.decor.BindingItem
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionVideoEpisodeBinding

internal class VideoEpisodeItem(private val videoEpisode: CollectionItem.VideoEpisode) :
    BindingItem<Any?, ItemCollectionVideoEpisodeBinding>(videoEpisode) {

    /**
     * The bind function only wraps an already inflated view, so it has to match the layout given
     * by layoutId.
     */
    override val bindingInitialization: (View) -> ItemCollectionVideoEpisodeBinding =
        ItemCollectionVideoEpisodeBinding::bind
    override val layoutId: Int
        get() = R.layout.item_collection_video_episode

    override fun bindViews(binding: ItemCollectionVideoEpisodeBinding) {
        with(binding) {
            media.setMedia(videoEpisode.media)
            title.text = videoEpisode.title
            subtitle.text = videoEpisode.subtitle
            description.text = videoEpisode.description
            // Attached to root, so the whole row dispatches the item's action.
            setFastClickListener({ videoEpisode.action?.let { ActionDispatcher.dispatch(it) } }, root)
        }
    }

}
