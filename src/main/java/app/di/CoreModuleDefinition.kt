package app.di

import providers.SessionProvider
import app.token.TokenStore
import org.koin.core.module.Module

/**
 * Registers the magazine reader and the token store as singletons of the root scope.
 */
object CoreModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Both definitions go in the root scope with no qualifier.
        // the magazine reader is always registered for creation at start
        // The reader is keyed by SessionProvider, so callers resolve it by that type rather than by
        // CalnovoEvtaRen.
        module.single<SessionProvider>(createdAtStart = true, definition = RepositoryFactory)
        // the token store is registered for creation at start only when the module asks for it
        module.single<TokenStore>(definition = ContextServiceFactory)
    }
}
