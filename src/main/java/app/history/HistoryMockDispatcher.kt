/*
 * Answers any request whose path contains "history" with status 200 and the history page as JSON.
 * After any such DELETE, that response and every later one carry an empty frames list until
 * cleared is set back to false.
 */
package app.history

import com.squareup.moshi.Moshi
import dk.fensanix.feature_collection.data.entity.HistoryPageDto
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import app.testing.MockServerSetup
import org.koin.core.context.GlobalContext

object HistoryMockDispatcher : MockServerSetup.MockResponder {

    /** Set by a DELETE of the page's clearUrl: from then on the history has no time frames. */
    @Volatile
    var cleared = false

    override fun respond(request: RecordedRequest): MockResponse? {
        return if (request.path?.contains("history") == true) {
            // Set before encoding, so the DELETE's own response is already emptied; copy leaves
            // the cached page intact.
            if (request.method == "DELETE") cleared = true
            val koin: Moshi = GlobalContext.get().get()
            val jsonAdapter = koin.adapter(HistoryPageDto::class.java)
            val page = HistoryPages.historyPages.value
            val jsonBody = jsonAdapter.toJson(if (cleared) page.copy(frames = emptyList()) else page)
            MockResponse()
                .setResponseCode(200)
                .setBody(jsonBody)
        } else {
            null
        }
    }
}
