package favourites

import android.app.Application
import app.mock.MockAuthDispatcher
import app.session.SessionStore
import app.testing.MockServerSetup
import dk.fensanix.feature_auth.data.dto.SignUpRequestDto
import dk.fensanix.feature_auth.data.network.AuthService
import dk.fensanix.feature_podcast_core.data.network.PodcastNetworkService
import dk.fensanix.shared_entities.domain.Action
import favourites.domain.FavouriteRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.FavouritesRepository
import retrofit2.Retrofit
import testing.ScreenTestRule

/** Favourite and unfavourite through the app's favourites module, against the app's own server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouriteTest {

    @get:Rule val screen = ScreenTestRule(responders = listOf(MockAuthDispatcher))

    @Test
    fun twoSavedFavouritesAreListedOnTheFavouritesPageAndOneIsDeleted() {
        // A reader of their own, signed in.
        val session = screen.koin.get<Retrofit>().create(AuthService::class.java)
            .signup(SignUpRequestDto("Kim", "favourites@example.dk", "Secret123")).blockingGet()
        screen.koin.get<SessionStore>().save(session.userId, session.refreshToken, session.accessToken)
        val favourites = screen.koin.get<FavouriteRepository>()
        val collection = screen.koin.get<FavouritesRepository>()

        // Two episodes as the app loads them carry their favourite address on this machine.
        val podcasts = screen.koin.get<PodcastNetworkService>()
        val urls = listOf("wake_up_01", "wake_up_02").map { podcasts.getEpisode(it).blockingGet().favouriteUrl!! }
        assertTrue(urls.all { it.startsWith(MockServerSetup.url) })
        urls.forEach { favourites.saveFavourite(it).blockingAwait() }

        val tile = collection.getFavouritesPage().blockingGet().tiles.single { it.itemCount > 0 }
        assertEquals(2, tile.itemCount)
        val subPage = (tile.action as Action.FavouritesSubPage).url
        assertEquals(listOf("wake_up_01", "wake_up_02"), collection.getFavouritesSubPage(subPage).blockingGet().items.map { it.id })

        favourites.removeFavourite(urls[0]).blockingAwait()
        assertEquals(listOf("wake_up_02"), collection.getFavouritesSubPage(subPage).blockingGet().items.map { it.id })
        assertEquals(true, podcasts.getEpisode("wake_up_02").blockingGet().isFavourite)
        assertEquals(false, podcasts.getEpisode("wake_up_01").blockingGet().isFavourite)
    }

    @Test(expected = RuntimeException::class)
    fun aFailedSaveReachesTheCaller() {
        val favourites = screen.koin.get<FavouriteRepository>()

        // No responder serves this url: the server answers 404 and the save fails.
        favourites.saveFavourite(MockServerSetup.url + "unknown/42").blockingAwait()
    }
}
