/*
 * Stores the API token in encrypted shared preferences, keeps an in-memory copy, and makes the
 * auth network calls: token renewal, anonymous client-credential tokens, and signed tracking. The
 * constructor opens the encrypted store. getApiToken and setApiToken keep the cached token and the
 * stored fields in step. The network calls read ids and secrets from AuthSettings, so
 * AuthSettings.initialize, and setTrackingId for tracking, must run first.
 */
package com.calnovo.token.data

import android.app.Application
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.calnovo.core.data.device.DeviceRepository
import com.calnovo.core.data.model.validate
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.extension.removeKeyFromPreferences
import com.calnovo.token.data.mappers.toParameter
import com.calnovo.token.data.remote.AuthRetrofit
import com.calnovo.token.data.remote.model.DeviceRequest
import com.calnovo.token.data.remote.model.TokenResponse
import com.calnovo.token.data.remote.model.TrackingRequest
import com.calnovo.token.domain.TokenRepository
import com.calnovo.token.domain.model.ApiToken
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys
import java.io.File
import java.security.GeneralSecurityException
import logging.Logger

class TokenRepositoryImpl(
    private val application: Application,
    private val authRetrofit: AuthRetrofit,
    private val deviceRepository: DeviceRepository,
) : TokenRepository {

    /**
     * Cache filled lazily by getApiToken and replaced by setApiToken; null means it has not been
     * loaded or was removed.
     */
    private var currentToken: ApiToken? = null
    private val sharedPreferences: SharedPreferences

    init {
        // If opening the encrypted store throws GeneralSecurityException, the file is wiped and
        // creation is tried once more. A second failure escapes the constructor.
        sharedPreferences = try {
            getSharedPreferences()
        } catch (e: GeneralSecurityException) {
            deleteSharedPreferences()
            getSharedPreferences()
        }
    }

    private fun deleteSharedPreferences() {
        try {
            val filename = "$SHARED_PREFS_FILENAME.xml"
            // Path resolves to the app data directory's shared_prefs/token.xml, the file that
            // backs the encrypted store.
            val file = File(application.applicationContext.filesDir.parent + "/shared_prefs/$filename")
            application.applicationContext.getSharedPreferences(SHARED_PREFS_FILENAME, 0).edit().clear().apply()
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            // Failures are only logged, so the retry in init still runs.
            Logger.e("EncryptedSharedPref:  Error occurred while trying to reset shared pref=$e")
        }
    }

    fun getAccessToken(): String? =
        sharedPreferences.getString(KEY_ACCESS_TOKEN, null)

    fun setAccessToken(value: String?) {
        // A null value is ignored and leaves any previously stored token in place.
        if (value != null) {
            sharedPreferences.edit().putString(KEY_ACCESS_TOKEN, value).apply()
        }
    }

    /**
     * Returns an empty string when no auth type has been stored.
     */
    private fun getAuthType(): String = sharedPreferences.getString(KEY_AUTH_TYPE, "") ?: ""

    private fun setAuthType(value: String) {
        sharedPreferences.edit().putString(KEY_AUTH_TYPE, value).apply()
    }

    /**
     * Returns 0 when no expiry has been stored.
     */
    private fun getExpireAt(): Long = sharedPreferences.getLong(KEY_EXPIRE_AT, 0L)

    private fun setExpireAt(value: Long) {
        sharedPreferences.edit().putLong(KEY_EXPIRE_AT, value).apply()
    }

    private fun setTokenType(value: ApiToken.Type) {
        sharedPreferences.edit().putInt(
            KEY_TOKEN_TYPE,
            when (value) {
                // Stored as an int. getTokenType must map the same numbers back.
                ApiToken.Type.V2 -> 0
                ApiToken.Type.V3Anonymous -> 1
                ApiToken.Type.V3User -> 2
            },
        ).apply()
    }

    private fun getTokenType(): ApiToken.Type =
        when (sharedPreferences.getInt(KEY_TOKEN_TYPE, 0)) {
            1 -> ApiToken.Type.V3Anonymous
            2 -> ApiToken.Type.V3User
            else -> ApiToken.Type.V2
        }

    private fun getSharedPreferences(): SharedPreferences {
        val masterKey = MasterKey.Builder(application.applicationContext, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        return EncryptedSharedPreferences.create(
            application.applicationContext,
            SHARED_PREFS_FILENAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    override fun getApiToken(): ApiToken? {
        // The cache is rebuilt from storage only when it is empty and an access token is stored.
        // Otherwise the cached value, possibly null, is returned.
        currentToken ?: getAccessToken()?.let {
            currentToken = ApiToken(
                accessToken = it,
                authType = getAuthType(),
                expireAt = getExpireAt(),
                type = getTokenType(),
            )
        }
        return currentToken
    }

    override fun setApiToken(apiToken: ApiToken) {
        setAccessToken(apiToken.accessToken)
        setAuthType(apiToken.authType)
        setExpireAt(apiToken.expireAt)
        setTokenType(apiToken.type)
        // The cache is updated after the writes, so the next getApiToken returns this instance
        // without reading storage.
        currentToken = apiToken
    }

    override fun removeApiToken() {
        // Only the access token key is removed. Auth type, expiry and type stay stored, but
        // getApiToken still returns null because it needs the access token.
        sharedPreferences.removeKeyFromPreferences(KEY_ACCESS_TOKEN)
        currentToken = null
    }

    override suspend fun renewToken(): TokenResponse {
        val request = DeviceRequest(
            device = deviceRepository.getDeviceInfo().toParameter(),
        )
        // Falls back to the plain string "bearer" when no token is stored or cached.
        val authorization = getApiToken()?.authorizationHeader ?: "bearer"
        return authRetrofit.authApi.renewalToken(AuthSettings.projectId, request, authorization).validate()
    }

    /**
     * Uses the client-credentials grant with AuthSettings.clientId and clientSecret. The response
     * is returned without validate(), unlike renewToken and tracking.
     */
    override suspend fun updateAnonymousToken(): TokenResponse = authRetrofit.authApi
        .clientToken(AuthSettings.clientId, AuthSettings.clientSecret, GRANT_TYPE_VALUE)

    // The tracking token is signed with an HMAC key derived from the tracking id and project id.
    @Throws(CalnovoException::class)
    override suspend fun tracking(userId: Long, authHeader: String): TokenResponse {
        val channel = AuthSettings.trackingId
        val product = AuthSettings.projectId.toString()
        val simpleKey = "${channel}_$product"
        val keyBytes = simpleKey.toByteArray(charset = Charsets.UTF_8)
        // Keys.hmacShaKeyFor rejects keys shorter than 256 bits, so the trackingId, underscore and
        // project id together must encode to at least 32 UTF-8 bytes.
        val secretKey = Keys.hmacShaKeyFor(keyBytes)
        val user = userId.toString()
        // The compact JWT carries the application id, user id and device info as claims and is
        // sent as trackingData.
        val jwtToken = Jwts.builder()
            .claim("application", AuthSettings.applicationId)
            .claim("subject", user)
            .claim("device", deviceRepository.getDeviceInfo().toParameter())
            .signWith(secretKey)
            .compact()
        val body = TrackingRequest(
            trackingData = jwtToken,
        )
        return authRetrofit.authApi.tracking(AuthSettings.projectId, body, authHeader).validate()
    }

    private companion object {
        const val SHARED_PREFS_FILENAME = "token"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_AUTH_TYPE = "auth_type"
        const val KEY_EXPIRE_AT = "expire_at"
        const val KEY_TOKEN_TYPE = "token_type"
        const val GRANT_TYPE_VALUE = "client_credentials"
    }
}
