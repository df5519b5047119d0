/*
 * Shows a media element at a fixed aspect ratio. It derives its height from the given width and
 * constrains the bound view to the same ratio.
 */
package app.article.content

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.article.R
import app.article.databinding.ContentMediaBinding
import app.article2.ContentItem2
import app.ui2.DimensionRatios
import kotlin.math.roundToInt

class MediaItem(
    override val content: ContentItem2.MediaContent,
    private val width: Int
) : ContentItem(content) {
    override val layoutId: Int
        get() = R.layout.content_media

    override val bindingInitialization = ContentMediaBinding::bind

    override fun measureHeight(): Int {
        // Width 1080 with an aspect ratio of 1.5 gives 1080 / 1.5 = 720.
        return (width / content.aspectRatio.aspectRatio).roundToInt()
    }

    override fun bindViews(binding: ViewBinding) {
        val b = (binding as ContentMediaBinding)
        b.mediaView.bindMedia(content.media)
        val lp = b.mediaView.layoutParams as ConstraintLayout.LayoutParams
        DimensionRatios.setDimensionRatio(lp, content.aspectRatio.width, content.aspectRatio.height)
        // The layout params are assigned back so the new ratio constraint takes effect on the next
        // layout.
        b.mediaView.layoutParams = lp
    }
}
