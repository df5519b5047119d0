/*
 * Binds one label-overlay entry into its card. The media view is forced to a size handed in by the
 * row, then the title and media are filled in. A click anywhere on the card records the selection
 * to analytics and then dispatches the entry's action when it has one.
 */
package dk.fensanix.feature_modules.ui.modules.label_overlay_list

import actions.ActionDispatcher
import android.view.View
import androidx.core.view.updateLayoutParams
import app.ui3.setFastClickListener
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ItemLabelOverlayBinding
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.shared_entities.domain.Size
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.reflect.KFunction1
import app.decor.BindingItem

internal class LabelOverlayItemViewModel(
    private val labelOverlayItem: AllerModule.LabelOverlay.LabelOverlayItem,
    private val itemSize: Size,
    private val moduleParameters: ModuleParameters?
) : BindingItem<AllerModule.LabelOverlay.LabelOverlayItem, ItemLabelOverlayBinding>(labelOverlayItem) {

    override val bindingInitialization: KFunction1<View, ItemLabelOverlayBinding> = ItemLabelOverlayBinding::bind
    override val layoutId: Int
        get() = R.layout.item_label_overlay

    override fun bindViews(binding: ItemLabelOverlayBinding) {
        // Every entry in a row gets the same Size from LabelOverlayModuleCellViewModel, so
        // overriding the media layout params here keeps the cards uniform whatever the image's own
        // dimensions.
        binding.media.updateLayoutParams {
            width = itemSize.width
            height = itemSize.height
        }

        // A title containing spaces may wrap onto a second line
        binding.title.maxLines =
            if (labelOverlayItem.title.contains(" ")) MAX_LINE_WITH_SPACES else MAX_LINE_WITHOUT_SPACES
        binding.title.text = labelOverlayItem.title
        binding.media.setMedia(labelOverlayItem.media)

        setFastClickListener({
            handleItemClick()
        }, binding.root)
    }

    private fun handleItemClick() {
        trackItemClick()
    }

    /**
     * Tracking runs first and runs even when action is null. The dispatch below is skipped in that
     * case, so a card without an action still reports its click.
     */
    private fun trackItemClick() {
        ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
            moduleParameters,
            labelOverlayItem.action,
            labelOverlayItem.title
        )
        labelOverlayItem.action?.let { ActionDispatcher.dispatch(it) }
    }

    companion object {
        /**
         * For example "Sale" is held to one line, while "Summer sale" may use two.
         */
        private const val MAX_LINE_WITHOUT_SPACES = 1
        private const val MAX_LINE_WITH_SPACES = 2
    }
}
