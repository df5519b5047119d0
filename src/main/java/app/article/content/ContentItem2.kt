package app.article.content

import androidx.viewbinding.ViewBinding

/**
 * An article row typed by its binding [VB] and its model [T]. A tap on the row calls
 * [clicksListener]; with none set, a tap does nothing.
 */
abstract class ContentItem2<VB : ViewBinding, T : app.article2.ContentItem2>(
    override val content: T
) : ArticleContentItem<VB>(content) {

    var clicksListener: (() -> Unit)? = null
}
