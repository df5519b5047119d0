/*
 * Token body that all three AuthApi calls return, read by Gson from snake_case JSON keys.
 */
package com.calnovo.token.data.remote.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("expires_in")
    val expireIn: Long,

    @SerializedName("token_type")
    val type: String
)
