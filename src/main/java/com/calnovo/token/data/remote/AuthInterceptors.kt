/*
 * Attaches the current API token to outgoing OkHttp requests and resends requests that the server
 * rejects. Both interceptors and the authenticator share addRequestHeaders, which sets the
 * User-Agent and Authorization headers from the token that tokenInteractor returns. When there is
 * no token, the request goes out unchanged. The authenticator stops once a response has more than
 * one earlier response behind it.
 */
package com.calnovo.token.data.remote

import com.calnovo.token.domain.TokenInteractor
import com.calnovo.token.domain.model.ApiToken
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AuthInterceptors(private val tokenInteractor: TokenInteractor) {

    private companion object {
        const val AUTHORIZATION_HEADER_KEY = "Authorization"
        const val USER_AGENT_HEADER_KEY = "User-Agent"
        const val USER_AGENT_HEADER_PREFIX = "Android/Sdk/"
    }

    inner class TokenInterceptor : okhttp3.Interceptor {
        override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
            return tokenInteractor.getApiToken()?.let {
                chain.proceed(addRequestHeaders(chain.request(), it))
            } ?: chain.proceed(chain.request())
        }
    }

    // Leaves requests to the oauth endpoints without the token headers
    inner class TokenInterceptorOauthCheck : okhttp3.Interceptor {
        override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
            // pathSegments holds whole segments, so "/oauth/v2/tokens" matches but a segment such
            // as "oauth2" would not.
            return if (chain.request().url().pathSegments().contains("oauth")) {
                chain.proceed(chain.request())
            } else {
                tokenInteractor.getApiToken()?.let {
                    chain.proceed(addRequestHeaders(chain.request(), it))
                } ?: chain.proceed(chain.request())
            }
        }
    }

    inner class TokenAuthenticator : Authenticator {
        override fun authenticate(route: Route?, response: Response): Request? {
            // For example, a first 401 has no prior response, so the count is 0 and the request is
            // retried. The 401 on that retry counts 1 and is retried again. A third counts 2 and
            // returns null, which ends the retries.
            val count = getRetryCount(response)
            if (count > 1) {
                return null
            }
            // Without a token, the same request is returned unchanged and is resent as it was.
            return tokenInteractor.getApiToken()?.let {
                addRequestHeaders(response.request(), it)
            } ?: response.request()
        }
    }

    private fun addRequestHeaders(request: Request, apiToken: ApiToken): Request {
        // header() replaces any existing value for the key instead of adding a second one.
        return request.newBuilder()
            .header(
                USER_AGENT_HEADER_KEY,
                "${USER_AGENT_HEADER_PREFIX}1.60.0"
            )
            .header(AUTHORIZATION_HEADER_KEY, apiToken.authorizationHeader)
            .method(request.method(), request.body())
            .build()
    }

    // Number of earlier responses in the chain that led to this one
    private fun getRetryCount(response: Response): Int {
        var count = 0
        var response: Response? = response
        while (response?.priorResponse() != null) {
            response = response.priorResponse()
            count++
        }
        return count
    }
}
