/*
 * Builds the module page network service for Koin from the app's Retrofit instance.
 */
package app.modulepage.di

import dk.fensanix.feature_module_page.data.network.ModulePageService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ModulePageServiceFactory : Function2<Scope, ParametersHolder, ModulePageService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ModulePageService {
        // This needs a Retrofit definition in scope, and Retrofit's create generates the
        // implementation of the service interface.
        return scope.get<Retrofit>().create(ModulePageService::class.java)
    }
}
