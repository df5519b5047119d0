/*
 * Builds a ConnectivityInterceptor around the Context resolved from the scope. AppModuleDefinition
 * registers this definition under ApiService, which OkHttpClientDefinition then resolves and adds
 * as an interceptor.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import app.network2.ConnectivityInterceptor

class ContextWorkerDefinition : Function2<Scope, ParametersHolder, ConnectivityInterceptor> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ConnectivityInterceptor {
        val context = scope.get<Context>()
        return ConnectivityInterceptor(context = context)
    }

    companion object {
        val instance: ContextWorkerDefinition = ContextWorkerDefinition()
    }
}
