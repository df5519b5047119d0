/*
 * State for a paged gallery. The page callback publishes the settled page index to the shared
 * selectedPosition subject and updates the visible title and page label. onDispose runs when the
 * view model is cleared.
 */
package app.gallery

import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.article2.ContentItem2
import app.resources2.R
import events.LiveEvent
import io.reactivex.subjects.BehaviorSubject
import app.ui2.ResourceUtils
import app.ui2.SingleLiveEvent
import dk.fensanix.core_ui.base.BaseViewModel

class GalleryViewModel(
    val gallery: ContentItem2.Gallery,
    val selectedPosition: BehaviorSubject<Int>,
    val isTransitionFinished: LiveEvent<Boolean>,
    val index: Int,
    val onDispose: () -> Unit
) : BaseViewModel() {
    private val pageIndexFormat = ResourceUtils.getString(R.string.article_contents_gallery_item_count)
    /**
     * Read at construction from the subject's current value, or page 0 if it has none, so
     * gallery.items must not be empty.
     */
    val selectedTitle: SingleLiveEvent<String?> = SingleLiveEvent(gallery.items[selectedPosition.value ?: 0].title)
    val selectedPageLabel: SingleLiveEvent<String> = SingleLiveEvent(formatPageLabel(selectedPosition.value ?: 0))
    val zoomScale: MutableLiveData<Float> = MutableLiveData()

    val listener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // A zero pixel offset means the pager rests exactly on position, so updates skip the
            // frames in between during a scroll.
            if (positionOffsetPixels == 0) {
                selectedPosition.onNext(position)
                selectedTitle.value = gallery.items[position].title
                selectedPageLabel.value = formatPageLabel(position)
            }
        }
    }

    /**
     * Position is zero-based. For page index 2 of 5 items, the format receives 3 and 5.
     */
    fun formatPageLabel(position: Int) = pageIndexFormat.format(position + 1, gallery.items.size)

    override fun onCleared() {
        super.onCleared()
        onDispose()
    }
}
