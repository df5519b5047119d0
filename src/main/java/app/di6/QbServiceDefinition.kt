package app.di6

import app.services.ServiceSource
import delegate.ServiceDelegate

/**
 * Wraps the resolved ServiceSource in a ServiceDelegate. DataModuleDefinition binds this result
 * under ServiceProvider.
 */
internal object QbServiceDefinition : (iw.b_2, fw.a_2) -> Any {
    override fun invoke(scope: iw.b_2, parameters: fw.a_2): Any =
        ServiceDelegate(scope.a(null, ServiceSource::class, null) as ServiceSource)
}
