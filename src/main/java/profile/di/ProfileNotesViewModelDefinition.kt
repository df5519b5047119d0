/*
 * Builds a BrandSelectionViewModel for Koin from one dependency resolved from the scope by its
 * parameter type; passed parameters are ignored.
 */
package profile.di

import brandselection.BrandSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileNotesViewModelDefinition :
        (Scope, ParametersHolder) -> BrandSelectionViewModel {
    override fun invoke(koinScope: Scope, parametersHolder: ParametersHolder): BrandSelectionViewModel {
        return BrandSelectionViewModel(
                koinScope.get()
        )
    }
}
