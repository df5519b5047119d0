package app.article

import android.app.Application
import app.article2.ContentItem2
import app.data.article.CachedArticleRepository
import app.testing.MockServerSetup
import article.content.articleContentAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dk.fensanix.feature_article.data.network.ArticleService
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** An article page from the app's own server, through the article repositories the app builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticlePageTest {

    private val image = """{"type":"image","url":"https://cdn.example/a.jpg","blurHash":null}"""
    private val page = """
        {"id": "a1", "shareAction": null, "title": "Skoven om vinteren", "category": "Natur",
         "colors": {"backgroundColor": "#FFFFFF", "foregroundColor": "#000000"}, "media": $image,
         "summary": "Kort om skoven", "publishedAt": "2026-12-01T08:00:00Z", "credit": "Foto: Aller",
         "contents": [
           {"type": "header", "id": "h1", "text": "Sne"},
           {"type": "htmlText", "id": "t1", "html": "<p>Stille</p>"},
           {"type": "media", "id": "m1", "media": $image, "accentColor": "#12", "aspectRatio": {"width": 16, "height": 9}},
           {"type": "poll", "id": "x1"}
         ],
         "related": [], "seriesName": null, "seriesAction": null, "favouriteUrl": null, "isFavourite": null,
         "audioTrack": {"audioUrl": "https://cdn.example/a.mp3", "approxDuration": "4 min", "duration": 240},
         "seriesId": null}
    """.trimIndent()

    private val articleResponder = object : MockServerSetup.MockResponder {
        override fun respond(request: RecordedRequest): MockResponse? =
            if (request.path == "/articles/a1") MockResponse().setBody(page) else null
    }

    // The Moshi factories the app registers for this page (app/di4/AdapterRegistryDefinition); media
    // as feature_modules' mediaAdapterFactory reads it. The page has no related content; modules are
    // read by feature_modules' moduleAdapterFactory in the app.
    private val moshi = Moshi.Builder()
        .add(articleContentAdapter.value)
        .add(PolymorphicJsonAdapterFactory.of(MediaDto::class.java, "type")
            .withSubtype(MediaDto.Image::class.java, "image"))
        .add(PolymorphicJsonAdapterFactory.of(AllerModuleDto::class.java, "type"))
        .add(actionDtoAdapterFactory)
        .add(KotlinJsonAdapterFactory())
        .build()

    private val service = Retrofit.Builder()
        .baseUrl(MockServerSetup.url)
        .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ArticleService::class.java)

    @Before
    fun setUp() {
        MockServerSetup.responders.add(articleResponder)
    }

    @After
    fun tearDown() {
        MockServerSetup.responders.remove(articleResponder)
    }

    @Test
    fun anArticleOpensWithItsContentInOrderAndIsKeptForTheNextOpening() {
        val articles = CachedArticleRepository(ArticleRepository(service))
        val url = MockServerSetup.url + "articles/a1"

        val first = articles.getArticlePage(url).toList().blockingGet()

        assertEquals(1, first.size)
        val article = first[0]
        assertEquals("Skoven om vinteren", article.name)
        assertEquals("2026-12-01T08:00:00Z", article.publishingDate)
        assertEquals(240, article.audioTrack!!.duration)
        // The media item with an unreadable colour and the unknown item are left out.
        assertEquals(listOf("h1", "t1"), article.contents.map { it.id })
        assertEquals("<p>Stille</p>", (article.contents[1] as ContentItem2.HtmlText).html)

        // Opened again: the kept page comes first, then the server's.
        val second = articles.getArticlePage(url).toList().blockingGet()
        assertEquals(listOf(article, article), second)
    }
}
