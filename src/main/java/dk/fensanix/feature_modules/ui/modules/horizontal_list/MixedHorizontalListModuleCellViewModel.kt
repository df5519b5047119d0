/*
 * Builds a mixed horizontal list cell whose height is 45.5% of the screen width. On bind it can
 * fade the list in. It fades only when some item has positive progress and
 * MixedListProgressAnimationHelper holds a schedule for this module id. onRecycled fades the list
 * out and adds that schedule. So a cell that is recycled and then bound again animates, while a
 * first bind does not.
 */
package dk.fensanix.feature_modules.ui.modules.horizontal_list

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.decor.ContentListAdapter
import app.decor.SpacingItemDecoration
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleHorizontalListBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.domain.modules.MixedHorizontalListItem
import kotlin.math.roundToInt
import kotlin.reflect.KFunction1
import io.reactivex.disposables.CompositeDisposable
import app.ui2.fadeIn
import app.ui2.fadeOut
import app.ui2.getDimensionPixelSize
import app.ui2.replaceItemDecoration as setItemDecoration
import app.ui2.setVisibleOrGone

class MixedHorizontalListModuleCellViewModel(
    private val module: AllerModule.MixedHorizontalList,
    /** Current screen width in pixels.*/
    screenWidth: Int,
    private val disposables: CompositeDisposable,
) : ModuleCellViewModel<ModuleHorizontalListBinding>(module) {

    override val layoutId = R.layout.module_horizontal_list

    override val bindingInitialization: KFunction1<View, ModuleHorizontalListBinding> =
        ModuleHorizontalListBinding::bind

    override val itemHashCode = module.id.hashCode()

    private val adapter = ContentListAdapter<Any?>(0)

    private val itemDecoration = SpacingItemDecoration(
        verticalSpacing = 0,
        horizontalSpacing = getDimensionPixelSize(R.dimen.horizontal_list_item_spacing),
        includeEdges = false,
    )

    /**
     * Example: 1080 * 0.455 = 491.4, which rounds to 491. Item models get this as parentHeight.
     */
    private var itemHeight: Int =
        (screenWidth * ITEM_HEIGHT_PERCENTAGE).roundToInt()

    override fun bindViews(binding: ModuleHorizontalListBinding) {
        // Because && short-circuits, the schedule is read, and so consumed, only when some item
        // has progress. Otherwise it stays in the helper. A null progress counts as 0.
        val showAnimation = module.items.any { (it.progressPercentage ?: 0f) > 0f } &&
                MixedListProgressAnimationHelper.hasScheduledAnimation(module.id)

        // Alpha is set in both branches because a reused binding may still carry alpha from an
        // earlier bind or fade-out. Starting at 0 hides the list until fadeIn runs.
        binding.list.alpha = if (showAnimation) {
            0f
        } else {
            1f
        }
        handleMediaAndTag(binding)

        binding.list.setItemDecoration(itemDecoration, false)
        binding.list.adapter = adapter
        adapter.submitList(module.items.map {
            MixedHorizontalListItemViewModel(
                item = it,
                parentHeight = itemHeight,
                moduleParameters = moduleParameters.get(),
                disposables = disposables,
            )
        })

        if (showAnimation) {
            // Runs after submitList, so the fade starts with the new items in place.
            binding.list.fadeIn(duration = 1500)
        }

        approximateHeight
    }

    private fun handleMediaAndTag(binding: ModuleHorizontalListBinding) {
        val media = module.media
        binding.media.setVisibleOrGone(media != null)
        binding.mediaOverlay.setVisibleOrGone(media != null)
        binding.tag.setVisibleOrGone(media != null)
        if (media != null) {
            binding.media.bind(media)
            binding.tag.setTag(module.tag)
            binding.list.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomToBottom = binding.media.id
            }
        } else {
            binding.list.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomToBottom = View.NO_ID
            }
        }
    }

    /**
     * Always the card height, whether or not module.media is present.
     */
    override val approximateHeight: Int get() = itemHeight

    override fun onRecycled() {
        // The ?. skips the fade when no binding is held.
        binding?.list?.fadeOut()

        // Adding a schedule marks this module so that its next qualifying bind fades in.
        MixedListProgressAnimationHelper.addAnimationSchedule(module.id)
        super.onRecycled()
    }

    companion object {
        // Card height is 45.5% of the screen width
        private const val ITEM_HEIGHT_PERCENTAGE = 0.455
    }
}
