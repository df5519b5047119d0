package podcastseriesui

import android.app.Application
import androidx.core.os.bundleOf
import app.resources18.ResourceIds
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import android.os.Looper
import java.time.Duration
import podcast.model.ContentLocator
import testing.ScreenTestRule
import testing.waitFor

/** The podcast series page, opened by id as PodcastNavigation opens it, loads its series from the app's own server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TordaRexFragmentTest {

    @get:Rule val screen = ScreenTestRule()

    @Test
    fun theSeriesPageShowsTheSeriesWithItsSeasons() {
        val page = TordaRexFragment().apply {
            arguments = bundleOf("podcast_series_initial_data" to ContentLocator.IdLocator("123"))
        }
        screen.activity.supportFragmentManager.beginTransaction().replace(ResourceIds.content, page).commitNow()
        // Once the page is shown, frames follow the clock, as the episode rows' buttons animate.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))

        waitFor { page.binding.collapsedToolbarTitle.text.isNotEmpty() }

        assertEquals("Trend eller forsvind", page.binding.collapsedToolbarTitle.text.toString())
        assertEquals("Trend eller forsvind", page.episodeBinding!!.title.text.toString())
        assertEquals("2 episoder - kultur", page.episodeBinding!!.subtitle.text.toString())
        // One tab and one page per season.
        assertEquals(listOf("Trend eller forsvind", "Second season"),
            (0 until page.binding.tabs.tabCount).map { page.binding.tabs.getTabAt(it)!!.text.toString() })
        // The first season's episodes, each a row laid out in its season page.
        val pages = page.binding.viewpager.getChildAt(0) as RecyclerView
        val deadline = System.currentTimeMillis() + 20_000
        while ((pages.getChildAt(0) as? RecyclerView)?.childCount ?: 0 == 0 && System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val episodes = pages.getChildAt(0) as RecyclerView
        assertTrue(episodes.childCount > 0)
        assertEquals(episodes.adapter!!.itemCount, episodes.childCount)
    }
}
