/*
 * Builds a ProfileViewModel for Koin, resolving its three constructor arguments from the scope by
 * parameter type and ignoring passed parameters.
 */
package profile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import profile2.ProfileViewModel

object ProfileViewModelDefinition :
        (Scope, ParametersHolder) -> ProfileViewModel {
    override fun invoke(koinScope: Scope, parametersHolder: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(
                koinScope.get(),
                koinScope.get(),
                koinScope.get()
        )
    }
}
