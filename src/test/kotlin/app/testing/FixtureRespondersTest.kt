/*
 * Uses ScreenTestRule's Koin container and its Retrofit, answered by the default responders at
 * MockServerSetup.url, to call the app's page, brain-bite, search, video, perspective, profile and
 * article services or repositories. Each test checks a few parsed values, which shows that the
 * served JSON passes the app's parsing and mapping. The tests share no state beyond the rule.
 */
package app.testing

import android.app.Application
import app.article.repository.RemoteArticleSource
import app.perspective.domain.PerspectiveRepository
import com.squareup.moshi.Moshi
import dk.fensanix.feature_module_page.data.network.ModulePageService
import dk.fensanix.feature_profile.data.dto.ProfileDto
import dk.fensanix.feature_ralderix.data.network.RaldeRixService
import dk.fensanix.feature_video_core.data.network.VideoPagesService
import dk.fensanix.shared_entities.domain.modules.AllerModule
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import search.data.SearchRepository
import testing.ScreenTestRule

/**
 * The app's own fixture responders answer the requests the app's services make, with JSON that the
 * app's parsers (its Moshi adapters and DTO mapping) accept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FixtureRespondersTest {

    /**
     * With no arguments, the rule uses its default responders.
     */
    @get:Rule val screen = ScreenTestRule()

    /**
     * Resolved from the rule's container on every access, so it is used only inside tests, once
     * the rule is in place.
     */
    private val retrofit: Retrofit get() = screen.koin.get()

    @Test
    fun theExplorePageParsesIntoItsModules() {
        // A full URL is passed, so the request goes to the responder at MockServerSetup.url.
        val page = retrofit.create(ModulePageService::class.java)
            .getModulePage(MockServerSetup.url + "pages/explore").blockingGet()
        // unwrap turns the section list into its domain form, and the modules of all sections are
        // flattened into one list.
        val modules = page.sectionList.unwrap().sections.flatMap { it.modules }

        // The first module must be the banner carousel; the other two kinds may appear anywhere.
        assertTrue(modules.first() is AllerModule.BannerCarousel)
        assertTrue(modules.any { it is AllerModule.HorizontalList })
        assertTrue(modules.any { it is AllerModule.MixedHorizontalList })
        // The cast fails if the page has no banner or a banner of another kind.
        assertEquals("Start gratis prøveperiode", (page.banner?.unwrap() as dk.fensanix.shared_entities.domain.Banner.Sticky).title)
    }

    @Test
    fun aBrainBitePageParses() {
        val page = retrofit.create(RaldeRixService::class.java)
            .getRaldeRix(MockServerSetup.url + "brainbites/1").blockingGet()

        assertEquals("Sudoku #423", page.title)
        // single() requires exactly one related-content entry, which must hold three modules.
        assertEquals(3, page.relatedContent.single().unwrap().modules.size)
    }

    @Test
    fun searchAnswersTheMainPageAndAQuery() {
        val repository = screen.koin.get<SearchRepository>()

        val mainPage = repository.getMainPage().blockingGet()
        // Searches with a query and a null second argument.
        val results = repository.search("liv", null).blockingGet()

        assertTrue(mainPage.sectionList.sections.isNotEmpty())
        assertTrue(results.searchResults.isNotEmpty())
    }

    @Test
    fun videoDetailsParseIntoTheEpisode() {
        // The details for video id 1.
        val details = retrofit.create(VideoPagesService::class.java).getVideoDetailsById("1").blockingGet()

        assertTrue(details.video.toDomain().title.isNotEmpty())
        assertTrue(details.relatedContent.map { it.unwrap() }.isNotEmpty())
    }

    @Test
    fun aPerspectivePageParsesWithItsContent() {
        val page = screen.koin.get<PerspectiveRepository>()
            .getPerspectivePage(MockServerSetup.url + "perspective/1").blockingGet()

        assertEquals("Ungdom og kærlighed", page.title)
        assertEquals(4, page.items.size)
    }

    @Test
    fun theProfileParsesWithItsCountsAndLinks() {
        // A plain OkHttpClient fetches the raw body, so only the app's Moshi parsing below is
        // tested.
        val body = OkHttpClient().newCall(Request.Builder().url(MockServerSetup.url + "profile").build())
            .execute().body()!!.string()

        // The app's Moshi adapter parses the DTO, and unwrap maps it to the profile that is
        // checked.
        val profile = screen.koin.get<Moshi>().adapter(ProfileDto::class.java).fromJson(body)!!.unwrap()

        assertEquals("Kim", profile.givenName)
        // deviceLimitation may be null; the safe call makes a missing limit fail the comparison
        // rather than throw.
        assertEquals(5, profile.deviceLimitation?.limit)
        assertTrue(profile.actionLinks.manageDevices != null)
    }

    @Test
    fun anArticleParsesWithItsContentBlocks() {
        // Fetched through the repository the app resolves from Koin.
        val article = screen.koin.get<RemoteArticleSource>()
            .getArticlePage(MockServerSetup.url + "article/details/1").blockingGet()

        assertTrue(article.contents.isNotEmpty())
    }
}
