package app.di.definitions

import injection.KoinScope
import parameter.ParametersHolder
import signup.SignupViewModel

object SignupViewModelDefinition : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Same three dependencies as AccountViewModel, resolved by type from the scope.
     */
    override fun invoke(scope: KoinScope, p: ParametersHolder) = SignupViewModel(
        api = scope.get(),
        deviceSource = scope.get(),
        brandsView = scope.get()
    )
}
