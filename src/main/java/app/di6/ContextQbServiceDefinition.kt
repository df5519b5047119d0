package app.di6

import android.content.Context
import app.notifications2.NotificationPermissionChecker
import app.services.ServiceProvider

/**
 * Needs both a Context and a ServiceProvider resolved from the scope. DataModuleDefinition binds
 * the result under PermissionChecker.
 */
internal object ContextQbServiceDefinition : (iw.b_2, fw.a_2) -> Any {
    override fun invoke(scope: iw.b_2, parameters: fw.a_2): Any = NotificationPermissionChecker(
        scope.a(null, Context::class, null) as Context,
        scope.a(null, ServiceProvider::class, null) as ServiceProvider
    )
}
