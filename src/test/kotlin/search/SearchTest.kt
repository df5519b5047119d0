package search

import android.app.Application
import app.testing.MockServerSetup
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.modules.AccessoryDto
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import reload.ReloadBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import search.di.SearchModules
import search.page.ActionModel
import search.ui2.SearchFilter
import search.ui2.SearchQueryData
import search.ui2.SearchViewModel2
import com.squareup.moshi.JsonAdapter

/** Search through the app's search module against the app's own server, and recent searches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {

    private val image = """{"type":"image","url":"https://cdn.example/a.jpg","blurHash":null}"""
    private val resultPage = """
        {"results": [
          {"type": "article", "id": "a1", "title": "Et gladere liv med natur", "subtitle": "Artikel",
           "generalSubtitle": "Natur", "media": $image, "action": null},
          {"type": "podcastEpisode", "id": "p1", "title": "Naturen kalder", "subtitle": "Afsnit 1",
           "description": "Om skoven", "generalSubtitle": "Podcast", "generalDescription": "32 min",
           "media": $image, "action": null, "accessory": null},
          {"type": "futureKind", "id": "x"}
        ],
        "seeAllTordaRexAction": null, "seeAllVideoSeriesAction": null, "seeAllPrinoLinAction": null,
        "seeAllMagazineSeriesAction": null, "recommendedContent": null}
    """.trimIndent()

    private val emptyPage = """{"results": [], "seeAllTordaRexAction": null, "seeAllVideoSeriesAction": null,
        "seeAllPrinoLinAction": null, "seeAllMagazineSeriesAction": null, "recommendedContent": null}"""

    private val searchResponder = object : MockServerSetup.MockResponder {
        override fun respond(request: RecordedRequest): MockResponse? =
            when {
                request.path?.startsWith("/search?query=natur") == true -> MockResponse().setBody(resultPage)
                request.path?.startsWith("/search?query=") == true -> MockResponse().setBody(emptyPage)
                else -> null
            }
    }

    @Before
    fun setUp() {
        MockServerSetup.responders.add(searchResponder)
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(SearchModules.searchModule, module {
                single { ReloadBus() }
                single<Retrofit> {
                    // The Moshi factories the app registers for these results (app/di4/AdapterRegistryDefinition);
                    // media and accessories as feature_modules' adapter factories read them.
                    val moshi = Moshi.Builder()
                        .add(get<JsonAdapter.Factory>(named("search_result_adapter")))
                        .add(PolymorphicJsonAdapterFactory.of(MediaDto::class.java, "type")
                            .withSubtype(MediaDto.Image::class.java, "image"))
                        .add(PolymorphicJsonAdapterFactory.of(AccessoryDto::class.java, "type")
                            .withSubtype(AccessoryDto.PlayerProgress::class.java, "playerProgress"))
                        .add(actionDtoAdapterFactory)
                        // This page sends no related content; modules are read by feature_modules'
                        // moduleAdapterFactory in the app.
                        .add(PolymorphicJsonAdapterFactory.of(AllerModuleDto::class.java, "type"))
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    Retrofit.Builder()
                        .baseUrl(MockServerSetup.url)
                        .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        MockServerSetup.responders.remove(searchResponder)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aQueryShowsItsResultsByFilterAndIsKeptAsARecentSearch() {
        val viewModel = GlobalContext.get().get<SearchViewModel2>()

        // The view model subscribes to its query stream on the io scheduler.
        waitFor { viewModel.queryRelay.hasObservers() }
        viewModel.queryRelay.onNext(SearchQueryData("natur", null))
        waitFor { viewModel.searchResult.value != null }

        val filters = viewModel.searchResult.value!!.result
        // All first, then one filter per kind; the unknown result kind is dropped.
        val all = filters[0] as SearchFilter.AllFilter
        assertEquals(listOf("a1", "p1"), all.items.map { (it as? ActionModel.Article)?.id ?: (it as ActionModel.Episode).id })
        assertEquals(1, filters.filterIsInstance<SearchFilter.ArticleFilter>().single().articles.size)
        assertEquals(1, filters.filterIsInstance<SearchFilter.PodcastFilter>().single().podcastEpisodes.size)

        viewModel.onQueryCommitted()
        waitFor { viewModel.suggestions.value == listOf("natur") }
        assertEquals(listOf("natur"), viewModel.suggestions.value)

        viewModel.removeRecentSearch("natur")
        waitFor { viewModel.suggestions.value?.isEmpty() == true }
        assertTrue(viewModel.suggestions.value!!.isEmpty())
    }

    @Test
    fun aQueryWithoutResultsIsNotKeptAsARecentSearch() {
        val viewModel = GlobalContext.get().get<SearchViewModel2>()
        waitFor { viewModel.queryRelay.hasObservers() }
        waitFor { viewModel.suggestions.value != null }

        viewModel.queryRelay.onNext(SearchQueryData("xyz", null))
        waitFor { viewModel.searchResult.value != null }
        viewModel.onQueryCommitted()
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()

        // No filters at all, and nothing saved.
        assertTrue(viewModel.searchResult.value!!.result.isEmpty())
        assertTrue(viewModel.suggestions.value!!.isEmpty())
    }
}
