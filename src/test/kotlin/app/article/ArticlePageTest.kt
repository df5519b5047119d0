/*
 * Loads one article page, which the shared mock server serves for the path /articles/a1, in two
 * ways: straight through ArticleService, ArticleRepository and CachedArticleRepository, and
 * through the ArticleViewModel that Koin builds from articleModule. Both ways read the JSON with
 * the same Moshi setup, so the page's content items go through the same adapters. The responder is
 * added before each test and removed after it. The Koin context that the view-model test starts is
 * stopped afterwards.
 */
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
import app.article3.ArticleViewModel
import app.content.store.ContentViewStore
import app.content.store.ReadingProgressStore
import app.review.model.ReviewEvent
import app.util3.Resource
import auth2.AuthNavigator
import com.squareup.moshi.JsonAdapter
import dk.fensanix.feature_content_view.domain.entity.ContentView
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import modules.articleModule
import org.junit.After
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import podcast.domain.StreamResolver
import reload.ReloadBus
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

    /**
     * Used both for the page's top-level media and for its media content item. Its type value
     * image is the one subtype that the media factory below registers.
     */
    private val image = """{"type":"image","url":"https://cdn.example/a.jpg","blurHash":null}"""
    /**
     * The contents list holds four items, with ids h1, t1, m1 and x1 in that order. Both tests
     * expect only h1 and t1 back, so the order and the dropping of the other two are checked
     * together.
     */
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
        // Answers only a request whose path equals /articles/a1, with the page as its body, and
        // gives null for any other path.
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

    /**
     * Builds ArticleService against the mock server with the lenient Moshi converter and the
     * RxJava2 call adapter. Its calls therefore return Rx types, which the repositories chain and
     * the test blocks on.
     */
    private val service = Retrofit.Builder()
        .baseUrl(MockServerSetup.url)
        .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ArticleService::class.java)

    @Before
    fun setUp() {
        // Registered before each test, because both the direct repository call and the view model
        // request the page from the mock server.
        MockServerSetup.responders.add(articleResponder)
    }

    @After
    fun tearDown() {
        // Stops the context that the view-model test started. startKoin throws if a context is
        // already running, so a context left running would break later tests.
        stopKoin()
        // Removed so that the shared responder list stops answering this path in other tests.
        MockServerSetup.responders.remove(articleResponder)
    }

    @Test
    fun anArticleOpensWithItsContentInOrderAndIsKeptForTheNextOpening() {
        val articles = CachedArticleRepository(ArticleRepository(service))
        val url = MockServerSetup.url + "articles/a1"

        // toList collects every emitted page until the stream completes, so the list size shows
        // how many sources answered. Nothing has been kept yet, so only the server's page arrives.
        val first = articles.getArticlePage(url).toList().blockingGet()

        assertEquals(1, first.size)
        val article = first[0]
        assertEquals("Skoven om vinteren", article.name)
        assertEquals("2026-12-01T08:00:00Z", article.publishingDate)
        assertEquals(240, article.audioTrack!!.duration)
        // The media item with an unreadable colour and the unknown item are left out.
        assertEquals(listOf("h1", "t1"), article.contents.map { it.id })
        // Index 1 is the htmlText item t1. The cast fails the test if that item was read as
        // another ContentItem2 kind.
        assertEquals("<p>Stille</p>", (article.contents[1] as ContentItem2.HtmlText).html)

        // Opened again: the kept page comes first, then the server's.
        val second = articles.getArticlePage(url).toList().blockingGet()
        // Both emissions must equal the first opening's article, so the kept copy and the fresh
        // server copy must carry the same data.
        assertEquals(listOf(article, article), second)
    }

    /** The stores and services the article screen is given besides its page; loading uses none but the played-audio check. */
    private val contentViews = object : ContentViewStore {
        override fun getContentViewState(text: ContentView): Disposable = Disposables.empty()
        override fun clear() = Unit
    }
    private val readingProgress = object : ReadingProgressStore {
        override fun getCurrentState(): Observable<Unit> = Observable.never()
        override fun saveProgress(articleId: String, progress: Float): Disposable = Disposables.empty()
    }
    private val review = object : AuthNavigator {
        override fun getEvents(): Single<ReviewEvent> = Single.never()
        override fun buildRequest(event: ReviewEvent): Completable = Completable.complete()
        override fun loadResource(resource: String): Completable = Completable.complete()
        override fun observeLoggedIn(): Observable<Boolean> = Observable.never()
        override fun startFlow(activity: androidx.fragment.app.FragmentActivity): Completable = Completable.complete()
    }
    private val playedEpisodes = object : StreamResolver {
        override fun resolve(episodeId: String, seriesId: String): Single<Resource<PodcastEpisode>> = Single.never()
        // Answers true only for the id a1, which is the article's own id. Any other id, or null,
        // gives false.
        override fun isEpisodeDownloaded(episodeId: String?): Single<Boolean> = Single.just(episodeId == "a1")
    }

    @Test
    fun theArticleScreenLoadsItsPageThroughTheArticleModule() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(articleModule, module {
                single { ReloadBus() }
                single<ContentViewStore> { contentViews }
                single<ReadingProgressStore> { readingProgress }
                single<AuthNavigator> { review }
                single<StreamResolver> { playedEpisodes }
                // Adds the adapter factory resolved from Koin under the name
                // article_content_adapter to the test's Moshi setup. This way the view model's
                // service reads the page with the same adapter that the loaded modules provide.
                single<Retrofit> {
                    Retrofit.Builder()
                        .baseUrl(MockServerSetup.url)
                        .addConverterFactory(MoshiConverterFactory.create(
                            moshi.newBuilder().add(get<JsonAdapter.Factory>(named("article_content_adapter"))).build()
                        ).asLenient())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                }
            })
        }
        // parametersOf hands the full page address to the view model's Koin definition.
        val viewModel = GlobalContext.get().get<ArticleViewModel> { parametersOf(MockServerSetup.url + "articles/a1") }

        // The loop idles the Robolectric main looper every 20 ms until the article's LiveData has
        // a value or 10 seconds pass. On a timeout, the !! below fails the test.
        viewModel.loadArticle()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.articleLiveData.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals("a1", viewModel.articleLiveData.value!!.id)
        // These are the same two ids as in the repository test, so the module's adapter also
        // leaves out m1 and x1.
        assertEquals(listOf("h1", "t1"), viewModel.articleLiveData.value!!.contents.map { it.id })
        assertEquals(dk.fensanix.core_ui.base.BaseViewModel.ScreenState.Ready, viewModel.state.value)
    }
}
