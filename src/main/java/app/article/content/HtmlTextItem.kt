package app.article.content

import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding
import app.article.R
import app.article.databinding.ContentHtmlTextBinding
import app.article2.ContentItem2
import app.ui2.ResourceUtils
import app.ui2.TextMeasurer

/** A paragraph of the article body, given as HTML. */
class HtmlTextItem(
    override val content: ContentItem2.HtmlText,
    private val width: Int
) : ContentItem(content) {
    override val layoutId: Int
        get() = R.layout.content_html_text

    override val bindingInitialization = ContentHtmlTextBinding::bind

    /** The HTML as shown, parsed once for both measuring and binding. */
    private val text by lazy { HtmlCompat.fromHtml(content.html, HtmlCompat.FROM_HTML_MODE_COMPACT) }

    /** The text's height over the full row width, on as many lines as it needs. */
    override fun measureHeight(): Int = TextMeasurer.measureHeightWithPadding(
        text.toString(),
        R.style.ArticleText,
        width,
        0,
        ResourceUtils.getDimension(R.dimen.ArticleText_lineSpacingExtra),
        0, 0, 0, 0, 8
    )

    override fun bindViews(binding: ViewBinding) {
        (binding as ContentHtmlTextBinding).textView.text = text
    }
}
