package favourites

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.collection.tiles.CollectionFragment
import app.mock.MockAuthDispatcher
import app.model2.PerspectiveContent
import app.session.SessionStore
import app.testing.MockServerSetup
import dk.fensanix.allerplay.R
import dk.fensanix.shared_entities.domain.AllerTab
import favourites.domain.FavouriteRepository
import favourites2.FavouritesFragment
import favourites2.FavouritesListFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppStartRule
import testing.forgetSession
import testing.logIn
import testing.openExploreBanner
import testing.perspectiveRow
import testing.screenTexts
import testing.shown
import testing.swipeRow
import testing.tap
import testing.tapText
import testing.views

/**
 * Favourites from the start: a reader logged in saves two items with the favourite buttons of the
 * perspective page the explore banner opens, finds both on the collection tab's saved page,
 * deletes one there, and the app's server (FavouriteResponder) keeps only the other.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class FavouriteTest {

    @get:Rule val app = AppStartRule()

    private val email = "kim-${System.nanoTime()}@example.dk"

    @After
    fun logOut() = app.forgetSession()

    /** The account's favourites page as the server has it: each kind's title with the number saved. */
    private fun savedOnTheServer(): Map<String, Int> {
        val request = Request.Builder().url(MockServerSetup.url + "favourites")
            .header("Authorization", "Bearer " + GlobalContext.get().get<SessionStore>().token).build()
        val tiles = JSONObject(OkHttpClient().newCall(request).execute().body()!!.string()).getJSONArray("tiles")
        return (0 until tiles.length()).map { tiles.getJSONObject(it) }.associate { it.getString("title") to it.getInt("itemCount") }
            .filterKeys { it == "Podcast" || it == "Video" }
    }

    @Test
    fun twoItemsSavedOnAPerspectivePageAreListedOnTheSavedPageAndOneIsDeleted() {
        synchronized(MockAuthDispatcher) {
            MockAuthDispatcher.signedUp += email
            MockAuthDispatcher.passwords[email] = "Secret123"
        }
        app.logIn(email, "Secret123")

        // The perspective page's podcast and video rows each have a favourite button.
        app.openExploreBanner("Spis dig glad")
        for (row in listOf({ app.perspectiveRow<PerspectiveContent.Podcast>() }, { app.perspectiveRow<PerspectiveContent.Video>() })) {
            val button = row().findViewById<View>(R.id.favouriteButton)
            assertTrue(!button.isSelected)
            // The favourite buttons take one tap a second.
            Thread.sleep(1100)
            button.performClick()
            assertTrue(app.waitFor { button.isSelected })
        }
        assertTrue(app.waitFor { savedOnTheServer() == mapOf("Podcast" to 1, "Video" to 1) })

        // Back from the perspective page, the collection tab's saved card lists both kinds, one each.
        app.main.onBackPressedDispatcher.onBackPressed()
        app.idle()
        app.main.binding.tabs.getTabAt(AllerTab.COLLECTION.ordinal)!!.select()
        // The reader scrolls down to the banner, the page's last row.
        val page = { app.shown<CollectionFragment>()?.binding?.recyclerView }
        assertTrue(app.waitFor { (page()?.adapter?.itemCount ?: 0) > 1 })
        page()!!.scrollToPosition(page()!!.adapter!!.itemCount - 1)
        app.tap(R.id.savedBackground)
        assertTrue(app.waitFor { app.shown<FavouritesFragment>() != null })
        val oneSaved = app.main.getString(R.string.collection_tile_favourites_subtitle, 1)
        val texts = { app.screenTexts(app.shown<FavouritesFragment>()!!.requireView()) }
        assertTrue(texts().toString(), app.waitFor { texts().containsAll(listOf("Podcast", "Video")) && texts().count { it == oneSaved } == 2 })

        // The podcast tile's page lists the episode; a swipe deletes it.
        app.tapText("Podcast", app.shown<FavouritesFragment>()!!.requireView())
        val listed = { app.shown<FavouritesListFragment>()?.let { app.screenTexts(it.requireView()) }.orEmpty() }
        assertTrue(app.waitFor { "Hormoner i kilovis" in listed() })
        val list = views(app.shown<FavouritesListFragment>()!!.requireView()).filterIsInstance<RecyclerView>().first()
        list.swipeRow(0)
        assertTrue(listed().toString(), app.waitFor { "Hormoner i kilovis" !in listed() })
        assertEquals(mapOf("Podcast" to 0, "Video" to 1), savedOnTheServer())
    }

    @Test(expected = RuntimeException::class)
    fun aFailedSaveReachesTheCaller() {
        val favourites = GlobalContext.get().get<FavouriteRepository>()

        // No responder serves this url: the server answers 404 and the save fails.
        favourites.saveFavourite(MockServerSetup.url + "unknown/42").blockingAwait()
    }
}
