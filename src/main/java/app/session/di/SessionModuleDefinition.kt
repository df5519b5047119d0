package app.session.di

import app.preferences.UserPreferences
import app.session.AuthService2
import app.session.ResultHandler
import app.session.SessionStore
import dk.fensanix.feature_session.data.network.service.LogoutService
import dk.fensanix.feature_session.data.network.service.RefreshTokenService
import network.LoggingInterceptor
import okhttp3.Authenticator
import org.koin.core.module.Module

/**
 * Registers the session's singletons in this order, each under its own type.
 */
object SessionModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<RefreshTokenService>(definition = RefreshTokenServiceProvider)
        module.single<LogoutService>(definition = LogoutServiceProvider)
        module.single<SessionStore>(definition = SessionStorageProvider)
        module.single<LoggingInterceptor>(definition = SessionRepositoryProvider)
        // The token refresher answers the API client's 401 responses as its Authenticator.
        module.single<Authenticator>(definition = SessionStoreProvider)
        module.single<AuthService2>(definition = AuthRepositoryProvider)
        module.single<ResultHandler>(definition = SessionClearerProvider)
        // SessionRepositoryImpl reads the user id and clears the user's preferences on logout.
        module.single<UserPreferences>(definition = UserPreferencesProvider)
    }
}
