package app.di6

import app.notifications.PermissionChecker
import org.koin.core.module.Module
import app.services.ServiceProvider
import app.services.ServiceSource

// Registers each definition as a singleton; it is created eagerly when the module is.
internal object DataModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<ServiceSource>(definition = ContextServiceDefinition)
        module.single<ServiceProvider>(definition = QbServiceDefinition)
        module.single<PermissionChecker>(definition = ContextQbServiceDefinition)
    }
}
