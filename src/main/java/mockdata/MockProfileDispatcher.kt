/*
 * Serves a mock "/profile" response by copying the shared profile fixture, swapping in the
 * caller's e-mail and current device count, and serializing the result with Moshi; any other path
 * gets null.
 */
package mockdata

import app.mock.MockAuthDispatcher
import app.testing.MockServerSetup
import device.limit.mock.MockDeviceDispatcher
import dk.fensanix.shared_entities.dto.DeviceLimitationDto
import dk.fensanix.feature_profile.data.dto.ProfileDto
import com.squareup.moshi.Moshi
import logging.Logger2
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext

object MockProfileDispatcher : MockServerSetup.MockResponder {

    override fun respond(request: RecordedRequest): MockResponse? {
        Logger2.log("Preparing mock response for request: $request")
        return when (request.path) {
            "/profile" -> {
                // The profile of the account that asks: its own e-mail (the fixture's for the mock's
                // test account) and the number of devices it has registered.
                val fixed = ProfileMocks.profileDto.value
                // copy keeps every other fixture field unchanged; the e-mail falls back to the
                // fixture's whenever emailOf returns null.
                val profile = fixed.copy(
                    email = MockAuthDispatcher.emailOf(request) ?: fixed.email,
                    deviceLimitationDto = DeviceLimitationDto(
                        MockDeviceDispatcher.count(MockAuthDispatcher.userOf(request)), MockDeviceDispatcher.DEVICE_LIMIT
                    )
                )
                // Moshi is fetched from the global Koin context on each request, so Koin must be
                // started before the mock server answers, or GlobalContext.get() throws.
                val body = GlobalContext.get().get<Moshi>()
                    .adapter(ProfileDto::class.java)
                    .toJson(profile)
                MockResponse()
                    .setResponseCode(200)
                    .setBody(body)
            }
            else -> null
        }
    }
}
