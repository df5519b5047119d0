/*
 * Checks that the collection tab's history sheet lists one header per time frame. The sheet opens
 * from a RootFragment's creation callback through SheetLauncher. The test adds the root to the
 * screen rule's activity, then repeatedly lays out the whole window at a fixed size and collects
 * every TextView with the header id until at least one appears. Finally it checks that exactly one
 * HistoryFragment sits among the root's child fragments and that the headers read in order.
 */
package app.history2

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources18.ResourceIds
import app.resources8.SheetLauncher
import app.root.RootFragment
import dk.fensanix.allerplay.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule
import testing.waitFor

/**
 * The collection tab's history sheet, opened through SheetLauncher as the tab launcher does, shows
 * the history the app's mock server serves, one header per time frame.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistorySheetTest {

    @get:Rule val screen = ScreenTestRule()

    /**
     * Walks the view tree depth first, parents before children, and appends the text of every
     * TextView whose id matches. Any ViewGroup is searched further, so matches keep their tree
     * order.
     */
    private fun texts(view: View, id: Int, into: MutableList<String>) {
        if (view.id == id && view is TextView) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), id, into)
    }

    @Test
    fun theHistorySheetShowsEachTimeFrame() {
        val activity = screen.activity
        // The collection tab's root fragment opens the sheet once it is created (TabLauncher).
        val root = RootFragment()
        // The callback is set before the commit, so it is in place when the root reports its
        // creation; the sheet is then shown as a child of the root.
        root.onCreatedCallback = { SheetLauncher.show(root.childFragmentManager, openMinimized = false) }
        activity.supportFragmentManager.beginTransaction().add(ResourceIds.content, root).commitNow()

        val headers = mutableListOf<String>()
        // Headers are appended only on a pass that finds some, and the wait stops at that pass, so
        // the list holds that pass's headers alone.
        waitFor {
            val decor = activity.window.decorView
            // Each attempt measures and lays out the decor view at exactly 1080 by 4000 pixels
            // before searching, so the sheet's views have a size; the tall height leaves room for
            // the header rows.
            decor.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
            )
            decor.layout(0, 0, 1080, 4000)
            texts(decor, R.id.titleView, headers)
            headers.isNotEmpty()
        }

        assertEquals(1, root.childFragmentManager.fragments.filterIsInstance<HistoryFragment>().size)
        assertEquals(listOf("I dag", "I går"), headers)
    }
}
