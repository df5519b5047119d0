package app.di.definitions

import injection.KoinScope
import onboarding.brands.BrandSelectionViewModel
import parameter.ParametersHolder

object BrandSelectionViewModelDefinition : Function2<KoinScope, ParametersHolder, Any> {
    /**
     * Needs only the brands view, resolved from the scope on each invocation.
     */
    override fun invoke(scope: KoinScope, p: ParametersHolder) = BrandSelectionViewModel(
        brandsView = scope.get()
    )
}
