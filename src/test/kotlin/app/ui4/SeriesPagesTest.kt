package app.ui4

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import app.prinolin.PrinoLinHeaderFragment
import app.resources13.VideoNavigation
import app.resources18.ResourceIds
import app.resources18.StringResources
import app.ui2.showFragment
import dk.fensanix.allerplay.R
import magazine.MagazineSeriesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import testing.ScreenTestRule
import testing.waitFor

/**
 * The three series pages MainNavigator opens (article series, video series, magazine series), each
 * opened the way MainNavigator opens it, in a tab container, loading from the app's own server;
 * and the series page's follow button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeriesPagesTest {

    @get:Rule val screen = ScreenTestRule()

    private fun waitForTitle(page: SeriesFragment) = waitFor { !page.episodeBinding?.title?.text.isNullOrEmpty() }

    private fun openMagazineSeries(url: String): SeriesFragment {
        screen.activity.supportFragmentManager.showFragment(MagazineSeriesFragment().apply {
            arguments = bundleOf("magazine_series_initial_data" to url)
        })
        return shownSeriesPage()
    }

    /** The rows the shown season's list lays out (none where the list lays out nothing). */
    private fun shownRows(page: SeriesFragment): Int {
        val pages = page.requireBinding().viewpager.getChildAt(0) as RecyclerView
        val rows = { (pages.getChildAt(0) as? RecyclerView)?.childCount ?: 0 }
        waitWithFrames { rows() > 0 }
        return rows()
    }

    /** Runs the main looper, frames included, until [condition] holds or 20 s have passed. */
    private fun waitWithFrames(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun shownSeriesPage(): SeriesFragment {
        shadowOf(Looper.getMainLooper()).idle()
        // Once the page is shown, frames follow the clock: the magazine's issue rows are Compose,
        // whose endless progress animations would keep the looper busy.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        return screen.activity.supportFragmentManager.findFragmentById(ResourceIds.content) as SeriesFragment
    }

    @Test
    fun theArticleSeriesPageShowsItsSeries() {
        val fragment = PrinoLinHeaderFragment::class.java.newInstance().apply {
            arguments = bundleOf("series_url" to "prinoLin/fake")
        }
        screen.activity.supportFragmentManager.showFragment(fragment)
        val page = shownSeriesPage()
        waitForTitle(page)

        assertEquals("Trend eller forsvind", page.episodeBinding!!.title.text.toString())
        assertEquals("2 episoder - kultur", page.episodeBinding!!.subtitle.text.toString())
        assertEquals(1, page.requireBinding().tabs.tabCount)
        assertTrue(shownRows(page) > 0)
    }

    @Test
    fun theVideoSeriesPageShowsItsSeries() {
        VideoNavigation.openVideoSeries(screen.activity.supportFragmentManager, "videoSeries/1")
        val page = shownSeriesPage()
        waitForTitle(page)

        assertEquals("Et hjemmeliv der gør dig glad", page.episodeBinding!!.title.text.toString())
        assertEquals(2, page.requireBinding().tabs.tabCount)
        assertTrue(shownRows(page) > 0)
    }

    @Test
    fun theMagazineSeriesPageOpensWithItsHeader() {
        val page = openMagazineSeries("magazineSeries/1")

        // The magazine header sits in the page's header container, with its artwork and read button.
        val header = page.requireBinding().headerContainer.getChildAt(0)
        assertNotNull(header.findViewById(R.id.artwork))
        assertNotNull(page.episodeBinding!!.playButton)
        waitForTitle(page)
        assertEquals("Test Weekly 1", page.episodeBinding!!.title.text.toString())
        // The magazine's issues, as rows laid out in its season page.
        assertEquals(1, page.requireBinding().tabs.tabCount)
        assertTrue(shownRows(page) > 0)
    }

    @Test
    fun theFollowButtonFollowsTheSeriesAndShowsItFollowed() {
        val page = openMagazineSeries("magazineSeries/7")
        waitForTitle(page)
        val follow = page.episodeBinding!!.followButton
        assertTrue(!follow.isSelected)

        // The follow request, then the reloaded series, each answered after 1.5 s.
        follow.callOnClick()
        waitWithFrames { page.episodeBinding!!.followButton.isSelected }
        assertTrue(page.episodeBinding!!.followButton.isSelected)
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString()) else (view as? ViewGroup)?.children?.flatMap { texts(it) }?.toList().orEmpty()

    @Test
    fun aSeriesThatFailsToLoadSaysSo() {
        val page = openMagazineSeries("missingSeries/1")

        // The server answers 404 after 1.5 s; the page shows the error message.
        val message = screen.activity.getString(StringResources.common_error_state_description)
        waitFor { message in texts(page.requireView()) }
        assertTrue(message in texts(page.requireView()))
    }
}
