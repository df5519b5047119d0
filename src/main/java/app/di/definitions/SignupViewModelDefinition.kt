/*
 * Builds a SignupViewModel whose three positional arguments are each resolved from the Koin scope
 * by the type expected there.
 */
package app.di.definitions

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import signup.SignupViewModel

object SignupViewModelDefinition : Function2<Scope, ParametersHolder, SignupViewModel> {
    override fun invoke(scope: Scope, p: ParametersHolder) = SignupViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
