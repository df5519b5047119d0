/*
 * Builds a PasswordChangedViewModel with no dependencies; neither the Koin scope nor the
 * parameters are read.
 */
package app.di.definitions

import feature.auth.password.PasswordChangedViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SearchViewModelDefinition : Function2<Scope, ParametersHolder, PasswordChangedViewModel> {
    override fun invoke(scope: Scope, p: ParametersHolder) = PasswordChangedViewModel()
}
