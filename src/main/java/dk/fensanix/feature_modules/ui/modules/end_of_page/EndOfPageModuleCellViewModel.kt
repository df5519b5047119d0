/*
 * Renders the end-of-page module into the nested emptyView of its binding, showing the description
 * and the action label. Two separate click targets are wired: buttonClickView tracks the selection
 * under the action text and dispatches the module's optional action, while buttonNotification only
 * calls the optional callback passed in. The host can later call onNotificationPermissionUpdated
 * so the already-bound view refreshes its state.
 */
package dk.fensanix.feature_modules.ui.modules.end_of_page

import actions.ActionDispatcher
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import app.ui3.setFastClickListener
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.databinding.ModuleEndOfPageBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.util.ModuleItemAnalyticsTracker
import dk.fensanix.shared_entities.domain.modules.AllerModule
import kotlin.reflect.KFunction1
import app.ui2.ResourceUtils

@StabilityInferred(parameters = 0)
class EndOfPageModuleCellViewModel(
    private val module: AllerModule.EndOfPage,
    private val onNotificationPermissionClicked: (() -> Unit)? = null,
) : ModuleCellViewModel<ModuleEndOfPageBinding>(module) {

    override val bindingInitialization: KFunction1<View, ModuleEndOfPageBinding> = ModuleEndOfPageBinding::bind


    override val layoutId: Int = R.layout.module_end_of_page

    override var forceRefresh: Boolean = true

    override val approximateHeight: Int get() =
        ResourceUtils.getDimensionPixelSize(R.dimen.end_of_page_module_height)

    override fun bindViews(binding: ModuleEndOfPageBinding) = with(binding.emptyView) {
        description.text = module.description
        buttonText.text = module.actionText

        setFastClickListener(View.OnClickListener {
            ModuleItemAnalyticsTracker.trackAnalyticsSelectedItem(
                moduleParameters.get(),
                module.id,
                module.actionText
            )
            module.action?.let { ActionDispatcher.dispatch(it) }
        }, buttonClickView)
        setFastClickListener(View.OnClickListener {
            onNotificationPermissionClicked?.invoke()
        }, buttonNotification)
    }

    /**
     * Does nothing when no binding is held yet, because the cast is to a nullable type and every
     * call after it goes through safe calls.
     */
    fun onNotificationPermissionUpdated() {
        (binding as ModuleEndOfPageBinding?)?.emptyView?.updateViewState()
    }
}
