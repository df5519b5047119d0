package app.modulepage.di

import app.module.ModulePageLoaderImpl
import app.module2.ModulePageLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PageDataSourceFactory : Function2<Scope, ParametersHolder, ModulePageLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ModulePageLoader {
        // dataSource is resolved by its declared type, which needs a matching Koin definition.
        return ModulePageLoaderImpl(
            dataSource = scope.get()
        )
    }
}
