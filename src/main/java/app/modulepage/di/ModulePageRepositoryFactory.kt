package app.modulepage.di

import app.modules2.ModulePageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ModulePageRepositoryFactory :
    Function2<Scope, ParametersHolder, ModulePageRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ModulePageRepository {
        // service is resolved by its declared type, which must have a Koin definition.
        return ModulePageRepository(
            service = scope.get()
        )
    }
}
