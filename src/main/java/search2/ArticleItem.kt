/*
 * Search result row for an article: layoutId and bindingInitialization describe the row view, and
 * bindViews fills media, title and subtitle from the model and forwards taps to
 * callback.onArticleClicked.
 */
package search2

import android.view.View
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.resources18.LayoutIds
import app.ui3.setFastClickListener
import dk.fensanix.feature_search.databinding.ItemSearchArticleBinding
import search.header.SearchResultCallback
import search.page.ActionModel

class ArticleItem(
    val article: ActionModel.Article,
    val callback: SearchResultCallback,
) : BindingItem<Any?, ViewBinding>(article) {
    override val bindingInitialization: (View) -> ViewBinding = ItemSearchArticleBinding::bind

    override val layoutId: Int
        get() = LayoutIds.item_search_article

    override fun bindViews(binding: ViewBinding) {
        (binding as ItemSearchArticleBinding).run {
            media.setMedia(article.media)
            title.text = article.title
            subtitle.text = article.subtitle
            // The listener sits on root, so a tap anywhere on the row counts.
            setFastClickListener({ callback.onArticleClicked(article) }, root)
        }
    }
}
