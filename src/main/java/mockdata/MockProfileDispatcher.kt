package mockdata

import app.testing.MockServerSetup
import dk.fensanix.feature_profile.data.dto.ProfileDto
import com.squareup.moshi.Moshi
import logging.Logger2
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext

object MockProfileDispatcher : MockServerSetup.MockResponder {

    /**
     * Answers only when the path is exactly "/profile"; any other path, including "/profile" with
     * a query string, gets null.
     */
    override fun respond(request: RecordedRequest): MockResponse? {
        Logger2.log("Preparing mock response for request: $request")
        return when (request.path) {
            "/profile" -> {
                // Serialises the same lazily built profile on every call.
                val body = GlobalContext.get().get<Moshi>()
                    .adapter(ProfileDto::class.java)
                    .toJson(ProfileMocks.profileDto.value)
                MockResponse()
                    .setResponseCode(200)
                    .setBody(body)
            }
            else -> null
        }
    }
}
