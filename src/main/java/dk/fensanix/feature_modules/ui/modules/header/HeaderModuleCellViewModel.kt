/*
 * Renders a header module: a title plus an optional icon that is hidden when the module has none.
 * Height is estimated as the larger of a one-line title measurement and the fixed icon dimension.
 * Only the icon is clickable; a tap records an analytics selection under the title, then
 * dispatches the icon's own action if it has one.
 */
package dk.fensanix.feature_modules.ui.modules.header

import actions.ActionDispatcher
import android.graphics.Typeface
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import app.ui3.setFastClickListener
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleHeaderBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.reflect.KFunction1
import app.ui2.ResourceUtils
import app.ui2.TextMeasurer
import viewutils.setIcon
import app.ui2.setVisibleOrGone

@StabilityInferred(parameters = 0)
class HeaderModuleCellViewModel(
    private val module: AllerModule.Header,
) : ModuleCellViewModel<ModuleHeaderBinding>(module) {

    override val bindingInitialization: KFunction1<View, ModuleHeaderBinding> = ModuleHeaderBinding::bind


    override val layoutId: Int = R.layout.module_header

    // The taller of the single-line title and the icon
    override val approximateHeight: Int get() {
        val iconHeight: Int = ResourceUtils.getDimensionPixelSize(R.dimen.header_icon_size)
        val textHeight =
            TextMeasurer.measureHeight(
                module.title,
                16.0f,
                10,
                1,
                Typeface.DEFAULT_BOLD,
                0.0f,
                4036
            )
        // Example: a measured title of 40 px and an icon dimension of 48 px give 48, so the icon
        // size sets the height whenever it is taller, even when the icon itself is gone.
        return  maxOf(textHeight, iconHeight)
    }

    override fun bindViews(binding: ModuleHeaderBinding) = with(binding) {
        title.text = module.title
        icon.setIcon(module.icon, true)
        icon setVisibleOrGone (module.icon != null)
        setFastClickListener(View.OnClickListener {
            ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
                moduleParameters.get(),
                module.id,
                module.title
            )
            // The dispatched action comes from the icon, not from the module.
            module.icon?.let {
                it.action?.let { it1 -> ActionDispatcher.dispatch(it1) }
            }
        }, icon)
    }


}
