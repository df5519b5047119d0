/*
 * Answers mock web server requests whose path contains prinoLin/ with HTTP 200 and the sample
 * series serialised as JSON. It returns null for every other request, leaving it to other
 * responders.
 */
package app.articles

import app.testing.MockServerSetup
import dk.fensanix.feature_article_series.data.entity.PrinoLinDto
import java.net.HttpURLConnection
import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext

object PrinoLinMockHandler : MockServerSetup.MockResponder {
    override fun respond(request: RecordedRequest): MockResponse? = when {
        // Any path containing prinoLin/ gets the mock series. Every other path returns null.
        request.path?.contains("prinoLin/") ?: false -> {
            // Needs a started Koin application with a Moshi binding; otherwise the handler throws
            // instead of returning a response.
            val koinApp = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
            val jsonMapper = koinApp.get<Moshi>()
            val json = jsonMapper
                .adapter(PrinoLinDto::class.java)
                .toJson(ArticleMockData.series.value)
            MockResponse().setResponseCode(HttpURLConnection.HTTP_OK).setBody(json!!)
        }
        else -> null
    }
}
