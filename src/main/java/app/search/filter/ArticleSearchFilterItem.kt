/*
 * Binds one article result into a search filter list row. It uses layout
 * item_search_filter_article, with the binding created by ItemSearchFilterArticleBinding::bind,
 * and fills the row with the article's media, title and subtitle.
 */
package app.search.filter

import android.view.View
import viewbinding.ItemSearchFilterArticleBinding
import search.page.ActionModel
import app.ui3.setFastClickListener
import search.header.HeaderCallback
import app.resources17.R
import app.decor.BindingItem

class ArticleSearchFilterItem(
    private val article: ActionModel.Article,
    private val callback: HeaderCallback,
) : BindingItem<Any?, ItemSearchFilterArticleBinding>(article) {
    override val bindingInitialization: (View) -> ItemSearchFilterArticleBinding =
        ItemSearchFilterArticleBinding::bind
    override val layoutId: Int
        get() = R.layout.item_search_filter_article

    override fun bindViews(binding: ItemSearchFilterArticleBinding) {
        binding.media.setMedia(article.media)
        binding.title.text = article.title
        binding.subtitle.text = article.subtitle

        // A tap anywhere on the row reports only the article id to the header callback.
        setFastClickListener({ callback.onArticleItemClick(article.id) }, binding.root)
    }
}
