/*
 * Answers paths containing "content-views" with an empty 200 once, then 400 for every later one;
 * other paths get null.
 */
package app.mock.contentviews

import app.testing.MockServerSetup
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

object ContentViewsMockDispatcher : MockServerSetup.MockResponder {

    /**
     * Counts matched requests; resetting it to 0 lets the next one succeed.
     */
    var requestCount = 0

    override fun respond(request: RecordedRequest): MockResponse? {
        val path = request.path ?: return null
        if (!path.contains("content-views")) return null

        // Only the first request succeeds
        val code = if (requestCount++ == 0) {
            200
        } else {
            400
        }

        return MockResponse()
            .setResponseCode(code)
    }
}
