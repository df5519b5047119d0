/*
 * Shows one collection article as a list row: the item names its layout and turns the inflated row
 * into a generated binding. bindViews then copies the article's media, subtitle and title into
 * that binding and wires the row click.
 */
package app.collection.filter

import actions.ActionDispatcher
import android.view.View
import app.decor.BindingItem
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionFilterArticleBinding
import app.ui3.setFastClickListener

class ArticleFilterItem(
    val article: CollectionItem.Article,
) : BindingItem<Any?, ItemCollectionFilterArticleBinding>(article) {

    override val layoutId: Int
        get() = R.layout.item_collection_filter_article

    /**
     * Must match layoutId, because the generated bind function only works on a view inflated from
     * the matching layout file.
     */
    override val bindingInitialization: (View) -> ItemCollectionFilterArticleBinding =
        ItemCollectionFilterArticleBinding::bind

    override fun bindViews(binding: ItemCollectionFilterArticleBinding) {
        binding.apply {
            media.setMedia(article.media)
            subtitle.text = article.subtitle
            title.text = article.title
            // The whole row dispatches the item's action on click; without an action, clicks do nothing.
            setFastClickListener({ article.action?.let { ActionDispatcher.dispatch(it) } }, root)
        }
    }
}
