/*
 * Applies (position, finished) pairs to the gallery row and does nothing while finished is false.
 */
package app.gallery

import app.ui2.ResourceUtils
import dk.fensanix.feature_article.R

class SelectionUpdater(
    private val owner: GalleryContentHolder
) : (Pair<Int, Boolean>) -> Unit {

    override fun invoke(pair: Pair<Int, Boolean>) {
        val (selected, finished: Boolean) = pair

        if (finished) {
            owner.items.forEachIndexed { index, galleryItemView ->

                val itemBinding = galleryItemView.binding
                    ?: return@forEachIndexed

                // Only the selected item's media view is hidden; items with no binding are
                // skipped.
                itemBinding.mediaView.alpha = if (selected != null && selected == index) 0f else 1f
            }

            // Scrolls to the selection and updates the counter; position 2 of 6 items formats with
            // 3 and 6.
            owner.binding?.itemList?.scrollToPosition(selected!!)
            owner.binding?.itemCountView?.text = String.format(ResourceUtils.getString(R.string.article_contents_gallery_item_count), selected?.plus(1), owner.content.items.size)
        }
    }
}
