package app.collection

import android.view.View
import app.decor.BindingItem
import app.ui.listeners.MultiActionClickListener
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionVideoEpisodeBinding

internal class VideoEpisodeItem(private val videoEpisode: CollectionItem.VideoEpisode) :
    BindingItem<Any?, ItemCollectionVideoEpisodeBinding>(videoEpisode) {

    /**
     * Must match layoutId; the generated bind throws when the layout lacks a required view.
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
            // Passes 11 where the other collection rows pass 8; root makes the whole row the click
            // target.
            setFastClickListener(
                MultiActionClickListener(this@VideoEpisodeItem, 11),
                root
            )
        }
    }

}
