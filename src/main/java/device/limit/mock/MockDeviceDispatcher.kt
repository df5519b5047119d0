package device.limit.mock

import app.testing.MockServerSetup
import com.squareup.moshi.Moshi
import dk.fensanix.feature_device_limit.data.dto.ActiveDeviceDto
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext

object MockDeviceDispatcher : MockServerSetup.MockResponder {
    override fun respond(request: RecordedRequest): MockResponse? {
        // The path check ignores case, so both "/devices/3" and "/DEVICES" are handled here. Any
        // other path gets null, meaning this responder gives no response.
        return if (request.path?.startsWith("/devices", ignoreCase = true) == true) {
            when (request.method?.lowercase()) {
                "get" -> {
                    // Moshi is fetched from the global Koin context on each GET, so Koin must be
                    // started before such a request arrives.
                    val responseBody = GlobalContext.get().get<Moshi>()
                        .adapter(ActiveDeviceDto::class.java)
                        .toJson(DeviceMockFactories.activeDeviceProvider)

                    MockResponse().setResponseCode(200).setBody(responseBody)
                }
                "post" -> MockResponse().setResponseCode(204)
                "delete" -> MockResponse().setResponseCode(404)
                else -> null
            }
        } else {
            null
        }
    }

}
