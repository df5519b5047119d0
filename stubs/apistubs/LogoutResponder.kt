// Replacement for the API's logout endpoint (POST /auth/logout; dk/fensanix/feature_session
// LogoutService): ends the session of the refresh token sent, which is kept as ended; a body
// without a refresh token is refused.
package apistubs

import app.testing.MockServerSetup
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

object LogoutResponder : MockServerSetup.MockResponder {

    /** The refresh tokens whose sessions were ended, in order. */
    val ended = ArrayList<String>()

    override fun respond(request: RecordedRequest): MockResponse? {
        if (ApiStubs.path(request) != "/auth/logout" || request.method != "POST") return null
        val token = try {
            JSONObject(request.body.clone().readUtf8()).optString("refreshToken")
        } catch (e: Exception) {
            return ApiStubs.error(400, "Logout body is not JSON: ${e.message}")
        }
        if (token.isBlank()) return ApiStubs.error(400, "No refresh token")
        synchronized(ended) { ended.add(token) }
        return MockResponse().setResponseCode(204)
    }
}
