package feature.profile.ui

import bus.ActionBus
import app.navigation.Destination

class SettingsRefreshAction(private val viewModel: SettingsViewModel) : () -> Unit {
    /**
     * Posts the profile tab to ActionBus before asking the view model to reload.
     */
    override fun invoke() {
        ActionBus += Destination.ProfileTab
        viewModel.reload()
    }
}
