/*
 * Shows a brand-list module as a horizontally scrolling row of brand tiles, drawn with Compose
 * inside a ComposeView from a view-binding layout. bindViews fills that view with one tile per
 * module item, and tapping a tile dispatches that item's action.
 */
package dk.fensanix.feature_modules.ui.modules.brand_list

import actions.ActionDispatcher
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.rememberThrottledClick
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleGenericComposeViewBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.reflect.KFunction1
import app.preview.BrandItem

class BrandListModuleCellViewModel(
    private val module: AllerModule.BrandList,
) : ModuleCellViewModel<ModuleGenericComposeViewBinding>(module) {
    override val layoutId: Int = R.layout.module_generic_compose_view
    override val bindingInitialization: KFunction1<View, ModuleGenericComposeViewBinding> = ModuleGenericComposeViewBinding::bind
    /**
     * Fixed at zero whatever the number of items.
     */
    override val approximateHeight: Int
        get() = 0

    override fun bindViews(binding: ModuleGenericComposeViewBinding) {
        binding.composeView.setContent {
            LazyRow(
                contentPadding = PaddingValues(start = 21.dp, top = 6.dp, end = 21.dp, bottom = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Tiles follow the order of module.items, and an empty list leaves a row with only
                // its padding.
                items(items = module.items) { item ->
                    BrandItem(
                        modifier = Modifier.size(90.dp),
                        image = item.media,
                        isSelected = false,
                        onClick = rememberThrottledClick {
                            // An item with a null action can still be tapped, but nothing is
                            // dispatched.
                            item.action?.let { ActionDispatcher.dispatch(action = it) }
                        }
                    )
                }
            }
        }
    }
}
