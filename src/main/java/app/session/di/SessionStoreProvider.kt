package app.session.di

import app.session.SessionStore
import auth.TokenRefresher
import fw.a_2
import iw.b_2

object SessionStoreProvider : (b_2, a_2) -> TokenRefresher {
    /**
     * The refresher depends only on SessionStore, resolved from the scope.
     */
    override fun invoke(scope: b_2, params: a_2): TokenRefresher {
        val refresher = TokenRefresher(
            scope.a<SessionStore>(null, SessionStore::class, null)
        )
        return refresher
    }
}
