package app.di4

import android.content.Context
import app.network2.AppVersionInterceptor
import scoping.KoinScope

/**
 * Builds AppVersionInterceptor from the scope's Context; the parameters argument is not used.
 */
class ContextHelperDefinition : Function2<KoinScope, fw.a_2, Any> {
    override fun invoke(
        scope: KoinScope,
        params: fw.a_2
    ): Any {
        val context = scope.get<Context>()
        return AppVersionInterceptor(ctx = context)
    }

    companion object {
        val instance: ContextHelperDefinition = ContextHelperDefinition()
    }
}
