/*
 * Answers mock-server requests whose path contains "article/details" with the fixture page
 * serialised by the Moshi instance registered in Koin. Every other request gets null.
 */
package app.mockdata

import app.testing.MockServerSetup
import dk.fensanix.feature_article.data.entity.ArticlePageDto
import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.koin.core.context.GlobalContext

object MockArticleDispatcher : MockServerSetup.MockResponder {
    override fun respond(request: RecordedRequest): MockResponse? {
        return when {
            // A null path is not equal to true, so it falls to the null branch. Because this is a
            // substring match, prefixed paths and query strings still match.
            request.path?.contains("article/details") == true -> {
                val koinApp =
                    GlobalContext.getOrNull()
                        ?: throw IllegalStateException("KoinApplication has not been started".toString())
                val json =
                    koinApp.get<Moshi>()
                        .adapter(ArticlePageDto::class.java)
                        .toJson(
                            ArticleFixtures.articlePageLazy.value as ArticlePageDto,
                        )
                MockResponse()
                    .setResponseCode(200)
                    .setBody(json)
            }

            else -> null
        }
    }
}
