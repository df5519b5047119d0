/*
 * Binds a video entry's poster, title and subtitle into its layout, and separately predicts the
 * entry's pixel height from resources and text measurement without inflating anything. The two
 * paths must agree: measureHeight repeats the title line limit chosen in bindViews and adds the
 * same margins the layout uses, so changing one side means changing the other.
 */
package app.article.content

import android.view.View
import app.article2.ContentItem2.Video
import app.ui2.ResourceUtils
import app.ui2.isTablet
import app.ui2.TextMeasurer
import kotlin.math.roundToInt
import app.ui3.setFastClickListener
import dk.fensanix.feature_article.R
import dk.fensanix.feature_article.databinding.ContentVideoBinding

class VideoContentItem(override val content: Video, private val width: Int) :
    ContentItem2<ContentVideoBinding, Video>(content) {
    override fun bindViews(binding: ContentVideoBinding) {
        with(binding.root) {
            clipToOutline = false
        }

        with(binding.mediaView) {
            clipToOutline = false
            bind(content.posterMedia)
        }

        with(binding.titleView) {
            text = content.title
            // Tablets allow two title lines and other devices one; measureHeight applies the same
            // rule so its estimate matches.
            maxLines = if (binding.root.context.isTablet) 2 else 1
        }

        binding.subtitleView.text = content.subtitle

        // Taps on either the overlay or the media view run the same listener, and if none is set
        // the tap does nothing.
        setFastClickListener({ clicksListener?.invoke() }, binding.clickConsumer)
        setFastClickListener({ clicksListener?.invoke() }, binding.mediaView)
    }

    override fun measureHeight(): Int {
        // Content width is the given width minus four horizontal spacings, and both texts are
        // measured at that width.
        val itemWidth = width - ResourceUtils.dimenPx(R.dimen.module_horizontal_spacing) * 4

        val ratioWidth = ResourceUtils.floatRes(R.integer.content_video_mediaView_dimensionRatio_width).toFloat()
        val ratioHeight = ResourceUtils.floatRes(R.integer.content_video_mediaView_dimensionRatio_height)
        // Height is width divided by the aspect ratio; for example, itemWidth 320 with a 16:9
        // ratio gives 320 / 1.777… = 180.
        val mediaHeight = (itemWidth / (ratioWidth / ratioHeight)).roundToInt()

        val titleHeight = TextMeasurer.measureHeightWithPadding(
            content.title,
            R.style.TitleSmall,
            itemWidth,
            if (ResourceUtils.context.isTablet) 2 else 1,
            ResourceUtils.floatDimen(R.dimen.TitleSmall_lineSpacingExtra),
            0, 0, 0, 0, 0
        )

        // Subtitle lines are not capped, so this part can grow to any height.
        val subtitleHeight = TextMeasurer.measureHeightWithPadding(
            content.subtitle,
            R.style.TextSmall,
            itemWidth,
            Int.MAX_VALUE,
            ResourceUtils.floatDimen(R.dimen.TextSmall_lineSpacingExtra),
            0, 0, 0, 0, 0
        )

        val mediaMarginTop = ResourceUtils.dimenPx(R.dimen.content_video_media_marginTop)
        val titleMarginTop = ResourceUtils.dimenPx(R.dimen.content_video_titleView_marginTop)
        val subtitleMarginTop = ResourceUtils.dimenPx(R.dimen.content_video_subtitleView_marginTop)
        val bottomSpacing = ResourceUtils.dimenPx(R.dimen.content_video_bottom_spacing)

        return mediaMarginTop + mediaHeight + titleMarginTop + titleHeight + subtitleMarginTop + subtitleHeight + bottomSpacing
    }

    override val layoutId: Int
        get() = R.layout.content_video

    override val bindingInitialization: (View) -> ContentVideoBinding = ContentVideoBinding::bind
}
