package modulepage2

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dk.brarono.shpmodulekit_ui.ModuleView
import dk.fensanix.allerplay.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.perspective_list.PerspectiveListItemViewModel
import dk.fensanix.feature_modules.ui.modules.perspective_list.PerspectiveListModuleCellViewModel
import modulekit.ModuleKitViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import podcastseriesui.TordaRexFragment
import app.mapper.PodcastDetailsFragment
import app.decor.ContentListAdapter
import testing.AppStartRule
import testing.tap

/**
 * From the start (MainActivity from the launcher), the explore page shows the continue module below
 * its banner, and its lists lay out rows a user can tap: the perspective list, and the episodes of
 * the podcast series page its banner opens, whose pages go back to it and open it by their see-all
 * control.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ExploreListsFromStartTest {

    @get:Rule val app = AppStartRule()

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun explore(): RecyclerView {
        val modules = app.main.findViewById<ModuleView>(R.id.moduleView).recyclerView
        app.waitFor { modules.childCount > 0 }
        return modules
    }

    /** The nested list whose adapter holds rows of [type], once it is scrolled into view. */
    private fun nestedList(modules: RecyclerView, type: Class<*>): RecyclerView? =
        views(modules).filterIsInstance<RecyclerView>().firstOrNull { list ->
            ((list.adapter as? ContentListAdapter<*>)?.currentList?.firstOrNull())?.let(type::isInstance) == true
        }

    private fun tappable(row: View) = row.width > 0 && row.height > 0 && row.hasOnClickListeners()

    @Test
    fun theContinueModuleShowsBelowTheBanner() {
        val modules = explore()
        // The server's continue modules stand in front of the page's continue placeholder.
        modules.scrollToPosition(1)
        app.idle()
        assertTrue(app.waitFor { views(modules).any { it is TextView && it.isShown && it.text.toString() == "Continue Module" } })
    }

    @Test
    fun explorePerspectiveListShowsRowsToTap() {
        val modules = explore()
        @Suppress("UNCHECKED_CAST")
        val cells = (modules.adapter as ModuleKitViewController.CellAdapter<ModuleCellViewModel<*>>).currentList
        modules.scrollToPosition(cells.indexOfFirst { it is PerspectiveListModuleCellViewModel })
        app.idle()
        val list = nestedList(modules, PerspectiveListItemViewModel::class.java)!!

        // Two perspectives in the page; each laid out row can be tapped.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(app.waitFor { list.childCount > 0 })
        assertTrue(tappable(list.getChildAt(0)))
    }

    @Test
    fun thePodcastSeriesFromTheBannerShowsItsEpisodesWhosePagesGoBackToIt() {
        val modules = explore()
        // The user swipes the banner to the podcast series and taps its play button.
        val banner = views(modules).filterIsInstance<ViewPager2>().first()
        val title = (0 until banner.adapter!!.itemCount).firstNotNullOf { page ->
            banner.setCurrentItem(page, false)
            app.idle()
            views(banner).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "En video serie" }
        }
        Thread.sleep(250)
        (title.parent as View).findViewById<View>(R.id.playButton).performClick()

        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        val series = { fragments(app.main.supportFragmentManager) }
        assertTrue(app.waitFor { series().any { it is TordaRexFragment && it.view != null } })
        val page = series().filterIsInstance<TordaRexFragment>().single()
        // The first season's episodes, each a row the user can tap.
        val episodes = {
            val pages = page.requireBinding().viewpager.getChildAt(0) as RecyclerView
            assertTrue(app.waitFor { (pages.getChildAt(0) as? RecyclerView)?.childCount ?: 0 > 0 })
            pages.getChildAt(0) as RecyclerView
        }
        assertEquals(episodes().adapter!!.itemCount, episodes().childCount)
        assertTrue(tappable(episodes().getChildAt(0)))

        // An episode's page goes back to the series page by its arrow, and by Back.
        val openEpisode = {
            Thread.sleep(250)
            episodes().getChildAt(0).performClick()
            assertTrue(app.waitFor { (app.tabScreen as? PodcastDetailsFragment)?.view != null })
        }
        openEpisode()
        app.tap(R.id.backButton)
        assertTrue(app.waitFor { app.tabScreen === page && page.view != null })
        openEpisode()
        app.main.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.waitFor { app.tabScreen === page && page.view != null })
        assertTrue(!app.main.isFinishing)

        // Its see-all control opens the series page: a finger on the text taps the button behind it.
        openEpisode()
        assertTrue(app.waitFor { (app.tabScreen as PodcastDetailsFragment).viewModel.contentLiveData.value != null })
        val seeAll = views(app.tabScreen!!.requireView()).filterIsInstance<TextView>()
            .single { it.isShown && it.text.toString() == app.main.getString(R.string.podcast_details_see_all_episodes) }
        Thread.sleep(250)
        val (x, y) = seeAll.left + seeAll.width / 2f to seeAll.top + seeAll.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(0, 0, action, x, y, 0).also { (seeAll.parent as View).dispatchTouchEvent(it) }.recycle()
        }
        assertTrue(app.waitFor { (app.tabScreen as? TordaRexFragment)?.let { it !== page && it.view != null } == true })
    }
}
