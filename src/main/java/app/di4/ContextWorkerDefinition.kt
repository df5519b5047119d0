package app.di4

import android.content.Context
import app.network2.ConnectivityInterceptor
import scoping.KoinScope

/**
 * Builds ConnectivityInterceptor from the scope's Context; the parameters argument is not used.
 */
class ContextWorkerDefinition : Function2<KoinScope, fw.a_2, Any> {
    override fun invoke(
        scope: KoinScope,
        params: fw.a_2
    ): Any {
        val context = scope.get<Context>()
        return ConnectivityInterceptor(context = context)
    }

    companion object {
        val instance: ContextWorkerDefinition = ContextWorkerDefinition()
    }
}
