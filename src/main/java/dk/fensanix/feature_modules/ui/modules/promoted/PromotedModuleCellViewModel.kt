/*
 * Binds a promoted module's title, subtitle, label, background media and tag into the
 * module_promoted layout, and turns a tap on the whole cell into an analytics event followed by
 * the module's optional action. The height estimate works out to 1.2 times the screen width minus
 * both horizontal spacings: for a screen width of 1080 and a spacing of 48, 984 divided by 100/120
 * rounds to 1181.
 */
package dk.fensanix.feature_modules.ui.modules.promoted

import android.view.View
import actions.dispatch
import app.ui3.setThrottledClickListener
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModulePromotedBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.math.roundToInt
import kotlin.reflect.KFunction
import app.ui2.dimenPx

/**
 * screenWidth feeds only the height estimate; all displayed content comes from module.
 */
class PromotedModuleCellViewModel(
    private val module: AllerModule.Promoted,
    private val screenWidth: Int
) : ModuleCellViewModel<ModulePromotedBinding>(module) {

    override val bindingInitialization: (View) -> ModulePromotedBinding = ModulePromotedBinding::bind
    override val layoutId = R.layout.module_promoted

    override fun bindViews(binding: ModulePromotedBinding) {
        binding.title.setText(module.title)
        binding.subtitle.setText(module.subtitle)
        binding.label.setText(module.label)
        binding.media.setMedia(module.backgroundMedia)
        binding.tag.setTag(module.tag)
        setThrottledClickListener(::onRootClick, binding.root)
    }

    // Height is 1.2 times the width left between the horizontal spacings
    override val approximateHeight: Int get() =
        (screenWidth - dimenPx(R.dimen.module_horizontal_spacing) * 2).div(
            100 / 120f
        ).roundToInt()

    /**
     * Tracking runs before dispatch, so a tap is recorded even when the module has no action and
     * nothing gets dispatched.
     */
    private fun onRootClick(view: View) {
        ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
            moduleParameters.get(),
            module.id,
            module.title
        )
        module.action?.dispatch()
    }
}
