/*
 * Binds one entry of a perspective list: media with its decoration, accent bars and a title
 * coloured from the item's layer colours, four content-type icons, and a tap handler. Each icon is
 * tinted and shown or hidden from the item's matching flag. A tap records analytics with the
 * module parameters given to the constructor, then dispatches the item's action if it has one.
 */
package dk.fensanix.feature_modules.ui.modules.perspective_list

import android.view.View
import app.decor.BindingItem
import app.ui2.setVisibleOrGone
import app.ui3.setFastClickListener
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ItemPerspectiveListBinding
import dk.fensanix.feature_modules.ui.common.setBackgroundColor
import dk.fensanix.feature_modules.ui.common.setTextColor
import dk.fensanix.feature_modules.ui.common.setTint
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.shared_entities.domain.modules.AllerModule
import actions.ActionDispatcher

class PerspectiveListItemViewModel(
    private val perspectiveListItem: AllerModule.PerspectiveList.PerspectiveListItem,
    private val moduleParameters: ModuleParameters?
) : BindingItem<AllerModule.PerspectiveList.PerspectiveListItem, ItemPerspectiveListBinding>(perspectiveListItem) {

    override val layoutId: Int
        get() = R.layout.item_perspective_list
    override val bindingInitialization = ItemPerspectiveListBinding::bind

    override fun bindViews(binding: ItemPerspectiveListBinding) {
        binding.media.artDecoration = MediaView.DecorationPosition.BOTTOM_RIGHT
        binding.media.setMedia(perspectiveListItem.media)
        binding.backgroundHorizontalAccent.setBackgroundColor(perspectiveListItem.colors)
        binding.backgroundVerticalAccent.setBackgroundColor(perspectiveListItem.colors)
        binding.title.setText(perspectiveListItem.title)
        binding.title.setTextColor(perspectiveListItem.colors)

        val iconViews = listOf(
            binding.iconArticles to perspectiveListItem.showArticles,
            binding.iconPodcasts to perspectiveListItem.showPodcasts,
            binding.iconVideos to perspectiveListItem.showVideos,
            binding.iconBrainBites to perspectiveListItem.showBrainBites
        )
        // Pairing each icon with its flag applies tint and visibility in one loop; every icon is
        // tinted whether or not it ends up shown.
        iconViews.forEach { (icon, visible) ->
            icon.setTint(perspectiveListItem.colors)
            icon.setVisibleOrGone(visible)
        }
        // The analytics call receives the module parameters, the item's action and its title, in
        // that order, before dispatch; a null action means the tap is only tracked.
        setFastClickListener(
            View.OnClickListener { _ ->
                ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
                    moduleParameters,
                    perspectiveListItem.action,
                    perspectiveListItem.title
                )
                perspectiveListItem.action?.let { ActionDispatcher.dispatch(it) }
            },
            binding.root
        )
    }
}
