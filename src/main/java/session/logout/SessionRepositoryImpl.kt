/*
 * Implements AuthService2 on top of a session store, user preferences and a logout service. Login
 * state comes from the store, either reactively from whether the session string is non-empty or
 * directly from whether a token exists. Logout sends the stored refresh token to the service, then
 * clears the store and then the preferences, in that order.
 */
package session.logout

import app.preferences.UserPreferences
import app.session.AuthService2
import app.session.SessionStore
import dk.fensanix.feature_session.data.network.service.LogoutService
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import login.LoginState

internal class SessionRepositoryImpl(
    private val preferences: UserPreferences,
    val logoutService: LogoutService,
    val sessionStorage: SessionStore,
) : AuthService2 {
    /**
     * Nothing is stored until subscription, because fromCallable defers the save.
     */
    override fun login(userId: String, refreshToken: String, accessToken: String): Completable {
        return Completable.fromCallable(
            SaveTokensCallable(this, userId, refreshToken, accessToken)
        )
    }

    /**
     * An empty session string maps to LOGGED_OUT and any other string to LOGGED_IN.
     */
    override fun getSession(): Observable<LoginState> {
        return sessionStorage
            .getSession()
            .asObservable()
            .map(String::isNotEmpty)
            .map(LoginStateMapper)
    }

    /*
        Logged in while a token is stored
    */
    override fun getPreferences(): LoginState {
        return sessionStorage.getToken()
            ?.let {
                LoginState.LOGGED_IN
            } ?: LoginState.LOGGED_OUT
    }

    override fun getUserId(): Single<String> =
        Single.fromCallable(preferences::getUserId)

    override fun logout(): Completable {
        // Each step waits for the previous one to complete, so the store and preferences are
        // cleared only after the logout call succeeds.
        return Single.fromCallable(sessionStorage::getRefreshToken)
            .flatMapCompletable(LogoutTokenMapper(this))
            .andThen(Completable.fromCallable { sessionStorage.clear() })
            .andThen(
                preferences
                    .logout()
            )
    }
}
