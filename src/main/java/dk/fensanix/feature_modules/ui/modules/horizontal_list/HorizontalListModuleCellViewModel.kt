/*
 * Builds a horizontal list module cell. The item media size is computed once, at construction,
 * from the screen width, the visible item count, dimension resources and the module's aspect
 * ratio. bindViews shows or hides the header media and tag, attaches the spacing decoration and
 * the adapter, and submits one HorizontalListItemViewModel per module item. All those item models
 * share that media size and the disposables. approximateHeight estimates the cell height from the
 * same media size plus measured text heights. The adapter and decoration are fields, so they are
 * reused on every bind.
 */
package dk.fensanix.feature_modules.ui.modules.horizontal_list

import android.graphics.Typeface
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.decor.ContentListAdapter
import app.decor.SpacingItemDecoration
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleHorizontalListBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.Size
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.math.roundToInt
import kotlin.reflect.KFunction1
import io.reactivex.disposables.CompositeDisposable
import app.ui2.TextMeasurer
import app.ui2.getDimension
import app.ui2.getDimensionPixelSize
import app.ui2.replaceItemDecoration as setItemDecoration
import app.ui2.setVisibleOrGone

class HorizontalListModuleCellViewModel(
    private val module: AllerModule.HorizontalList,
    /** Current screen width in pixels.*/
    private val screenWidth: Int,
    private val disposables: CompositeDisposable,
) : ModuleCellViewModel<ModuleHorizontalListBinding>(module) {

    override val layoutId = R.layout.module_horizontal_list

    override val bindingInitialization: KFunction1<View, ModuleHorizontalListBinding> =
        ModuleHorizontalListBinding::bind

    /**
     * Derived from the module id only, so a module with the same id but changed items gives the
     * same hash.
     */
    override val itemHashCode = module.id.hashCode()

    private val adapter = ContentListAdapter<Any?>(0)

    private val itemDecoration = SpacingItemDecoration(
        verticalSpacing = 0,
        horizontalSpacing = getDimensionPixelSize(R.dimen.horizontal_list_item_spacing),
        includeEdges = false,
    )

    /**
     * Fixed for the life of this object, because screenWidth and the module never change here.
     */
    private var itemMediaSize: Size = calculateItemMediaSize()

    override fun bindViews(binding: ModuleHorizontalListBinding) {
        handleMediaAndTag(binding)

        binding.list.setItemDecoration(itemDecoration, false)
        binding.list.adapter = adapter
        // Each item model gets the same itemMediaSize, so all cards in the row have equal media
        // dimensions.
        adapter.submitList(module.items.map {
            HorizontalListItemViewModel(
                item = it,
                mediaSize = itemMediaSize,
                moduleParameters = moduleParameters.get(),
                disposables = disposables,
            )
        })

        approximateHeight
    }

    private fun calculateItemMediaSize(): Size {
        // When more than one item is visible, the small peek is reserved; otherwise the large one
        // is.
        val positionOfLastTwoItem = when (module.visibleItemCount > 1) {
            true -> getDimensionPixelSize(R.dimen.horizontal_item_peek_small)
            else -> getDimensionPixelSize(R.dimen.horizontal_item_peek_large)
        }
        val spacing = getDimensionPixelSize(R.dimen.horizontal_list_item_spacing)
        val startSpacing = getDimension(R.dimen.module_horizontal_spacing)
        // startSpacing makes this arithmetic floating-point, so the width below is rounded rather
        // than truncated. Example: 1080 - 48 - 16 - 3 * 8 = 992 for 3 visible items.
        val availableWidth = screenWidth - positionOfLastTwoItem - startSpacing - module.visibleItemCount * spacing
        // Continuing the example: 992 / 3 = 330.67, which rounds to 331.
        val itemWidth = (availableWidth / module.visibleItemCount).roundToInt()
        // The height follows from the width and the aspect ratio, e.g. 331 / 1.5 = 220.67, which
        // rounds to 221.
        val itemHeight = (itemWidth / module.itemMediaAspectRatio.aspectRatio).roundToInt()
        return Size(itemWidth, itemHeight)
    }

    private fun handleMediaAndTag(binding: ModuleHorizontalListBinding) {
        val media = module.media
        // The media, the overlay and the tag are shown or hidden together, depending only on
        // whether module.media exists.
        binding.media.setVisibleOrGone(media != null)
        binding.mediaOverlay.setVisibleOrGone(media != null)
        binding.tag.setVisibleOrGone(media != null)
        if (media != null) {
            binding.media.bind(media)
            binding.tag.setTag(module.tag)
            // With media, the list's bottom is pinned to the media's bottom so the list overlays
            // it.
            binding.list.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomToBottom = binding.media.id
            }
        } else {
            binding.list.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Without media the constraint is cleared, so the list isn't anchored to a view
                // that is gone.
                bottomToBottom = View.NO_ID
            }
        }
    }

    override val approximateHeight: Int get() {
        val mediaHeight: Int
        val scale: Float

        // With media, the header is 16:9 of the screen width (1080 gives 607.5, rounded to 608),
        // and the card part counts at half its height.
        if (module.media != null) {
            mediaHeight = (screenWidth / (16f / 9f)).roundToInt()
            scale = 0.5f
        } else {
            mediaHeight = 0
            scale = 1f
        }

        // The longest title is picked by character count, not by measured width. An empty item
        // list gives a title height of 0.
        val longestTitle = module.items.maxByOrNull { it.title.length }
        val longestTitleHeight = longestTitle?.let {
            // Mask 4 | 2048: the size is in sp, and the default line spacing.
            TextMeasurer.measureHeight(it.title, 14F, itemMediaSize.width, 2, Typeface.DEFAULT_BOLD, 0f, 4 or 2048)
        } ?: 0

        // Measured on a fixed one-line text and counted twice, so it does not depend on the items'
        // real secondary text.
        // Mask 4 | 32 | 2048: the size is in sp, the default typeface and line spacing.
        val secondaryTitleHeight = TextMeasurer.measureHeight("placeholder", 13F, itemMediaSize.width, 1, null, 0f, 4 or 32 or 2048)

        // Example: 221 + 8 + 40 + 4 + 18 + 18 = 309. With media, 309 * 0.5 = 154.5, which rounds
        // to 155, plus 608 gives 763.
        val totalHeight =
            (
                    itemMediaSize.height +
                    getDimensionPixelSize(R.dimen.horizontal_list_item_title_marginTop) +
                    longestTitleHeight +
                    getDimensionPixelSize(R.dimen.module_subtitle_top_margin) +
                    secondaryTitleHeight +
                    secondaryTitleHeight
            )

        return (totalHeight * scale).roundToInt() + mediaHeight
    }
}
