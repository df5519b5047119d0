package dk.fensanix.feature_modules.ui.modules.magazine_brand_list

import actions.ActionDispatcher
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.unit.dp
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleGenericComposeViewBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.reflect.KFunction1

class MagazineBrandListModuleCellViewModel(
    val module: AllerModule.MagazineBrandList
) : ModuleCellViewModel<ModuleGenericComposeViewBinding>(module) {

    override val bindingInitialization: KFunction1<View, ModuleGenericComposeViewBinding> =
        ModuleGenericComposeViewBinding::bind
    override val layoutId: Int = R.layout.module_generic_compose_view

    override fun bindViews(binding: ModuleGenericComposeViewBinding) {
        // Each bind replaces the composed content, so a reused view shows only this module's
        // items.
        binding.composeView.setContent {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Items without an action still render, but tapping them does nothing.
                items(module.items) { item ->
                    Item(media = item.media, onClick = {
                        item.action?.let { ActionDispatcher.dispatch(it) }
                    })
                }
            }
        }
    }

    /**
     * Always reported as 0, so no height estimate is given for this Compose row.
     */
    override val approximateHeight: Int
        get() = 0
}
