package app.testing

import android.os.StrictMode
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Process-wide test setup: the server and its dispatcher are built once, when this object is first
 * accessed.
 */
object MockServerSetup {

    // Asked in order; the first non-null response is served
    val responders = ArrayList<MockResponder>()

    init {
        val server = MockWebServer()
        val dispatcher = object : Dispatcher() {
            override fun dispatch(req: RecordedRequest): MockResponse {

                // Responders are tried in registration order, so an earlier responder hides any
                // later one that matches the same request.
                responders.forEach { responder ->
                    val response = responder.respond(request = req)
                    if(response != null) {
                        // Every matched response has its body delayed by 1.5 s, which is 1500 ms.
                        return response.setBodyDelay((1.5 * 1000).toLong(), TimeUnit.MILLISECONDS)
                    }
                }

                // No responder matched: reply with 404 and a JSON error body, using the same 1500
                // ms delay.
                return MockResponse()
                    .setResponseCode(404)
                    .setBody("""{"errorMessage": "Unexpected request"}""")
                    .setBodyDelay((1.5 * 1000).toLong(), TimeUnit.MILLISECONDS)
            }
        }

        server.dispatcher = dispatcher

        // Lifts every StrictMode restriction on whichever thread first touches this object.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
    }

    interface MockResponder {
        fun respond(request : RecordedRequest): MockResponse?
    }

}
