/*
 * Answers any request whose path contains "subpage" with status 200 and SubPageData's page as
 * JSON; other paths get null.
 */
package app.history

import com.squareup.moshi.Moshi
import dk.fensanix.feature_collection.data.entity.CollectionSubPageDto
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import app.testing.MockServerSetup
import org.koin.core.context.GlobalContext

object SubPageMockDispatcher : MockServerSetup.MockResponder {

    override fun respond(request: RecordedRequest): MockResponse? {
        // This is a plain substring test with any method: the favourites tiles' "subpage" url
        // matches, and so does that text anywhere in a path.
        return if (request.path?.contains("subpage") == true) {
            val koin: Moshi = GlobalContext.get().get()
            val jsonAdapter = koin.adapter(CollectionSubPageDto::class.java)
            val jsonBody = jsonAdapter.toJson(SubPageData.subPage.value)
            MockResponse()
                .setResponseCode(200)
                .setBody(jsonBody)
        } else {
            null
        }
    }
}
