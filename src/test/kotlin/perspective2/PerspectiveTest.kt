package perspective2

import android.app.Application
import app.content.store.ContentViewStore
import app.model2.PerspectiveContent
import app.perspective5.PerspectiveViewModel
import app.testing.MockServerSetup
import banner.bannerSerializer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dk.fensanix.feature_content_view.domain.entity.ContentView
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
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
import org.koin.core.parameter.parametersOf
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

/** A perspective page through the app's perspective module, from the app's own server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PerspectiveTest {

    private val image = """{"type":"image","url":"https://cdn.example/p.jpg","blurHash":null}"""
    private val page = """
        {"id": "p1", "title": "Et gladere liv med natur", "description": "Om naturen",
         "primaryColor": "#137a6b", "secondaryColor": "#fdffc2", "media": $image, "shareAction": null,
         "items": [
           {"type": "article", "id": "a1", "title": "Skoven", "description": "Gå en tur", "media": $image,
            "duration": 90, "approxDuration": "2 min", "action": null, "seriesTitle": null,
            "seriesAction": null, "favouriteUrl": "https://api.service.example/favourites/a1", "isFavourite": true},
           {"type": "podcast", "id": "e1", "title": "Lyden af regn", "description": "Afsnit", "media": $image,
            "duration": 1800, "approxDuration": "30 min", "action": null, "playButtonAction": null,
            "videoAction": null, "seriesTitle": "Natur", "seriesAction": null, "favouriteUrl": null, "isFavourite": null},
           {"type": "quiz", "id": "q1"}
         ],
         "favouriteUrl": null, "isFavourite": null, "banner": null}
    """.trimIndent()

    private val perspectiveResponder = object : MockServerSetup.MockResponder {
        override fun respond(request: RecordedRequest): MockResponse? =
            if (request.path == "/perspectives/p1") MockResponse().setBody(page) else null
    }

    /** The content-view store the page is given; loading the page does not use it. */
    private val contentViews = object : ContentViewStore {
        override fun getContentViewState(text: ContentView): Disposable = Disposables.empty()
        override fun clear() = Unit
    }

    @Before
    fun setUp() {
        MockServerSetup.responders.add(perspectiveResponder)
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(PerspectiveModules.perspectiveModule, module {
                single { ReloadBus() }
                single<ContentViewStore> { contentViews }
                single<Retrofit> {
                    // The Moshi factories the app registers for this page (app/di4/AdapterRegistryDefinition);
                    // media as feature_modules' mediaAdapterFactory reads it.
                    val moshi = Moshi.Builder()
                        .add(get<JsonAdapter.Factory>(named("perspective_content_adapter")))
                        .add(PolymorphicJsonAdapterFactory.of(MediaDto::class.java, "type")
                            .withSubtype(MediaDto.Image::class.java, "image"))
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
        MockServerSetup.responders.remove(perspectiveResponder)
    }

    @Test
    fun thePageListsTheHeaderFirstThenItsContentWithCounts() {
        val info = PerspectiveContent.Info(
            "p1", "Et gladere liv med natur", "", Media.Image("https://cdn.example/p.jpg", null),
            null, 0, 0, 0, 0, null, false
        )
        val viewModel = GlobalContext.get().get<PerspectiveViewModel> {
            parametersOf(MockServerSetup.url + "perspectives/p1", info, 1, 2)
        }

        viewModel.loadPerspective()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.content == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val items = viewModel.items.value!!.map { it.perspectiveContent }
        // The unknown entry is left out; the header comes first with the counts per kind.
        assertEquals(listOf("p1", "a1", "e1"), items.map { it.id })
        val header = items[0] as PerspectiveContent.Info
        assertEquals(1, header.articleCount)
        assertEquals(1, header.podcastCount)
        assertEquals(0, header.videoCount)
        assertTrue((items[1] as PerspectiveContent.Article).isFavourite)
        assertEquals(viewModel.state.value, dk.fensanix.core_ui.base.BaseViewModel.ScreenState.Ready)
    }
}
