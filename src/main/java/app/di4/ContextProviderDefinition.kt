/*
 * Koin definition that resolves Context from the scope and wraps it in a new EnvironmentConfig on
 * each invocation; the companion holds the single definition object.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import app.config.EnvironmentConfig

class ContextProviderDefinition : Function2<Scope, ParametersHolder, EnvironmentConfig> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): EnvironmentConfig {
        val context = scope.get<Context>()
        return EnvironmentConfig(context)
    }

    companion object {
        val instance: ContextProviderDefinition = ContextProviderDefinition()
    }
}
