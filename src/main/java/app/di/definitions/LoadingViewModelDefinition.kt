/*
 * Builds a LoadingViewModel with its single constructor argument resolved from the Koin scope by
 * the expected type.
 */
package app.di.definitions

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.auth3.LoadingViewModel

object LoadingViewModelDefinition : Function2<Scope, ParametersHolder, LoadingViewModel> {
    override fun invoke(scope: Scope, p: ParametersHolder) = LoadingViewModel(
        scope.get()
    )
}
