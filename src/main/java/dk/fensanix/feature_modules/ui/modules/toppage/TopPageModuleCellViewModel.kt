/*
 * Renders a top-page module as a cell with autoplaying media and a coloured title over a coloured
 * text background. Its description collapses to four lines behind a see-more prompt. The
 * approximate height depends only on the screen height passed in, not on the content.
 */
package dk.fensanix.feature_modules.ui.modules.toppage

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.doOnLayout
import dk.fensanix.core_ui.view.ExpandingTextView
import dk.fensanix.core_ui.view.media_view.MediaView
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleTopPageBinding
import dk.fensanix.feature_modules.ui.common.setBackgroundColor
import dk.fensanix.feature_modules.ui.common.setTextColor
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.math.roundToInt
import app.ui2.ResourceUtils

@StabilityInferred(parameters = 0)
class TopPageModuleCellViewModel(
    private val module: AllerModule.TopPage,
    private val screenHeight: Int
) : ModuleCellViewModel<ModuleTopPageBinding>(module) {

    override val layoutId = R.layout.module_top_page
    override val bindingInitialization = ModuleTopPageBinding::bind

    override fun bindViews(binding: ModuleTopPageBinding) {
        binding.media.setMedia(media = module.media, autoPlay = true)
        binding.textBackground.setBackgroundColor(module.colors)
        binding.title.text = module.title
        binding.title.setTextColor(module.colors)

        // The description text and its expand prompt share this colour, which falls back to the
        // primary text colour when the module provides none.
        val textColor = module.colors.foregroundColor
            ?: ResourceUtils.colors.getColor(R.color.text_primary)
        // The props are set only once the description has been laid out; doOnLayout runs the block
        // at once if layout has already happened.
        binding.description.doOnLayout {
            binding.description.props =
                ExpandingTextView.Props.LineLimit(
                    collapsedMaxLines = MAX_DESCRIPTION_LINES,
                    text = module.subtitle,
                    textColor = textColor,
                    expandPromptText = ResourceUtils.string(R.string.common_see_more),
                    expandPromptColor = textColor,
                )
        }
    }

    override val approximateHeight: Int get() {
        // Estimated as 80% of the screen height, so a 2000 px screen gives 1600.
        return (screenHeight * 0.8).roundToInt()
    }

    companion object {
        private const val MAX_DESCRIPTION_LINES = 4
    }
}
