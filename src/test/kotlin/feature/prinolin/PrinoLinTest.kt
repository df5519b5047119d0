package feature.prinolin

import android.app.Application
import app.prinolin.PrinoLinHeader
import app.prinolin.PrinoLinViewModel
import app.testing.MockServerSetup
import banner.bannerSerializer
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import feature.prinolin.di.PrinoLinModule
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import reload.ReloadBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** An article series page through the app's article series module, from the app's own server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrinoLinTest {

    private val image = """{"type":"image","url":"https://cdn.example/s.jpg","blurHash":null}"""
    private fun episode(id: String) =
        """{"id": "$id", "name": "Kapitel $id", "subtitle": "5 min", "media": $image, "perspective": null, "action": null}"""
    private val series = """
        {"id": "s1", "title": "Livet i skoven", "subtitle": "Artikelserie", "description": "Om skoven",
         "producedBy": null, "category": "Natur", "media": $image, "shareAction": null,
         "seasons": [{"name": "Sæson 1", "episodes": [${episode("1")}, ${episode("2")}, ${episode("3")}]}],
         "relatedContent": [], "playButtonAction": null, "followUrl": null, "isFollowed": null, "banner": null}
    """.trimIndent()

    private val seriesResponder = object : MockServerSetup.MockResponder {
        override fun respond(request: RecordedRequest): MockResponse? =
            if (request.path == "/prinoLin/s1") MockResponse().setBody(series) else null
    }

    @Before
    fun setUp() {
        MockServerSetup.responders.add(seriesResponder)
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(PrinoLinModule.prinoLinModule, module {
                single { ReloadBus() }
                single<Retrofit> {
                    // The Moshi factories the app registers for this page (app/di4/AdapterRegistryDefinition);
                    // media as feature_modules' mediaAdapterFactory reads it. The page has no related
                    // content; modules are read by feature_modules' moduleAdapterFactory in the app.
                    val moshi = Moshi.Builder()
                        .add(PolymorphicJsonAdapterFactory.of(MediaDto::class.java, "type")
                            .withSubtype(MediaDto.Image::class.java, "image"))
                        .add(PolymorphicJsonAdapterFactory.of(AllerModuleDto::class.java, "type"))
                        .add(actionDtoAdapterFactory)
                        .add(bannerSerializer.value)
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
        MockServerSetup.responders.remove(seriesResponder)
    }

    @Test
    fun theSeriesPageShowsItsSeasonWithOneItemPerArticle() {
        val viewModel = GlobalContext.get().get<PrinoLinViewModel> { parametersOf(MockServerSetup.url + "prinoLin/s1") }

        val state = viewModel.seriesState
        val end = System.currentTimeMillis() + 10_000
        while (state.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val loaded = state.value!!
        assertEquals("s1", loaded.id)
        val header = loaded.header as PrinoLinHeader
        assertEquals("Livet i skoven", header.name)
        // One season: the count is its number of articles.
        assertEquals(3, header.count)
        assertEquals(listOf("Sæson 1"), loaded.seasons.map { it.name })
        assertEquals(3, loaded.seasons[0].items.size)
    }
}
