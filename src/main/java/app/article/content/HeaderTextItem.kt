package app.article.content

import androidx.viewbinding.ViewBinding
import app.article.R
import app.article.databinding.ContentHeaderTextBinding
import app.article2.ContentItem2
import app.ui2.ResourceUtils
import app.ui2.TextMeasurer

/** A sub-heading inside the article body. */
class HeaderTextItem(
    override val content: ContentItem2.Header,
    private val width: Int
) : ContentItem(content) {
    override val layoutId: Int
        get() = R.layout.content_header_text

    override val bindingInitialization = ContentHeaderTextBinding::bind

    /** The heading's height over the full row width, on as many lines as it needs. */
    override fun measureHeight(): Int = TextMeasurer.measureHeightWithPadding(
        content.text,
        R.style.TitleSmall,
        width,
        0,
        ResourceUtils.getDimension(R.dimen.TitleSmall_lineSpacingExtra),
        0, 0, 0, 0, 8
    )

    override fun bindViews(binding: ViewBinding) {
        (binding as ContentHeaderTextBinding).textView.text = content.text
    }
}
