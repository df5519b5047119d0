package app.di4

import api.ApiClient
import com.squareup.moshi.Moshi
import network.ApiService
import network.HeaderInterceptor
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import retrofit2.Retrofit
import storage.Storage

/**
 * Registers seven singletons of the root scope; Context, and the other interceptors
 * OkHttpClientDefinition resolves, must be bound in another module.
 */
class AppModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.single<ApiClient>(definition = ContextProviderDefinition.instance)
        module.single<HeaderInterceptor>(definition = ContextHelperDefinition.instance)
        module.single<ApiService>(definition = ContextWorkerDefinition.instance)
        module.single<Storage>(definition = ContextStoreDefinition.instance)
        // OkHttpClientDefinition also resolves HeaderInterceptor and ApiService, bound above.
        module.single<OkHttpClient>(definition = OkHttpClientDefinition.instance)
        // AdapterRegistryDefinition needs twelve named adapters, none of which this module binds.
        module.single<Moshi>(definition = AdapterRegistryDefinition.instance)
        // ApiClientDefinition resolves ApiClient, OkHttpClient and Moshi, all bound in this
        // module.
        module.single<Retrofit>(definition = ApiClientDefinition.instance)
    }

    companion object {
        val instance: AppModuleDefinition = AppModuleDefinition()
    }
}
