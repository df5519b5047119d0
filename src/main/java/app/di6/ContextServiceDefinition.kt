/*
 * Koin definition that wraps the scope's Android Context in a new ContextServiceSource and ignores
 * call parameters.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import app.sources.ContextServiceSource

internal object ContextServiceDefinition : (Scope, ParametersHolder) -> ContextServiceSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContextServiceSource =
        ContextServiceSource(scope.get<Context>())
}
