/*
 * Answers any request whose path contains "/collection" with status 200 and SampleData's
 * collection page as JSON, encoded by the Moshi that Koin holds; other paths get null.
 */
package app.history

import app.testing.MockServerSetup
import com.squareup.moshi.Moshi
import dk.fensanix.feature_collection.data.entity.CollectionPageDto
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext

object CollectionMockDispatcher : MockServerSetup.MockResponder {

    override fun respond(request: RecordedRequest): MockResponse? {
        return if (request.path?.contains("/collection") == true) {
            // Looked up on each matching request, so Koin must already be started with a Moshi
            // definition.
            val koin: Moshi = GlobalContext.get().get()
            val jsonAdapter = koin.adapter(CollectionPageDto::class.java)
            val jsonBody = jsonAdapter.toJson(SampleData.collectionPage.value)
            MockResponse()
                .setResponseCode(200)
                .setBody(jsonBody)
        } else {
            null
        }
    }
}
