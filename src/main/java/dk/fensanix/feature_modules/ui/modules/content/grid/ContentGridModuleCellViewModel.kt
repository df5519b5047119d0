package dk.fensanix.feature_modules.ui.modules.content.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleGenericComposeViewBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.modules.AllerModule

class ContentGridModuleCellViewModel(
    val module: AllerModule.ContentGrid,
    private val titleMaxLines: Int?,
) : ModuleCellViewModel<ModuleGenericComposeViewBinding>(module) {

    override val bindingInitialization = ModuleGenericComposeViewBinding::bind
    override val layoutId = R.layout.module_generic_compose_view

    /**
     * Each bind calls setContent again, which replaces the composition with one built from the
     * same module.
     */
    override fun bindViews(binding: ModuleGenericComposeViewBinding) = with(binding) {
        composeView.setContent {
            Column(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 6.dp, bottom = 14.dp),
                verticalArrangement = Arrangement.spacedBy(23.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Two items per row
                module.items.chunked(2).forEach { chunk ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(23.dp),
                        verticalAlignment = Alignment.Top,
                    ) {

                        // Every item has weight 1f, so two items split the row width equally after
                        // the 23dp gap.
                        chunk.forEach { item ->
                            Item(
                                modifier = Modifier.weight(1f),
                                item = item,
                                titleMaxLines = titleMaxLines,
                                parameters = moduleParameters.get(),
                            )
                        }

                        // An odd item count leaves a last chunk of one. For example, 5 items give
                        // rows of 2, 2 and 1. The spacer takes the second weight, so the lone item
                        // keeps half the width instead of stretching across the row.
                        if (chunk.size == 1) {
                            Spacer(modifier = Modifier.weight(1f))
                        }

                    }
                }
            }
        }
    }

    override val approximateHeight: Int
        get() = 0

}
