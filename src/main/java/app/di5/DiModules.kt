package app.di5

import app.analytics.ExtendableSessionListener
import app.session.impl.PageCache
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Defines the Koin [Module] that registers [PageCache] and [ExtendableSessionListener].
 */
object DiModules {
    /** The module with singleton-scoped dependencies. */
    val cacheModule: Module = module(moduleDeclaration = DiModule)

    private object DiModule : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            // Each single is built on its first lookup, and that one instance is returned for
            // every later lookup.
            module.single<PageCache>(definition = PageCacheDefinition)
            module.single<ExtendableSessionListener>(definition = ServiceDefinition)
        }
    }
}
