/*
 * Builds an AccountViewModel for Koin, resolving both constructor arguments from the scope by
 * their parameter types and ignoring passed parameters.
 */
package profile.di

import app.account2.AccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileEditViewModelDefinition :
        (Scope, ParametersHolder) -> AccountViewModel {
    override fun invoke(koinScope: Scope, parametersHolder: ParametersHolder): AccountViewModel {
        return AccountViewModel(
                koinScope.get(),
                koinScope.get()
        )
    }
}
