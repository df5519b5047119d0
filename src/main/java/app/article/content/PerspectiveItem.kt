/*
 * Represents a perspective card. Its height comes only from fixed dimensions, not from its text.
 * On binding, it shows media, overline and title, shows one icon per content type the perspective
 * has, and picks how many icons fit per row. The whole card is tinted with the accent color and
 * dispatches the card's action when tapped.
 */
package app.article.content

import androidx.viewbinding.ViewBinding
import app.article.R
import app.article.databinding.ContentPerspectiveBinding
import app.article2.ContentItem2
import actions.ActionDispatcher
import android.view.View
import app.ui2.ResourceUtils
import app.ui2.setVisibleOrGone
import app.ui2.withAlpha
import app.ui3.setFastClickListener

class PerspectiveItem(
    override val content: ContentItem2.Perspective
) : ContentItem(content) {
    override val layoutId: Int
        get() = R.layout.content_perspective

    override val bindingInitialization = ContentPerspectiveBinding::bind

    override fun measureHeight(): Int {
        // The row height does not depend on content length, since the padding is counted for top
        // and bottom and the accent frame height is added.
        val padding = R.dimen.content_perspective_padding_top_bottom_start
        return 2 * ResourceUtils.getDimensionPixelSize(
            padding
        ) + ResourceUtils.getDimensionPixelSize(R.dimen.content_perspective_accentFrame_height)
    }

    override fun bindViews(binding: ViewBinding) {
        val b = (binding as ContentPerspectiveBinding)
        b.mediaView.bind(content.media)
        b.accentFrame.setBackgroundColor(content.accentColor)
        b.overlineView.text = content.overline
        b.titleView.text = content.title

        // Missing content types are set to gone, so they take no space in the icon flow.
        b.articleIcon.setVisibleOrGone(content.hasArticles)
        b.podcastIcon.setVisibleOrGone(content.hasPodcasts)
        b.videoIcon.setVisibleOrGone(content.hasVideos)
        b.raldeRixIcon.setVisibleOrGone(content.hasBrainBites)

        val maxBeforeWrap =
            ResourceUtils.getInteger(R.integer.perspective_type_icons_max_before_wrap)
        // Counts the true flags, so the result ranges from 0 to 4.
        val elementCount = listOf(
            content.hasArticles, content.hasPodcasts, content.hasVideos, content.hasBrainBites
        ).count { it }
        // When more icons are shown than the configured threshold, the short wrap count is used,
        // otherwise the large one. For example, a threshold of 2 with three icons selects the
        // short wrap.
        if (elementCount > maxBeforeWrap) {
            b.iconFlow.setMaxElementsWrap(
                ResourceUtils.getInteger(R.integer.perspective_type_icons_short_wrap))
        } else {
            b.iconFlow.setMaxElementsWrap(
                ResourceUtils.getInteger(R.integer.perspective_type_icons_large_wrap))
        }

        // The card background is the accent color at 75 percent opacity, while the accent frame
        // keeps the full color.
        val alphaColor = withAlpha(0.75, content.accentColor)

        b.root.let {
            it.setBackgroundColor(alphaColor)
            setFastClickListener(View.OnClickListener { content.action?.let { action -> ActionDispatcher.dispatch(action) } }, it)
        }
    }
}
