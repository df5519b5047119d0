package search

import android.app.Application
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.testing.MockServerSetup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dk.fensanix.allerplay.R
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import dk.fensanix.shared_entities.dto.modules.AccessoryDto
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import reload.ReloadBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import search.di.SearchModules
import search.ui2.SearchSeriesFragment

/** The "see all series" page of search (Action.SearchSubpage), loaded from the app's own server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchSeriesTest {

    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_AllerPlay)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = android.R.id.content + 1 })
        }
    }

    private val image = """{"type":"image","url":"https://cdn.example/a.jpg","blurHash":null}"""
    private val seriesPage = """
        {"results": [
          {"type": "tordaRex", "id": "t1", "title": "Naturen kalder", "subtitle": "12 afsnit",
           "generalSubtitle": "Podcast", "media": $image, "action": null},
          {"type": "tordaRex", "id": "t2", "title": "Skovens lyde", "subtitle": "4 afsnit",
           "generalSubtitle": "Podcast", "media": $image, "action": null},
          {"type": "article", "id": "a1", "title": "Ikke en serie", "subtitle": "Artikel",
           "generalSubtitle": "Natur", "media": $image, "action": null}
        ],
        "seeAllTordaRexAction": null, "seeAllVideoSeriesAction": null, "seeAllPrinoLinAction": null,
        "seeAllMagazineSeriesAction": null, "recommendedContent": null}
    """.trimIndent()

    private val responder = object : MockServerSetup.MockResponder {
        override fun respond(request: RecordedRequest): MockResponse? =
            if (request.path == "/search/series/podcast") MockResponse().setBody(seriesPage) else null
    }

    @Before
    fun setUp() {
        MockServerSetup.responders.add(responder)
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(SearchModules.searchModule, module {
                single { ReloadBus() }
                single<Retrofit> {
                    // The Moshi factories the app registers for search results (app/di4/AdapterRegistryDefinition).
                    val moshi = Moshi.Builder()
                        .add(get<JsonAdapter.Factory>(named("search_result_adapter")))
                        .add(PolymorphicJsonAdapterFactory.of(MediaDto::class.java, "type")
                            .withSubtype(MediaDto.Image::class.java, "image"))
                        .add(PolymorphicJsonAdapterFactory.of(AccessoryDto::class.java, "type"))
                        .add(actionDtoAdapterFactory)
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
        MockServerSetup.responders.remove(responder)
    }

    @Test
    fun theSubpageListsTheSeriesOfItsUrlUnderItsTitle() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = SearchSeriesFragment().apply {
            arguments = bundleOf(
                SearchSeriesFragment.ARG_URL to MockServerSetup.url + "search/series/podcast",
                SearchSeriesFragment.ARG_TITLE to "Podcastserier"
            )
        }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content + 1, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)

        // Only the series rows are shown; the single article of the page is not a series.
        assertEquals(2, list.adapter!!.itemCount)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("Naturen kalder", "Skovens lyde"), titles)
        assertEquals("12 afsnit", list.getChildAt(0).findViewById<TextView>(R.id.subtitle).text.toString())
        assertEquals("Podcastserier", fragment.viewModel.title)
    }
}
