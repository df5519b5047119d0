package favourites

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.collection.tiles.CollectionFragment
import app.mock.MockAuthDispatcher
import app.model2.PerspectiveContent
import app.perspective5.PerspectiveDetailsFragment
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
import ralderix.details.RaldeRixDetailsFragment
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
 * Favourites from the start: a reader logged in saves items with the favourite buttons of the
 * perspective page the explore banner opens, finds them counted on the collection tab's saved page,
 * also when it is shown again, deletes one there, and the app's server (FavouriteResponder) keeps
 * only the others; saved items open the page they were saved on from there.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class FavouriteTest {

    @get:Rule val app = AppStartRule()

    private val email = "kim-${System.nanoTime()}@example.dk"

    @After
    fun logOut() = app.forgetSession()

    /** The account's favourites page as the server has it: each kind's title with the number saved. */
    private fun savedOnTheServer(kinds: List<String> = listOf("Podcast", "Video", "Artikel")): Map<String, Int> {
        val request = Request.Builder().url(MockServerSetup.url + "favourites")
            .header("Authorization", "Bearer " + GlobalContext.get().get<SessionStore>().token).build()
        val tiles = JSONObject(OkHttpClient().newCall(request).execute().body()!!.string()).getJSONArray("tiles")
        return (0 until tiles.length()).map { tiles.getJSONObject(it) }.associate { it.getString("title") to it.getInt("itemCount") }
            .filterKeys { it in kinds }
    }

    /** Taps the favourite button of each row the shown perspective page has of the types given. */
    private fun save(vararg rows: () -> View) {
        for (row in rows) {
            val button = row().findViewById<View>(R.id.favouriteButton)
            assertTrue(!button.isSelected)
            // The favourite buttons take one tap a second.
            Thread.sleep(1100)
            button.performClick()
            assertTrue(app.waitFor { button.isSelected })
        }
    }

    /** The texts of the shown saved page. */
    private fun savedPage() = app.shown<FavouritesFragment>()?.let { app.screenTexts(it.requireView()) }.orEmpty()

    /** The texts of the shown saved sub-page (a tile's list). */
    private fun listed() = app.shown<FavouritesListFragment>()?.let { app.screenTexts(it.requireView()) }.orEmpty()

    /** On the saved page, taps the tile [tile], then its row [title]: [opened] shows that page. */
    private fun openFromSavedPage(tile: String, title: String, opened: () -> Fragment?) {
        app.tapText(tile, app.shown<FavouritesFragment>()!!.requireView())
        assertTrue(listed().toString(), app.waitFor { title in listed() })
        app.tapText(title, app.shown<FavouritesListFragment>()!!.requireView())
        assertTrue(app.screenTexts().toString(), app.waitFor { opened()?.let { title in app.screenTexts(it.requireView()) } == true })
    }

    /** The saved page's tiles as shown: each title with the text under it. */
    private fun tiles(): Map<String, String> = savedPage().zipWithNext().toMap().filterKeys { it in listOf("Podcast", "Video", "Artikel") }

    /** The saved page shows the podcast, video and article tiles with these numbers saved. */
    private fun assertTiles(podcast: Int, video: Int, article: Int) {
        val expected = listOf("Podcast" to podcast, "Video" to video, "Artikel" to article)
            .associate { (title, count) -> title to app.main.getString(R.string.collection_tile_favourites_subtitle, count) }
        app.waitFor { tiles() == expected }
        assertEquals(expected, tiles())
    }

    @Test
    fun itemsSavedOnAPerspectivePageAreCountedOnTheSavedPageWhenItIsShownAgainAndOneIsDeleted() {
        synchronized(MockAuthDispatcher) {
            MockAuthDispatcher.signedUp += email
            MockAuthDispatcher.passwords[email] = "Secret123"
        }
        app.logIn(email, "Secret123")

        // The perspective page's podcast row has a favourite button.
        app.openExploreBanner("Spis dig glad")
        save({ app.perspectiveRow<PerspectiveContent.Podcast>() })
        assertTrue(app.waitFor { savedOnTheServer() == mapOf("Podcast" to 1, "Video" to 0, "Artikel" to 0) })

        // The collection tab's saved card counts it.
        app.main.binding.tabs.getTabAt(AllerTab.COLLECTION.ordinal)!!.select()
        // The reader scrolls down to the banner, the page's last row.
        val page = { app.shown<CollectionFragment>()?.binding?.recyclerView }
        assertTrue(app.waitFor { (page()?.adapter?.itemCount ?: 0) > 1 })
        page()!!.scrollToPosition(page()!!.adapter!!.itemCount - 1)
        app.tap(R.id.savedBackground)
        assertTiles(podcast = 1, video = 0, article = 0)

        // The perspective page, still open on the explore tab, saves a video and an article; back on
        // the collection tab, the saved page counts one of each kind.
        app.main.binding.tabs.getTabAt(AllerTab.EXPLORE.ordinal)!!.select()
        app.idle()
        save({ app.perspectiveRow<PerspectiveContent.Video>() }, { app.perspectiveRow<PerspectiveContent.Article>() })
        assertTrue(app.waitFor { savedOnTheServer() == mapOf("Podcast" to 1, "Video" to 1, "Artikel" to 1) })
        app.main.binding.tabs.getTabAt(AllerTab.COLLECTION.ordinal)!!.select()
        assertTiles(podcast = 1, video = 1, article = 1)

        // The podcast tile's page lists the episode; a swipe deletes it.
        app.tapText("Podcast", app.shown<FavouritesFragment>()!!.requireView())
        assertTrue(app.waitFor { "Hormoner i kilovis" in listed() })
        val list = views(app.shown<FavouritesListFragment>()!!.requireView()).filterIsInstance<RecyclerView>().first()
        list.swipeRow(0)
        assertTrue(listed().toString(), app.waitFor { "Hormoner i kilovis" !in listed() })
        assertEquals(mapOf("Podcast" to 0, "Video" to 1, "Artikel" to 1), savedOnTheServer())

        // Back on the saved page, the podcast tile counts none.
        app.main.onBackPressedDispatcher.onBackPressed()
        app.idle()
        assertTiles(podcast = 0, video = 1, article = 1)

        // From the saved page, a brain bite saved on its page (the explore banner's, once Back leaves
        // the perspective page) opens that page, and the video saved on the perspective page opens that.
        app.main.binding.tabs.getTabAt(AllerTab.EXPLORE.ordinal)!!.select()
        assertTrue(app.waitFor { app.tabScreen is PerspectiveDetailsFragment })
        app.main.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.waitFor { app.main.findViewById<View>(R.id.moduleView) != null })
        app.openExploreBanner("Det er en ralderix")
        assertTrue(app.waitFor { app.shown<RaldeRixDetailsFragment>()?.viewModel?.contentLiveData?.value != null })
        save({ app.shown<RaldeRixDetailsFragment>()!!.getFavouriteButton()!! })
        // The saved page asks the server once it shows, so the server must have the save first.
        assertTrue(app.waitFor { savedOnTheServer(listOf("Brain bites")) == mapOf("Brain bites" to 1) })
        app.main.binding.tabs.getTabAt(AllerTab.COLLECTION.ordinal)!!.select()
        val one = app.main.getString(R.string.collection_tile_favourites_subtitle, 1)
        assertTrue(app.screenTexts().toString(), app.waitFor { savedPage().zipWithNext().toMap()["Brain bites"] == one })
        openFromSavedPage("Brain bites", "Sudoku #423") { app.shown<RaldeRixDetailsFragment>() }
        repeat(2) { app.main.onBackPressedDispatcher.onBackPressed(); app.idle() }
        openFromSavedPage("Video", "Noget om kærlighed") { app.shown<PerspectiveDetailsFragment>() }
    }

    @Test(expected = RuntimeException::class)
    fun aFailedSaveReachesTheCaller() {
        val favourites = GlobalContext.get().get<FavouriteRepository>()

        // No responder serves this url: the server answers 404 and the save fails.
        favourites.saveFavourite(MockServerSetup.url + "unknown/42").blockingAwait()
    }
}
