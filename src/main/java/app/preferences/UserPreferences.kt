package app.preferences

import android.content.Context
import app.session.SessionStore
import io.reactivex.Completable

/**
 * The signed-in user's preferences: the user id stored with the session, and the user's own
 * settings file, which logout empties.
 */
class UserPreferences(
    context: Context,
    private val sessionStore: SessionStore,
) {
    private val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getUserId(): String? = sessionStore.getUserId()

    fun logout(): Completable = Completable.fromAction { prefs.edit().clear().commit() }

    companion object {
        const val NAME = "user_preferences"
    }
}
