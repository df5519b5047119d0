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
import oq.b_2
import ui.getDimension
import ui.getDimensionPixelSize
import ui.measureHeight
import app.ui2.replaceItemDecoration as setItemDecoration
import app.ui2.setVisibleOrGone

/**
 * Lays out the items of a horizontal list so that a fixed number fit across the screen, with part
 * of the next item still showing.
 */
class HorizontalListModuleCellViewModel(
    private val module: AllerModule.HorizontalList,
    /** Current screen width in pixels.*/
    private val screenWidth: Int,
    private val disposables: b_2,
) : ModuleCellViewModel<ModuleHorizontalListBinding>(module) {

    override val layoutId = R.layout.module_horizontal_list

    override val bindingInitialization: KFunction1<View, ModuleHorizontalListBinding> =
        ModuleHorizontalListBinding::bind

    override val itemHashCode = module.id.hashCode()

    private val adapter = ContentListAdapter<AllerModule.HorizontalList.Item>(0)

    private val itemDecoration = SpacingItemDecoration(
        spacingVer = 0,
        spacingHor = getDimensionPixelSize(R.dimen.horizontal_list_item_spacing),
        false,
    )

    /**
     * Computed once, from the width passed in at construction; binding again does not recompute
     * it.
     */
    private var itemMediaSize: Size = calculateItemMediaSize()

    override fun bindViews(binding: ModuleHorizontalListBinding) {
        handleMediaAndTag(binding)

        binding.list.setItemDecoration(itemDecoration, false)
        binding.list.adapter = adapter
        // Every item view model gets the same media size, so all cards in the row have the same
        // width.
        adapter.submitList(module.items.map {
            HorizontalListItemViewModel(
                item = it,
                itemMediaSize = itemMediaSize,
                moduleParameters = moduleParameters.get(),
                disposables = disposables,
            )
        })

        approximateHeight
    }

    /**
     * Example: screenWidth 1080, peek 100, start spacing 48, item spacing 24 and 2 visible items
     * give 1080-100-48-48 = 884, so each item is 442 wide; at aspect ratio 1.5 that is 295 high.
     */
    private fun calculateItemMediaSize(): Size {
        val positionOfLastTwoItem = when (module.visibleItemCount > 1) {
            true -> getDimensionPixelSize(R.dimen.horizontal_item_peek_small)
            else -> getDimensionPixelSize(R.dimen.horizontal_item_peek_large)
        }
        val spacing = getDimensionPixelSize(R.dimen.horizontal_list_item_spacing)
        val startSpacing = getDimension(R.dimen.module_horizontal_spacing)
        // Spacing is subtracted once per visible item, besides the start spacing and the peek of
        // the next item.
        val availableWidth = screenWidth - positionOfLastTwoItem - startSpacing - module.visibleItemCount * spacing
        val itemWidth = (availableWidth / module.visibleItemCount).roundToInt()
        val itemHeight = (itemWidth / module.itemMediaAspectRatio.aspectRatio).roundToInt()
        return Size(itemWidth, itemHeight)
    }

    private fun handleMediaAndTag(binding: ModuleHorizontalListBinding) {
        val media = module.media
        binding.media.setVisibleOrGone(media != null)
        binding.mediaOverlay.setVisibleOrGone(media != null)
        binding.tag.setVisibleOrGone(media != null)
        if (media != null) {
            binding.media.bind(media)
            binding.tag.setTag(module.tag)
            // Views are recycled, so both branches set this constraint; otherwise a list bound
            // without media would keep the previous media bottom.
            binding.list.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomToBottom = binding.media.id
            }
        } else {
            binding.list.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomToBottom = View.NO_ID
            }
        }
    }

    override val approximateHeight: Int get() {
        val mediaHeight: Int
        val scale: Float

        // With media, the height is a 16:9 block at full screen width plus half the list height.
        // For example, 1080 wide gives 608.
        if (module.media != null) {
            mediaHeight = (screenWidth / (16f / 9f)).roundToInt()
            scale = 0.5f
        } else {
            mediaHeight = 0
            scale = 1f
        }

        // The title with the most characters stands in for the tallest one. An empty list gives 0.
        val longestTitle = module.items.maxByOrNull { it.title.length }
        val longestTitleHeight = longestTitle?.let {
            measureHeight(
                text = it.title,
                textSizeSp = 14F,
                maxWidth = itemMediaSize.width,
                maxLines = 2,
                typeface = Typeface.DEFAULT_BOLD,
            )
        } ?: 0

        // Measured on a fixed one-line text and counted twice, so it does not depend on the items'
        // real secondary text.
        val secondaryTitleHeight = measureHeight(
            text = "placeholder",
            textSizeSp = 13F,
            maxWidth = itemMediaSize.width,
            maxLines = 1,
        )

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
