package app.di4

import defaults.DefaultQualifier
import ew.SessionRegistry
import network.ApiClient
import network.ApiService
import network.HeaderInterceptor
import okhttp3.OkHttpClient
import rest.RestClient
import storage.Storage

/**
 * Registers seven bindings sharing the root qualifier and one kind; Context, and the other
 * interceptors OkHttpClientDefinition resolves, must be bound in another module.
 */
class AppModuleDefinition : Function1<SessionRegistry, Unit> {
    override fun invoke(dispatchReceiver: SessionRegistry) {
        val moduleDefinition = dispatchReceiver
        val rootQualifier = DefaultQualifier.root
        val kind = aw.c.Singleton

        val apiClientFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(rootQualifier, ApiClient::class, null, ContextProviderDefinition.instance, kind),
            moduleDefinition
        )
        // Read once; when set, every factory below is also added to eagerFactories.
        val createdAtStart = moduleDefinition.isEager
        if (createdAtStart) {
            moduleDefinition.eagerFactories.add(apiClientFactory)
        }

        val headerInterceptorFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(rootQualifier, HeaderInterceptor::class, null, ContextHelperDefinition.instance, kind),
            moduleDefinition
        )
        if (createdAtStart) {
            moduleDefinition.eagerFactories.add(headerInterceptorFactory)
        }

        val apiServiceFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(rootQualifier, ApiService::class, null, ContextWorkerDefinition.instance, kind),
            moduleDefinition
        )
        if (createdAtStart) {
            moduleDefinition.eagerFactories.add(apiServiceFactory)
        }

        val storageFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(rootQualifier, Storage::class, null, ContextStoreDefinition.instance, kind),
            moduleDefinition
        )
        if (createdAtStart) {
            moduleDefinition.eagerFactories.add(storageFactory)
        }

        // OkHttpClientDefinition also resolves HeaderInterceptor and ApiService, bound above.
        val okHttpClientFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(rootQualifier, OkHttpClient::class, null, OkHttpClientDefinition.instance, kind),
            moduleDefinition
        )
        if (createdAtStart) {
            moduleDefinition.eagerFactories.add(okHttpClientFactory)
        }

        // AdapterRegistryDefinition needs twelve named adapters, none of which this module binds.
        val adapterRegistryFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(rootQualifier, l8.y_2::class, null, AdapterRegistryDefinition.instance, kind),
            moduleDefinition
        )
        if (createdAtStart) {
            moduleDefinition.eagerFactories.add(adapterRegistryFactory)
        }

        // ApiClientDefinition resolves ApiClient, OkHttpClient and l8.y_2, all bound in this
        // module.
        val restClientFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(rootQualifier, RestClient::class, null, ApiClientDefinition.instance, kind),
            moduleDefinition
        )
        if (createdAtStart) {
            moduleDefinition.eagerFactories.add(restClientFactory)
        }
    }

    companion object {
        val instance: AppModuleDefinition = AppModuleDefinition()
    }
}
