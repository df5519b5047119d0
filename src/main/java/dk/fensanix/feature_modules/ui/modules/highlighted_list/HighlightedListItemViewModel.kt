/*
 * Binds one highlighted-list entry to its row: media, title and tag go into the views, and a tap
 * anywhere on the row first reports the selection to analytics and then dispatches the entry's
 * action if it has one. The module parameters may be null and are handed to the tracker unchanged.
 */
package dk.fensanix.feature_modules.ui.modules.highlighted_list

import actions.dispatch
import android.view.View
import app.ui3.setFastClickListener
import app.decor.BindingItem
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ItemHighlightedListBinding
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.reflect.KFunction1

class HighlightedListItemViewModel(
    private val item: AllerModule.HighlightedList.HighlightedListItem,
    private val moduleParameters: ModuleParameters?
) : BindingItem<AllerModule.HighlightedList.HighlightedListItem, ItemHighlightedListBinding>(item) {

    override val layoutId: Int
        get() = R.layout.item_highlighted_list

    override val bindingInitialization: KFunction1<View, ItemHighlightedListBinding> =
        ItemHighlightedListBinding::bind

    override fun bindViews(binding: ItemHighlightedListBinding) = with(binding) {

        media.setMedia(item.media)

        title.text = item.title

        tag.setTag(item.tag)

        // Tracking runs even when the action is null, so a tap on an entry without an action is
        // still recorded; only the dispatch is skipped.
        root.setFastClickListener { view ->
            ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
                moduleParameters,
                item.action,
                item.title
            )
            item.action?.let { dispatch(it) }
        }
    }
}
