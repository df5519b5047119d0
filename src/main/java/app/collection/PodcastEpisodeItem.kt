/*
 * Shows a podcast episode from the collection as a row. The episode goes to BindingItem, the
 * layout and its view binding's bind function are named, and bindViews fills the views and ties
 * the row click to the episode's action.
 */
package app.collection

import actions.ActionDispatcher
import android.view.View
import app.decor.BindingItem
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionPodcastEpisodeBinding

internal class PodcastEpisodeItem(private val podcastEpisode: CollectionItem.PodcastEpisode2) :
    BindingItem<Any?, ItemCollectionPodcastEpisodeBinding>(podcastEpisode) {
    override val bindingInitialization: (View) -> ItemCollectionPodcastEpisodeBinding =
        ItemCollectionPodcastEpisodeBinding::bind
    override val layoutId: Int
        get() = R.layout.item_collection_podcast_episode

    /**
     * Media, title, subtitle and description are all set on each call. A null action makes the
     * click lambda skip dispatch, so the row does nothing.
     */
    override fun bindViews(binding: ItemCollectionPodcastEpisodeBinding) {
        with(binding) {
            media.setMedia(podcastEpisode.media)
            title.text = podcastEpisode.title
            subtitle.text = podcastEpisode.subtitle
            description.text = podcastEpisode.description
            // Attached to root, so the whole row dispatches the item's action.
            setFastClickListener({ podcastEpisode.action?.let { ActionDispatcher.dispatch(it) } }, root)
        }
    }

}
