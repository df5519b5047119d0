/*
 * List row for one article-series episode: it binds the episode's media, name and subtitle into
 * the row views and reports taps back with the episode.
 */
package article.episode

import android.view.View
import app.decor.BindingItem
import app.ui3.setFastClickListener
import article.model.ArticleEpisode
import dk.fensanix.feature_article_series.R
import dk.fensanix.feature_article_series.databinding.ItemPrinoLinEpisodeBinding

class ArticleEpisodeBindingItem(val item: ArticleEpisodeItem, val onClicked: (ArticleEpisode) -> Unit) : BindingItem<Any, ItemPrinoLinEpisodeBinding>(item) {
    override val bindingInitialization: (View) -> ItemPrinoLinEpisodeBinding = ItemPrinoLinEpisodeBinding::bind

    override fun bindViews(binding: ItemPrinoLinEpisodeBinding) {
        binding.mediaView.setMedia(item.episode.media)

        with(item.episode) {
            binding.titleView.text = name
            binding.categoryTextView.text = subtitle
        }

        // The click handler sits on the whole root view and passes the episode itself, not the row
        // item, to onClicked.
        setFastClickListener({ onClicked(item.episode) }, binding.root)
    }

    override val layoutId: Int
        get() = R.layout.item_article_series_episode
}
