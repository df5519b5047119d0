/*
 * Builds onboarding.brands.BrandSelectionViewModel, resolving its repository from the Koin scope
 * by the parameter's declared type; invoke parameters are ignored.
 */
package app.di.definitions

import org.koin.core.scope.Scope
import onboarding.brands.BrandSelectionViewModel
import org.koin.core.parameter.ParametersHolder

object BrandSelectionViewModelDefinition : Function2<Scope, ParametersHolder, BrandSelectionViewModel> {
    override fun invoke(scope: Scope, p: ParametersHolder) = BrandSelectionViewModel(
        repository = scope.get()
    )
}
