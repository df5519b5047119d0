/*
 * Builds app.account.auth.BrandSelectionViewModel with storage and api each resolved from the Koin
 * scope by their declared types.
 */
package app.di.definitions

import app.account.auth.BrandSelectionViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BrandsRepositoryDefinition : Function2<Scope, ParametersHolder, BrandSelectionViewModel> {
    override fun invoke(scope: Scope, p: ParametersHolder) = BrandSelectionViewModel(
        storage = scope.get(),
        api = scope.get()
    )
}
