package app.article.content

import androidx.viewbinding.ViewBinding
import app.article2.ContentItem2
import app.decor.BindingItem

/**
 * A row of the article screen over one article content. [measureHeight] predicts the row height
 * before layout; the article screen hands these heights to its custom scrollbar.
 */
abstract class ArticleContentItem<VB : ViewBinding>(
    override val content: ContentItem2
) : BindingItem<ContentItem2, VB>(content) {

    abstract fun measureHeight(): Int

    /** The predicted height, measured once and kept, as the content does not change. */
    private val height by lazy { measureHeight() }

    fun approximateHeight(): Int = height
}

/**
 * An article row whose binding is read as a plain [ViewBinding] and cast by the row itself.
 */
abstract class ContentItem(content: ContentItem2) : ArticleContentItem<ViewBinding>(content)
