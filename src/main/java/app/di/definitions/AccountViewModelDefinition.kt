package app.di.definitions

import app.startup.AccountViewModel
import injection.KoinScope
import parameter.ParametersHolder

/**
 * Same three dependencies as SignupViewModel, each resolved from the scope.
 */
object AccountViewModelDefinition : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, p: ParametersHolder) = AccountViewModel(
        api = scope.get(),
        deviceSource = scope.get(),
        brandsView = scope.get()
    )
}
