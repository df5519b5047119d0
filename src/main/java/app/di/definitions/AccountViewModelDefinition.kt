/*
 * Builds an AccountViewModel whose three positional arguments are each resolved from the Koin
 * scope by the type expected there.
 */
package app.di.definitions

import app.startup.AccountViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AccountViewModelDefinition : Function2<Scope, ParametersHolder, AccountViewModel> {
    override fun invoke(scope: Scope, p: ParametersHolder) = AccountViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
