package app.session.di

import app.session.SessionStore
import dk.fensanix.feature_session.data.network.service.LogoutService
import fw.a_2
import iw.b_2
import preferences.Preferences
import session.logout.SessionRepositoryImpl

object AuthRepositoryProvider : (b_2, a_2) -> SessionRepositoryImpl {
    override fun invoke(scope: b_2, params: a_2): SessionRepositoryImpl {
        // Arguments are positional: Preferences, LogoutService, then SessionStore, each resolved
        // from the scope.
        val authRepositoryImpl = SessionRepositoryImpl(
            scope.a<Preferences>(null, Preferences::class, null),
            scope.a<LogoutService>(null, LogoutService::class, null),
            scope.a<SessionStore>(null, SessionStore::class, null),
        )
        return authRepositoryImpl
    }
}
