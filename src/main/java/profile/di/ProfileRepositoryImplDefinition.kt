/*
 * Supplies the BrandRepository binding as a BrandRepositoryImpl, whose one constructor dependency
 * is resolved from the Koin scope by its type.
 */
package profile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import profile.data.BrandRepositoryImpl
import profile.domain.BrandRepository

object ProfileRepositoryImplDefinition :
        (Scope, ParametersHolder) -> BrandRepository {
    override fun invoke(koinScope: Scope, parametersHolder: ParametersHolder): BrandRepository {
        return BrandRepositoryImpl(
                koinScope.get()
        )
    }
}
