package app.article.content

import androidx.viewbinding.ViewBinding
import app.article.R
import app.article.databinding.ContentQuoteBinding
import app.article2.ContentItem2
import app.ui2.ResourceUtils
import app.ui2.TextMeasurer
import app.ui2.setVisibleOrGone

/** A quote in the article body, with the note on who said it below when there is one. */
class ContentQuoteItem(
    override val content: ContentItem2.Quote,
    private val width: Int
) : ContentItem(content) {
    override val layoutId: Int
        get() = R.layout.content_quote

    override val bindingInitialization = ContentQuoteBinding::bind

    /** The quote's height plus the note's, each over the full row width. */
    override fun measureHeight(): Int {
        val quoteHeight = TextMeasurer.measureHeightWithPadding(
            content.text,
            R.style.ArticleText,
            width,
            0,
            ResourceUtils.getDimension(R.dimen.ArticleText_lineSpacingExtra),
            0, 0, 0, 0, 8
        )
        val noteHeight = content.note?.let {
            TextMeasurer.measureHeightWithPadding(
                it,
                R.style.TextSmall,
                width,
                0,
                ResourceUtils.getDimension(R.dimen.TextSmall_lineSpacingExtra),
                0, 0, 0, 0, 8
            )
        } ?: 0
        return quoteHeight + noteHeight
    }

    override fun bindViews(binding: ViewBinding) {
        val b = binding as ContentQuoteBinding
        b.quoteView.text = content.text
        b.noteView.text = content.note
        b.noteView.setVisibleOrGone(content.note != null)
    }
}
