package app.article.content

import actions.ActionDispatcher
import android.view.View
import androidx.viewbinding.ViewBinding
import app.article.R
import app.article.databinding.ContentArticleBinding
import app.article2.ContentItem2
import app.ui2.ResourceUtils
import app.ui3.setFastClickListener

/**
 * Another article named in the article body: its image beside its title; a tap opens it. The
 * article screen's list named this row `ContentDividerItem` (for a `ContentItem2.Divider` the
 * model does not have).
 */
class ContentArticleItem(
    override val content: ContentItem2.Article
) : ContentItem(content) {
    override val layoutId: Int
        get() = R.layout.content_article

    override val bindingInitialization = ContentArticleBinding::bind

    /** The row is as tall as its square image. */
    override fun measureHeight(): Int = ResourceUtils.dpToPx(80)

    override fun bindViews(binding: ViewBinding) {
        val b = binding as ContentArticleBinding
        b.mediaView.bind(content.media)
        b.titleView.text = content.title
        setFastClickListener(View.OnClickListener { content.action?.let { ActionDispatcher.dispatch(it) } }, b.root)
    }
}
