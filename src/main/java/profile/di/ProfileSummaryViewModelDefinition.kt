/*
 * Builds an AccountViewModel2 for Koin, resolving all four constructor arguments from the scope by
 * their parameter types, so each type must be registered.
 */
package profile.di

import app.account2.AccountViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileSummaryViewModelDefinition :
        (Scope, ParametersHolder) -> AccountViewModel2 {
    override fun invoke(koinScope: Scope, parametersHolder: ParametersHolder): AccountViewModel2 {
        return AccountViewModel2(
                koinScope.get(),
                koinScope.get(),
                koinScope.get(),
                koinScope.get()
        )
    }
}
