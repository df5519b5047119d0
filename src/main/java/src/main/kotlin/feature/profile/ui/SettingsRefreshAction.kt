package feature.profile.ui

import bus.ActionBus
import app.navigation.Instance

class SettingsRefreshAction(private val viewModel: SettingsViewModel) : () -> Unit {
    /**
     * Posts Instance to ActionBus before asking the view model to reload.
     */
    override fun invoke() {
        ActionBus += Instance
        viewModel.reload()
    }
}
