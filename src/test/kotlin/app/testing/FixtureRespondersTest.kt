package app.testing

import android.app.Application
import android.content.Context
import banner.bannerSerializer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dk.fensanix.feature_module_page.data.network.ModulePageService
import dk.fensanix.feature_modules.data.adapter.accessoryAdapterFactory
import dk.fensanix.feature_modules.data.adapter.bannerItemAdapterFactor
import dk.fensanix.feature_modules.data.adapter.mediaAdapterFactory
import dk.fensanix.feature_modules.data.adapter.mixedHorizontalListItemAdapterFactory
import dk.fensanix.feature_modules.data.adapter.moduleAdapterFactory
import dk.fensanix.feature_ralderix.data.network.RaldeRixService
import dk.fensanix.feature_video_core.data.network.VideoPagesService
import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import app.perspective.domain.PerspectiveRepository
import com.squareup.moshi.JsonAdapter
import perspective2.PerspectiveModules
import modules.articleModule
import app.article.repository.RemoteArticleSource
import dk.fensanix.feature_profile.data.dto.ProfileDto
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import search.data.SearchRepository
import search.di.SearchModules
import search3.SearchModuleHolder

/**
 * The app's own fixture responders answer the requests the app's services make, with JSON that the
 * app's parsers (its Moshi adapters and DTO mapping) accept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FixtureRespondersTest {

    // The adapter factories the app registers with its Moshi (app/di4/AdapterRegistryDefinition),
    // the perspective content one as the app's perspective module binds it.
    private fun appMoshi(perspectiveContent: JsonAdapter.Factory, articleContent: JsonAdapter.Factory) = Moshi.Builder()
        .add(moduleAdapterFactory)
        .add(mixedHorizontalListItemAdapterFactory)
        .add(mediaAdapterFactory)
        .add(actionDtoAdapterFactory)
        .add(accessoryAdapterFactory)
        .add(bannerItemAdapterFactor)
        .add(bannerSerializer.value)
        .add(SearchModuleHolder.searchModule)
        .add(perspectiveContent)
        .add(articleContent)
        .add(KotlinJsonAdapterFactory())
        .build()

    private val retrofit: Retrofit get() = GlobalContext.get().get()

    @Before
    fun setUp() {
        System.setProperty(API_SETTING, MOCK_API)
        startKoin {
            modules(
                module {
                    single { appMoshi(get(named("perspective_content_adapter")), get(named("article_content_adapter"))) }
                    single {
                        Retrofit.Builder()
                            .baseUrl(apiBaseUrl("https://api.service.example"))
                            .addConverterFactory(MoshiConverterFactory.create(get()))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                    }
                    single<Context> { RuntimeEnvironment.getApplication() }
                },
                SearchModules.searchModule,
                PerspectiveModules.perspectiveModule,
                articleModule,
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(API_SETTING)
    }

    @Test
    fun theExplorePageParsesIntoItsModules() {
        val page = retrofit.create(ModulePageService::class.java)
            .getModulePage(MockServerSetup.url + "pages/explore").blockingGet()
        val modules = page.sectionList.unwrap().sections.flatMap { it.modules }

        assertTrue(modules.first() is AllerModule.BannerCarousel)
        assertTrue(modules.any { it is AllerModule.HorizontalList })
        assertTrue(modules.any { it is AllerModule.MixedHorizontalList })
        assertEquals("Start gratis prøveperiode", (page.banner?.unwrap() as dk.fensanix.shared_entities.domain.Banner.Sticky).title)
    }

    @Test
    fun aBrainBitePageParses() {
        val page = retrofit.create(RaldeRixService::class.java)
            .getRaldeRix(MockServerSetup.url + "brainbites/1").blockingGet()

        assertEquals("Sudoku #423", page.title)
        assertEquals(3, page.relatedContent.single().unwrap().modules.size)
    }

    @Test
    fun searchAnswersTheMainPageAndAQuery() {
        val repository = GlobalContext.get().get<SearchRepository>()

        val mainPage = repository.getMainPage().blockingGet()
        val results = repository.search("liv", null).blockingGet()

        assertTrue(mainPage.sectionList.sections.isNotEmpty())
        assertTrue(results.searchResults.isNotEmpty())
    }

    @Test
    fun videoDetailsParseIntoTheEpisode() {
        val details = retrofit.create(VideoPagesService::class.java).getVideoDetailsById("1").blockingGet()

        assertTrue(details.video.toDomain().title.isNotEmpty())
        assertTrue(details.relatedContent.map { it.unwrap() }.isNotEmpty())
    }

    @Test
    fun aPerspectivePageParsesWithItsContent() {
        val page = GlobalContext.get().get<PerspectiveRepository>()
            .getPerspectivePage(MockServerSetup.url + "perspective/1").blockingGet()

        assertEquals("Ungdom og kærlighed", page.title)
        assertEquals(4, page.items.size)
    }

    @Test
    fun theProfileParsesWithItsCountsAndLinks() {
        val body = OkHttpClient().newCall(Request.Builder().url(MockServerSetup.url + "profile").build())
            .execute().body()!!.string()

        val profile = GlobalContext.get().get<Moshi>().adapter(ProfileDto::class.java).fromJson(body)!!.unwrap()

        assertEquals("Kim", profile.givenName)
        assertEquals(5, profile.deviceLimitation?.limit)
        assertTrue(profile.actionLinks.manageDevices != null)
    }

    @Test
    fun anArticleParsesWithItsContentBlocks() {
        val article = GlobalContext.get().get<RemoteArticleSource>()
            .getArticlePage(MockServerSetup.url + "article/details/1").blockingGet()

        assertTrue(article.contents.isNotEmpty())
    }
}
