package app.session.di

import app.session.AuthService2
import app.session.ResultHandler
import app.session.SessionStore
import dk.fensanix.feature_session.data.network.service.LogoutService
import dk.fensanix.feature_session.data.network.service.RefreshTokenService
import network.LoggingInterceptor
import network.TokenRefreshHandler

/**
 * Registers seven definitions in this order, each under its own type, with one shared qualifier
 * and kind.
 */
object SessionModuleDefinition : (ew.a_2) -> Unit {
    override fun invoke(registry: ew.a_2) {
        // Every definition uses the same qualifier value, so only the registered type tells them
        // apart.
        val qualifier = hw.b_2.c
        val kind = aw.c.Singleton
        // Each factory is also kept in the module's eager set when the module's flag is set
        val refreshTokenServiceProvider = RefreshTokenServiceProvider
        val refreshTokenServiceFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(qualifier, RefreshTokenService::class, null, refreshTokenServiceProvider, kind), registry
        )
        // The flag is checked after each factory is created, so the factory exists even when it is
        // not added.
        if (registry.a) {
            registry.c.add(refreshTokenServiceFactory)
        }
        val logoutServiceProvider = LogoutServiceProvider
        val logoutServiceFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(qualifier, LogoutService::class, null, logoutServiceProvider, kind), registry
        )
        if (registry.a) {
            registry.c.add(logoutServiceFactory)
        }
        val sessionStorageProvider = SessionStorageProvider
        val sessionStoreFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(qualifier, SessionStore::class, null, sessionStorageProvider, kind), registry
        )
        if (registry.a) {
            registry.c.add(sessionStoreFactory)
        }
        val sessionRepositoryProvider = SessionRepositoryProvider
        val loggingInterceptorFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(qualifier, LoggingInterceptor::class, null, sessionRepositoryProvider, kind), registry
        )
        if (registry.a) {
            registry.c.add(loggingInterceptorFactory)
        }
        val sessionStoreProvider = SessionStoreProvider
        val tokenRefreshHandlerFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(qualifier, TokenRefreshHandler::class, null, sessionStoreProvider, kind), registry
        )
        if (registry.a) {
            registry.c.add(tokenRefreshHandlerFactory)
        }
        val authRepositoryProvider = AuthRepositoryProvider
        val authServiceFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(qualifier, AuthService2::class, null, authRepositoryProvider, kind), registry
        )
        if (registry.a) {
            registry.c.add(authServiceFactory)
        }
        // A new definition needs the same two steps: create the factory, then add it when the flag
        // is set.
        val sessionClearerProvider = SessionClearerProvider
        val resultHandlerFactory = androidx.compose.foundation.a_2.c(
            aw.a_2(qualifier, ResultHandler::class, null, sessionClearerProvider, kind), registry
        )
        if (registry.a) {
            registry.c.add(resultHandlerFactory)
        }
    }
}
