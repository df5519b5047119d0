/*
 * Shows an article gallery as a list row that builds one item view per gallery item, shows them in
 * a snapping list with a position counter, and measures its own height up front. Selection is
 * shared with the fullscreen gallery through selectionSubject and finishedSubject, which the Koin
 * module passes into the view model it creates. selectedIndex remembers the snapped position, so a
 * rebound row scrolls back to it. Subscriptions added during the fullscreen flow are cleared when
 * the row is recycled.
 */
package app.gallery

import android.view.View
import app.article.content.ContentItem2
import app.article2.ContentItem2.Gallery
import app.decor.ContentListAdapter
import app.decor.SpacingItemDecoration
import app.ui2.ResourceUtils
import app.ui2.RecyclerUtils as SnapUtils
import app.ui2.TextMeasurer
import dk.fensanix.feature_article.R
import dk.fensanix.feature_article.databinding.ContentGalleryBinding
import io.reactivex.subjects.BehaviorSubject
import events.LiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class GalleryContentHolder(
    override val content: Gallery,
    width: Int
) : ContentItem2<ContentGalleryBinding, Gallery>(content) {

    /**
     * Last position reported by the snap listener; bindViews scrolls to it so a rebound row keeps
     * its place.
     */
    var selectedIndex = 0

    override val bindingInitialization: (View) -> ContentGalleryBinding = ContentGalleryBinding::bind

    override val layoutId: Int
        get() = R.layout.content_gallery

    /**
     * Starts at 0 and replays its latest value, so combineLatest and the shared-element mapper see
     * the current selection immediately.
     */
    val selectionSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * A LiveEvent does not replay to new subscribers, so they only see finish events sent after
     * they subscribe.
     */
    val finishedSubject: LiveEvent<Boolean> = LiveEvent()

    /** Subscriptions that end when the row is recycled or the fullscreen gallery is closed. */
    val subscriptions = CompositeDisposable()

    fun disposeOnRecycled(disposable: Disposable) {
        subscriptions.add(disposable)
    }

    override fun onRecycled() {
        super.onRecycled()
        subscriptions.clear()
    }

    /**
     * Inside the module block, this is the Module itself, so ViewModelCreator gets both the holder
     * and the module that teardown later unloads.
     */
    val module = module {
        viewModel(definition = ViewModelCreator(this@GalleryContentHolder, this))
    }

    /**
     * Each item is the row width minus 90 dp, the module horizontal spacing and one item spacing.
     */
    val itemWidth =
        width - ResourceUtils.dpToPx(90) -
            ResourceUtils.getDimensionPixelSize(R.dimen.module_horizontal_spacing) -
            ResourceUtils.getDimensionPixelSize(R.dimen.content_gallery_item_spacing)

    /**
     * The resource id is unique per gallery and index: gallery id 7 at index 2 gives
     * gallery_7_item_2. Each item gets its own click listener bound to its index.
     */
    val items: List<GalleryItemView> = content.items.mapIndexed { index, item ->

        val resourceId = "gallery_" + content.id + "_item_" + index
        val listener = ItemClickListener(this, index)

        GalleryItemView(item, itemWidth, resourceId, listener)
    }

    /**
     * Null when the gallery has no items; measureHeight then counts 0 for it.
     */
    val maxItemHeight = items.maxOfOrNull { it.getItemHeight() }

    val itemDecoration =
        SpacingItemDecoration(
            0,
            ResourceUtils.getDimensionPixelSize(R.dimen.content_gallery_item_spacing),
            false
        )

    /**
     * The list is submitted once here; bindViews only attaches this same adapter.
     */
    val adapter = ContentListAdapter<Gallery.GalleryItem>(0).apply {
        submitList(items)
    }

    override fun measureHeight(): Int {

        // The header height is measured from a sample string in the TextSmall style, including its
        // extra line spacing.
        val headerHeight = TextMeasurer.measureHeightWithPadding(
            "placeholder",
            R.style.TextSmall,
            Int.MAX_VALUE,
            0,
            ResourceUtils.getDimension(R.dimen.TextSmall_lineSpacingExtra),
            0,
            0,
            0,
            0,
            1000
        )

        // Top padding + tallest item + counter top margin + header, e.g. 16 + 300 + 8 + 20 = 344
        // px.
        return ResourceUtils.getDimensionPixelSize(R.dimen.content_gallery_itemList_paddingTop) + (maxItemHeight
            ?: 0) + ResourceUtils.getDimensionPixelSize(R.dimen.content_gallery_itemCountView_marginTop) + headerHeight
    }

    override fun bindViews(binding: ContentGalleryBinding) {
        with(binding.itemList) {

            adapter = this@GalleryContentHolder.adapter
            SnapUtils.applyItemDecoration(this, itemDecoration, false)
            // Restores the remembered position and counter before the snap listener is set.
            scrollToPosition(selectedIndex)
            updateCounter(selectedIndex)

            // Each snap stores the new position and refreshes the counter.
            setSnapListener {
                selectedIndex = it
                updateCounter(it)
            }
        }
    }

    fun updateCounter(position: Int) {
        // Does nothing while the row is unbound; position 0 of 5 items formats with 1 and 5.
        binding?.itemCountView?.text = String.format(ResourceUtils.getString(R.string.article_contents_gallery_item_count), position + 1, content.items.size)
    }
}
