package app.session.di

import app.session.ResultHandler
import app.session.SessionStore
import fw.a_2
import iw.b_2
import network.auth.AuthInterceptor

object SessionRepositoryProvider : (b_2, a_2) -> AuthInterceptor {
    /**
     * Builds an AuthInterceptor from SessionStore and ResultHandler, both resolved from the scope
     * on each call.
     */
    override fun invoke(scope: b_2, params: a_2): AuthInterceptor {
        val authInterceptor = AuthInterceptor(
            scope.a<SessionStore>(null, SessionStore::class, null),
            scope.a<ResultHandler>(null, ResultHandler::class, null)
        )
        return authInterceptor
    }
}
