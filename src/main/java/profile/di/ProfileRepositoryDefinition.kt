/*
 * Supplies the BrandApi binding as a ProfileRepository, whose single constructor argument Koin
 * resolves from the scope by type.
 */
package profile.di

import app.profile.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import profile.domain.BrandApi

object ProfileRepositoryDefinition :
        (Scope, ParametersHolder) -> BrandApi {
    override fun invoke(koinScope: Scope, parametersHolder: ParametersHolder): BrandApi {
        return ProfileRepository(
                koinScope.get()
        )
    }
}
