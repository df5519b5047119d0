/*
 * Keeps the user id, access token and refresh token in one preferences file opened through
 * SecurePreferences and serves them through SessionStore. Reads go straight to the preferences.
 * Writes use commit = true, so each edit is written synchronously before the method returns.
 * getSession reads the refresh-token key through a ResourceStore over the same preferences.
 */
package app.session3

import android.content.Context
import androidx.core.content.edit
import app.security.SecurePreferences
import app.session.SessionStore
import app.rxprefs.ResourceStore

/**
 * This is public, so the file name can be used outside this class.
 */
const val SESSION_NETWORK_NAME = "network_storage"

private const val USER_ID_KEY = "user_id"
private const val ACCESS_TOKEN_KEY = "access_token"
private const val REFRESH_TOKEN_KEY = "refresh_token"

class TokenStorage(context: Context) :
    SessionStore {

    private val prefs = SecurePreferences.openPreferences(context, SESSION_NETWORK_NAME)

    private val dataStore: ResourceStore<String> = ResourceStore(prefs)

    override fun getRefreshToken() = prefs.getString(REFRESH_TOKEN_KEY, null)

    override fun getToken() = prefs.getString(ACCESS_TOKEN_KEY, null)


    override fun setToken(token: String) {
        prefs.edit(commit = true) {
            putString(ACCESS_TOKEN_KEY, token)

        }
    }

    /**
     * Writing null with putString removes the key, so later reads return their null defaults and
     * getSession falls back to its empty default.
     */
    override fun clear() {
        prefs.edit(commit = true) {
            putString(USER_ID_KEY, null)
            putString(ACCESS_TOKEN_KEY, null)
            putString(REFRESH_TOKEN_KEY, null)
        }
    }

    // Emits the stored refresh token, empty while logged out (read as LOGGED_OUT by the session
    // repository)
    override fun getSession() = dataStore[REFRESH_TOKEN_KEY, ""].flow

    override fun getUserId(): String? = prefs.getString(USER_ID_KEY, null)

    /**
     * A null argument removes that key rather than keeping its old value; for example, save(id,
     * null, token) erases the stored refresh token.
     */
    override fun save(userId: String?, refreshToken: String?, accessToken: String?) {
        prefs.edit(commit = true) {
            putString(USER_ID_KEY, userId)
            putString(REFRESH_TOKEN_KEY, refreshToken)
            putString(ACCESS_TOKEN_KEY, accessToken)
        }
    }
}
