/*
 * Binds one category entry to an item_categories row. It sets the title, with a line limit chosen
 * by whether the title contains a space, and loads the entry's media. A tap anywhere on the row
 * records the selection for analytics and then dispatches the entry's action if it has one. The
 * module parameters are used only for that analytics call and may be null.
 */
package dk.fensanix.feature_modules.ui.modules.categories

import android.view.View
import actions.dispatch
import app.ui3.setFastClickListener
import app.decor.BindingItem
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ItemCategoriesBinding
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.feature_modules.ui.modules.util.ModuleParameters
import dk.fensanix.shared_entities.domain.modules.AllerModule

class CategoriesItemViewModel(
    private val item: AllerModule.Categories.CategoriesItem,
    private val moduleParameters: ModuleParameters?,
) : BindingItem<AllerModule.Categories.CategoriesItem, ItemCategoriesBinding>(item) {

    override val bindingInitialization = ItemCategoriesBinding::bind
    override val layoutId: Int get() = R.layout.item_categories

    override fun bindViews(binding: ItemCategoriesBinding) = with(binding) {
        // Titles containing spaces may wrap onto a second line
        title.maxLines = if (item.title.contains(" ")) {
            // For example, "Home decor" contains a space and gets 2 lines, while "Podcasts" gets
            // 1.
            MAX_LINE_WITH_SPACES
        } else {
            MAX_LINE_WITHOUT_SPACES
        }
        title.text = item.title
        media.setMedia(item.media)
        // The listener is attached to root, so the whole row is the tap target. Tracking happens
        // even when action is null; in that case nothing is dispatched.
        setFastClickListener({ _: View ->
            ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(moduleParameters, item.action, item.title)
            item.action?.let { dispatch(it) }
        }, root)
    }

    companion object {

        private const val MAX_LINE_WITH_SPACES = 2
        private const val MAX_LINE_WITHOUT_SPACES = 1
    }
}
