/*
 * Mock server responder that returns HTTP 200 with the perspective page fixture serialized to JSON
 * by the Moshi instance registered in Koin. Any other request gets null.
 */
package app.perspective2

import dk.fensanix.feature_perspective.data.entity.PerspectivePageDto
import java.net.HttpURLConnection
import com.squareup.moshi.Moshi
import app.testing.MockServerSetup
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext

/**
 * Answers requests whose path contains "perspective" with the perspective page fixture
 */
object PerspectiveMockDispatcher : MockServerSetup.MockResponder {

    override fun respond(request: RecordedRequest): MockResponse? {

        // A request with no path gets null, the same as one that does not match.
        val path = request.path ?: return null

        // This is a substring match, so "/api/perspective/1" and "/perspectives" both match.
        if (path.contains("perspective")) {
            return MockResponse()
                    .setResponseCode(HttpURLConnection.HTTP_OK)
                    .setBody(
                            GlobalContext.get().get<Moshi>().adapter(PerspectivePageDto::class.java)
                                    .toJson(PerspectiveFixtures.perspectivePage.value)
                    )
        } else {
            return null
        }

    }


}
