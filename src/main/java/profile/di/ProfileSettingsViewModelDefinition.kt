/*
 * Builds a SettingsViewModel for Koin, resolving both constructor arguments from the scope by
 * their parameter types and ignoring passed parameters.
 */
package profile.di

import feature.profile.ui.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileSettingsViewModelDefinition :
        (Scope, ParametersHolder) -> SettingsViewModel {
    override fun invoke(koinScope: Scope, parametersHolder: ParametersHolder): SettingsViewModel {
        return SettingsViewModel(
                koinScope.get(),
                koinScope.get()
        )
    }
}
