/*
 * Turns a BottomDetails model into the article's last row: the publish date in the default
 * locale's long date style and the credit line. measureHeight sums both texts' predicted heights
 * at the row width, and bindViews puts the same texts into a ContentDetailsBinding.
 */
package app.article.content

import androidx.viewbinding.ViewBinding
import app.article.R
import app.article.databinding.ContentDetailsBinding
import app.article2.ContentItem2
import app.ui2.ResourceUtils
import app.ui2.TextMeasurer
import app.ui2.setVisibleOrGone
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The foot of the article: when it was published (if the date could be read) and its credits. */
class ArticleDetailsItem(
    override val content: ContentItem2.BottomDetails,
    private val width: Int
) : ContentItem(content) {
    override val layoutId: Int
        get() = R.layout.content_details

    override val bindingInitialization = ContentDetailsBinding::bind

    /**
     * This is formatted again on each read. It is null when the model has no date, which gives the
     * date no height and hides its view.
     */
    private val date: String? get() = content.date?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))

    override fun measureHeight(): Int =
        (date?.let { measure(it) } ?: 0) + measure(content.credit)

    private fun measure(text: String) = TextMeasurer.measureHeightWithPadding(
        text, R.style.TextSmall, width, 0, ResourceUtils.getDimension(R.dimen.TextSmall_lineSpacingExtra), 0, 0, 0, 0, 8
    )

    override fun bindViews(binding: ViewBinding) {
        val b = binding as ContentDetailsBinding
        b.dateView.text = date
        b.dateView.setVisibleOrGone(date != null)
        b.creditView.text = content.credit
    }
}
