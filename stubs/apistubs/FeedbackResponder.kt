// Replacement for the API's app feedback endpoint (POST feedback; dk/fensanix/feature/appreview
// AppReviewService): keeps each review sent (its JSON) and refuses one without a body text.
package apistubs

import app.testing.MockServerSetup
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

object FeedbackResponder : MockServerSetup.MockResponder {

    /** The reviews received, in order. */
    val received = ArrayList<JSONObject>()

    override fun respond(request: RecordedRequest): MockResponse? {
        if (ApiStubs.path(request) != "/feedback" || request.method != "POST") return null
        val review = try {
            JSONObject(request.body.readUtf8())
        } catch (e: Exception) {
            return ApiStubs.error(400, "Feedback body is not JSON: ${e.message}")
        }
        if (review.optString("body").isBlank()) return ApiStubs.error(400, "Feedback body is empty")
        synchronized(received) { received.add(review) }
        return MockResponse().setResponseCode(201)
    }
}
