package app.di6

import app.notifications.PermissionChecker
import app.services.ServiceProvider
import app.services.ServiceSource

// Registers each definition as a singleton; it is created eagerly when the module is.
internal object DataModuleDefinition : (ew.a_2) -> Unit {
    override fun invoke(module: ew.a_2) {
        val scopeQualifier = hw.b_2.c
        val kind = aw.c.Singleton
        // Each later definition resolves the type registered just before it: ServiceProvider needs
        // ServiceSource, and PermissionChecker needs ServiceProvider.
        val sourceFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(scopeQualifier, ServiceSource::class, null, ContextServiceDefinition, kind),
            module
        )
        // Read once and reused for all three definitions. When it is false, no factory is added to
        // module.c.
        val createdAtStart = module.a
        if (createdAtStart) {
            module.c.add(sourceFactory)
        }
        val providerFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(scopeQualifier, ServiceProvider::class, null, QbServiceDefinition, kind),
            module
        )
        if (createdAtStart) {
            module.c.add(providerFactory)
        }
        val checkerFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(scopeQualifier, PermissionChecker::class, null, ContextQbServiceDefinition, kind),
            module
        )
        if (createdAtStart) {
            module.c.add(checkerFactory)
        }
    }
}
