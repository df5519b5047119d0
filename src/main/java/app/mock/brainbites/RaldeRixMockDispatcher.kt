/*
 * Replies to any request whose path contains "brainbites" with status 200 and the sample page as
 * JSON; other paths and requests without a path get null.
 */
package app.mock.brainbites

import app.testing.MockServerSetup
import dk.fensanix.feature_ralderix.data.entity.RaldeRixPageDto
import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext

object RaldeRixMockDispatcher : MockServerSetup.MockResponder {
    override fun respond(request: RecordedRequest): MockResponse? {
        val path = request.path ?: return null
        if (!path.contains("brainbites")) return null

        // GlobalContext.get() throws unless Koin was started before the first matching request.
        val adapter = GlobalContext.get().get<Moshi>().adapter(RaldeRixPageDto::class.java)
        val body = adapter.toJson(SampleModules.raldeRixPage.value)

        return MockResponse()
            .setBody(body)
            .setResponseCode(200)
    }
}
