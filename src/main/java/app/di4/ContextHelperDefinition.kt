/*
 * Koin definition that builds an AppVersionInterceptor from the Context resolved in the calling
 * scope; resolution throws if no Context is bound. The companion holds the definition object.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import app.network2.AppVersionInterceptor

class ContextHelperDefinition : Function2<Scope, ParametersHolder, AppVersionInterceptor> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AppVersionInterceptor {
        val context = scope.get<Context>()
        return AppVersionInterceptor(context = context)
    }

    companion object {
        val instance: ContextHelperDefinition = ContextHelperDefinition()
    }
}
