package favourites

import android.app.Application
import app.testing.MockServerSetup
import favourites.domain.FavouriteRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule

/** Favourite and unfavourite through the app's favourites module, against the app's own server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouriteTest {

    private val received = mutableListOf<String>()

    private val favouritesResponder = object : MockServerSetup.MockResponder {
        override fun respond(request: RecordedRequest): MockResponse? =
            if (request.path?.startsWith("/favourites/") == true) {
                received += "${request.method} ${request.path}"
                MockResponse().setResponseCode(204)
            } else {
                null
            }
    }

    @get:Rule val screen = ScreenTestRule(responders = listOf(favouritesResponder))

    @Test
    fun savingAndRemovingAFavouriteReachTheServerAtItsUrl() {
        val favourites = screen.koin.get<FavouriteRepository>()
        val url = MockServerSetup.url + "favourites/article/42"

        favourites.saveFavourite(url).blockingAwait()
        favourites.removeFavourite(url).blockingAwait()

        assertEquals(listOf("POST /favourites/article/42", "DELETE /favourites/article/42"), received)
    }

    @Test(expected = RuntimeException::class)
    fun aFailedSaveReachesTheCaller() {
        val favourites = screen.koin.get<FavouriteRepository>()

        // No responder serves this url: the server answers 404 and the save fails.
        favourites.saveFavourite(MockServerSetup.url + "unknown/42").blockingAwait()
    }
}
