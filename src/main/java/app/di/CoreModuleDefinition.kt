package app.di

import magazine.EvtaRen
import app.token.TokenStore

/**
 * Registers the magazine reader and the token store as singletons of the root scope.
 */
object CoreModuleDefinition : (ew.a_2) -> Unit {
    override fun invoke(module: ew.a_2) {
        // Both definitions go in the root scope with no qualifier.
        val rootScopeQualifier = hw.b_2.c
        val singleton = aw.c.Singleton
        // the magazine reader is always registered for creation at start
        val readerFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(rootScopeQualifier, EvtaRen::class, null, RepositoryFactory, singleton),
            module,
        )
        // The reader is keyed by EvtaRen, so callers resolve it by that type rather than by
        // CalnovoEvtaRen.
        module.c.add(readerFactory)
        // the token store is registered for creation at start only when the module asks for it
        val storeFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(rootScopeQualifier, TokenStore::class, null, ContextServiceFactory, singleton),
            module,
        )
        // The store definition is built either way.
        if (module.a) {
            module.c.add(storeFactory)
        }
    }
}
