package app.article.content

import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import app.article.R
import app.article.databinding.ContentTopDetailsBinding
import app.article2.ContentItem2
import app.decor.ErrorListener
import app.ui2.ResourceUtils
import app.ui2.TextMeasurer
import io.reactivex.disposables.CompositeDisposable

/**
 * The head of the article: the category (or the series it belongs to), the title and the
 * summary, below room of [mediaHeight] at its top where the screen's header image shows through.
 * [errorListener] and [subscriptions] come from the article screen with the other row settings.
 */
class ArticleTopDetailsItem(
    override val content: ContentItem2.TopDetails,
    private val width: Int,
    val mediaHeight: Int,
    val errorListener: ErrorListener,
    val subscriptions: CompositeDisposable
) : ContentItem(content) {
    override val layoutId: Int
        get() = R.layout.content_top_details

    override val bindingInitialization = ContentTopDetailsBinding::bind

    /** The series name when the article belongs to one, else its category. */
    private val overline: String get() = content.seriesName ?: content.category

    override fun measureHeight(): Int = mediaHeight +
        measure(overline, R.style.TextSmall, R.dimen.TextSmall_lineSpacingExtra) +
            measure(content.title, R.style.TitleSmall, R.dimen.TitleSmall_lineSpacingExtra) +
            measure(content.summary, R.style.ArticleIntroText2, R.dimen.ArticleText_lineSpacingExtra)

    private fun measure(text: String, style: Int, lineSpacing: Int) = TextMeasurer.measureHeightWithPadding(
        text, style, width, 0, ResourceUtils.getDimension(lineSpacing), 0, 0, 0, 0, 8
    )

    override fun bindViews(binding: ViewBinding) {
        val b = binding as ContentTopDetailsBinding
        b.root.updatePadding(top = mediaHeight)
        b.categoryView.text = overline
        b.titleView.text = content.title
        b.summaryView.text = content.summary
    }
}
