package app.session.di

import fw.a_2
import iw.b_2
import session.logout.SessionClearer

object SessionClearerProvider : (b_2, a_2) -> SessionClearer {
    override fun invoke(scope: b_2, params: a_2): SessionClearer {
        // Takes nothing from the scope, and each call builds a fresh SessionClearer.
        val sessionClearer = SessionClearer()
        return sessionClearer
    }
}
