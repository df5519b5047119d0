/*
 * Declares the Retrofit endpoints that renew a project JWT, send tracking data and fetch a client
 * token by form post. The two project calls wrap their result in ZenithResponse and take the
 * Authorization header as an explicit argument. The token call returns a bare TokenResponse.
 */
package com.calnovo.token.data.remote

import com.calnovo.core.data.model.ZenithResponse
import com.calnovo.token.data.remote.model.DeviceRequest
import com.calnovo.token.data.remote.model.TokenResponse
import com.calnovo.token.data.remote.model.TrackingRequest
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApi {

    /**
     * The projectId fills the URL path, and the device is sent as a JSON body through the Gson
     * converter.
     */
    @POST("/identity/v3/projects/{project_id}/jwt/renewal")
    suspend fun renewalToken(
        @Path("project_id") projectId: Int,
        @Body deviceRequest: DeviceRequest,
        @Header("Authorization") authorization: String
    ): ZenithResponse<TokenResponse>

    @POST("/identity/v3/projects/{project_id}/tracking")
    suspend fun tracking(
        @Path("project_id") projectId: Int,
        @Body trackingRequest: TrackingRequest,
        @Header("Authorization") authorization: String
    ): ZenithResponse<TokenResponse>

    /**
     * Form-encoded with no Authorization parameter, and the "oauth" path segment makes
     * TokenInterceptorOauthCheck skip adding one.
     */
    @FormUrlEncoded
    @POST("/oauth/v2/tokens")
    suspend fun clientToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String
    ): TokenResponse

}
