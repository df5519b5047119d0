/*
 * Renders an empty-list module: it fills the title, subtitle and button label from the
 * AllerModule.EmptyList, estimates the row height from measured text, and wires the button so that
 * a tap records an analytics selection before dispatching the module's optional action. The base
 * ModuleCellViewModel supplies moduleParameters and drives inflation through layoutId and
 * bindingInitialization.
 */
package dk.fensanix.feature_modules.ui.modules.empty

import actions.ActionDispatcher
import android.graphics.Typeface
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import app.ui3.setFastClickListener
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleEmptyListBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.reflect.KFunction1
import app.ui2.TextMeasurer

@StabilityInferred(parameters = 0)
class EmptyListModuleCellViewModel(
    private val module: AllerModule.EmptyList,
) : ModuleCellViewModel<ModuleEmptyListBinding>(module) {

    override val bindingInitialization: KFunction1<View, ModuleEmptyListBinding> = ModuleEmptyListBinding::bind


    override val layoutId: Int = R.layout.module_empty_list

    // Estimated from the measured heights of the title and subtitle text
    override val approximateHeight: Int get() {
        // Both texts use the same measuring arguments apart from font size, 16 for the title and
        // 14 for the subtitle, and each is capped at two lines, so the sum covers at most four
        // lines of text.
        return TextMeasurer.measureHeight(
            module.title,
            16.0f,
            10,
            2,
            Typeface.DEFAULT_BOLD,
            0.0f,
            4036
        ) + TextMeasurer.measureHeight(
            module.subtitle,
            14.0f,
            10,
            2,
            Typeface.DEFAULT_BOLD,
            0.0f,
            4036
        )
    }

    override fun bindViews(binding: ModuleEmptyListBinding) = with(binding) {

        title.text = module.title
        subtitle.text = module.subtitle
        button.text = module.actionText

        // Analytics are tracked on every tap, even when the module carries no action to dispatch.
        setFastClickListener(View.OnClickListener {
            ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
                moduleParameters.get(),
                module.id,
                module.title
            )
            module.action?.let {
                ActionDispatcher.dispatch(it)
            }
        }, button)
    }
}
