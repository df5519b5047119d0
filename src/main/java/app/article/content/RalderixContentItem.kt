/*
 * Builds a teaser row inside the article body from a RaldeRix model: media, title and subtitle.
 * measureHeight predicts the row's height before layout from a fixed image height plus the two
 * measured texts. bindViews fills a ContentRalderixBinding and makes the whole row open the
 * model's action.
 */
package app.article.content

import actions.ActionDispatcher
import android.view.View
import androidx.viewbinding.ViewBinding
import app.article.R
import app.article.databinding.ContentRalderixBinding
import app.article2.ContentItem2
import app.ui2.ResourceUtils
import app.ui2.TextMeasurer
import app.ui3.setFastClickListener

/** A RaldeRix teaser in the article body: its image, title and subtitle; a tap opens it. */
class RalderixContentItem(
    override val content: ContentItem2.RaldeRix,
    private val width: Int
) : ContentItem(content) {
    override val layoutId: Int
        get() = R.layout.content_ralderix

    override val bindingInitialization = ContentRalderixBinding::bind

    /** The image's fixed height plus the title (two lines at most) and the subtitle (one line). */
    override fun measureHeight(): Int {
        val titleHeight = TextMeasurer.measureHeightWithPadding(
            content.title,
            R.style.TitleSmall,
            width,
            2,
            ResourceUtils.getDimension(R.dimen.TitleSmall_lineSpacingExtra),
            0, 0, 0, 0, 0
        )
        val subtitleHeight = TextMeasurer.measureHeightWithPadding(
            content.subtitle,
            R.style.TextSmall,
            width,
            1,
            ResourceUtils.getDimension(R.dimen.TextSmall_lineSpacingExtra),
            0, 0, 0, 0, 0
        )
        // The fixed image area is added to the measured texts. For example, if dpToPx(180) gives
        // 540 and the title and subtitle measure 120 and 40, the row is predicted at 700 px.
        return ResourceUtils.dpToPx(180) + titleHeight + subtitleHeight
    }

    override fun bindViews(binding: ViewBinding) {
        val b = binding as ContentRalderixBinding
        b.mediaView.bind(content.media)
        b.titleView.text = content.title
        b.subtitleView.text = content.subtitle
        // With no action in the model a tap does nothing, although the listener is still attached
        // to the root.
        setFastClickListener(View.OnClickListener { content.action?.let { ActionDispatcher.dispatch(it) } }, b.root)
    }
}
