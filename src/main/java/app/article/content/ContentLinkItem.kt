/*
 * Represents a link entry in an article's content list. It predicts the row height from resource
 * dimensions and the measured title text before any view exists. On binding, it fills in the title
 * and wires the accent background to the link's action.
 */
package app.article.content

import androidx.viewbinding.ViewBinding
import app.article.R
import app.article.databinding.ContentLinkBinding
import app.article2.ContentItem2
import actions.ActionDispatcher
import android.view.View
import app.ui2.ResourceUtils
import app.ui2.TextMeasurer
import app.ui3.setFastClickListener

class ContentLinkItem(
    override val content: ContentItem2.Link,
    private val width: Int
) : ContentItem(content) {
    override val layoutId: Int
        get() = R.layout.content_link

    override val bindingInitialization = ContentLinkBinding::bind

    override fun measureHeight(): Int {
        // The horizontal spacing is counted four times. With a width of 1080 and a spacing of 16,
        // the usable width is 1080 - 64 = 1016.
        val padding = ResourceUtils.getDimensionPixelSize(R.dimen.module_horizontal_spacing) * 4
        val currentWidth = width - padding
        val decorationWidth = ResourceUtils.getDimensionPixelSize(R.dimen.content_link_accent_decoration_width)
        val iconWidth = ResourceUtils.getDimensionPixelSize(R.dimen.content_link_icon_size)
        val endMargin = ResourceUtils.getDimensionPixelSize(R.dimen.content_link_text_marginEnd)
        // The title gets whatever width remains after the accent decoration, icon and end margin
        // are removed. A narrow row can leave this at zero or below.
        val textSpace = currentWidth - decorationWidth - iconWidth - endMargin
        val titleHeight = TextMeasurer.measureHeightWithPadding(
            content.title,
            R.style.TitleSmall,
            textSpace,
            2,
            ResourceUtils.getDimension(R.dimen.TitleSmall_lineSpacingExtra),
            0, 0, 0, 0, 0
        )
        val iconHeight = ResourceUtils.getDimensionPixelSize(R.dimen.content_tag_half_size)
        val padTopBottom = ResourceUtils.getDimensionPixelSize(R.dimen.content_link_paddingVertical)

        // The height is the icon half-size plus the measured title height plus the vertical
        // padding on both top and bottom.
        return iconHeight + titleHeight + 2 * padTopBottom
    }

    override fun bindViews(binding: ViewBinding) {
        val b = (binding as ContentLinkBinding)
        b.titleView.text = content.title
        // Only the accent background takes clicks, and a link with a null action does nothing when
        // tapped.
        setFastClickListener(View.OnClickListener { content.action?.let { action -> ActionDispatcher.dispatch(action) } }, b.accentBackground)
    }
}
