package app.modulepage.di

import app.module.ModulePageLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PageDataSourceFactory : Function2<Scope, ParametersHolder, ModulePageLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ModulePageLoader {
        // pageRepository is resolved by its declared type, which needs a matching Koin definition.
        return ModulePageLoader(
            pageRepository = scope.get()
        )
    }
}
