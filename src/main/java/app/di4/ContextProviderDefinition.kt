package app.di4

import android.content.Context
import app.config.EnvironmentConfig
import scoping.KoinScope

/**
 * Builds EnvironmentConfig from the scope's Context; the parameters argument is not used.
 */
class ContextProviderDefinition : Function2<KoinScope, fw.a_2, Any> {
    override fun invoke(
        scope: KoinScope,
        params: fw.a_2
    ): Any {
        val context = scope.get<Context>()
        return EnvironmentConfig(context = context)
    }

    companion object {
        val instance: ContextProviderDefinition = ContextProviderDefinition()
    }
}
