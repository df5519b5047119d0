/*
 * Koin definition that wraps the scope's ServiceSource in a new ServiceDelegate, ignoring
 * parameters; DataModuleDefinition registers it as ServiceProvider.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.services.ServiceSource
import delegate.ServiceDelegate

internal object QbServiceDefinition : (Scope, ParametersHolder) -> ServiceDelegate {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceDelegate =
        ServiceDelegate(scope.get<ServiceSource>())
}
