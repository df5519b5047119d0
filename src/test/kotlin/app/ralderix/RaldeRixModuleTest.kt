/*
 * Loads a brain-bite page through the ArticleFetcher resolved from ScreenTestRule's Koin
 * container, with RaldeRixMockDispatcher answering the request. It then compares the page's id,
 * title and related-content count with the sample page the mock serves.
 */
package app.ralderix

import android.app.Application
import app.data.remote.ArticleFetcher
import app.mock.brainbites.RaldeRixMockDispatcher
import app.mock.brainbites.SampleModules
import app.testing.MockServerSetup
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule

/** A brain-bite page loaded through the fetcher raldeRixModule defines, from the app's mock responder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RaldeRixModuleTest {

    /**
     * The rule serves requests with the given responder list.
     */
    @get:Rule val screen = ScreenTestRule(responders = listOf(RaldeRixMockDispatcher))

    @Test
    fun brainBitePageIsLoadedAndMapped() {
        // The URL is built on MockServerSetup.url, so the request reaches the rule's responder.
        val page = screen.koin.get<ArticleFetcher>().loadById(MockServerSetup.url + "brainbites/1").blockingGet()

        // These are the expected values the responder's page is checked against.
        val sample = SampleModules.raldeRixPage.value
        assertEquals(sample.id, page.id)
        assertEquals(sample.title, page.title)
        assertEquals(sample.relatedContent.size, page.relatedContent.size)
    }
}
