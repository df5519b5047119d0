/*
 * Square gallery cell that shows a media item with its title, a shared transition name and an
 * optional click listener. getItemHeight works out the cell's full height from the same size by
 * measuring the title text.
 */
package app.gallery

import android.view.View
import app.article2.ContentItem2
import app.decor.BindingItem
import app.resources2.R
import app.ui.binding.ContentGalleryItemBinding
import app.ui2.ResourceUtils
import app.ui2.TextMeasurer
import app.ui3.setFastClickListener

class GalleryItemView(
    val item: ContentItem2.Gallery.GalleryItem,
    val size: Int,
    val transitionName: String,
    clickListener: ItemClickListener?
) : BindingItem<ContentItem2.Gallery.GalleryItem, ContentGalleryItemBinding>(item) {
    /**
     * When this is null, the cell gets no click handler.
     */
    private val onClickListener: View.OnClickListener? = clickListener
    override val bindingInitialization: (View) -> ContentGalleryItemBinding = ContentGalleryItemBinding::bind
    override val layoutId: Int = R.layout.content_gallery_item

    override fun bindViews(binding: ContentGalleryItemBinding) {
        binding.apply {
            mediaView.clipToOutline = false
            root.clipToOutline = false

            titleView.text = item.title
            // Width and height are both set to size, which makes the media square.
            mediaView.layoutParams.apply {
                height = size
                width = size
                mediaView.setLayoutParams(this)
            }
            mediaView.setTransitionName(transitionName)

            mediaView.loadMedia(item.media)

            onClickListener?.let { setFastClickListener(it, mediaView) }
        }
    }

    fun getItemHeight(): Int {
        // The title's measured text height plus the title's top margin.
        val title = TextMeasurer.measureHeightWithPadding(
            item.title,
            R.style.GalleryItemTitle,
            size,
            1,
            ResourceUtils.getDimension(R.dimen.content_gallery_item_title_extraLineSpacing),
            0, 0, 0, 0, 0
        ) + ResourceUtils.getDimensionPixelSize(R.dimen.content_gallery_item_title_marginTop)
        // For example, a size of 300, a title height of 40 and a margin of 8 give 348.
        return size + title
    }
}
