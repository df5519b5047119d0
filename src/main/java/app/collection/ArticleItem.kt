/*
 * Shows a CollectionItem.Article as a list row: it passes the article to BindingItem, names the
 * article layout and its binding factory, and bindViews fills media, subtitle and title, then
 * sends root clicks to onItemClicked.
 */
package app.collection

import android.view.View
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.ui3.setFastClickListener
import collection.model.CollectionItem
import dk.fensanix.feature_collection.R
import dk.fensanix.feature_collection.databinding.ItemCollectionArticleBinding

class ArticleItem(
        val article: CollectionItem.Article
) : BindingItem<Any?, ViewBinding>(article) {

    override val layoutId = R.layout.item_collection_article
    override val bindingInitialization: (View) -> ViewBinding = ItemCollectionArticleBinding::bind

    override fun bindViews(binding: ViewBinding) {
        (binding as ItemCollectionArticleBinding).apply {
            media.bindMedia(article.media)
            subtitle.text = article.subtitle
            title.text = article.title

            setFastClickListener({ onItemClicked() }, root)
        }
    }

}
