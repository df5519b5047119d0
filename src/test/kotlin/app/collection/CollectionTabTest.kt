package app.collection

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.collection.tiles.CollectionFragment
import app.history.HistoryMockDispatcher
import app.history2.HistoryFragment
import app.navigation.TabLauncher
import app.resources18.ResourceIds
import app.resources8.SheetLauncher
import app.root.RootFragment
import dk.fensanix.allerplay.R
import dk.fensanix.shared_entities.domain.AllerTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule
import testing.overlappingTexts
import testing.waitFor

/**
 * The Collection tab as MainNavigator builds it (a RootFragment whose TabLauncher opens the tab's
 * first page) over the app's mock server: its newest-episode tabs and sections, and its history
 * page emptied by the delete button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionTabTest {

    @get:Rule val screen = ScreenTestRule()

    private val root = RootFragment()

    private fun openTheTab() {
        root.onCreatedCallback = TabLauncher(AllerTab.COLLECTION, root)
        screen.activity.supportFragmentManager.beginTransaction().add(ResourceIds.content, root).commitNow()
    }

    @After
    fun tearDown() {
        HistoryMockDispatcher.cleared = false
    }

    /** The texts shown, after a layout of the screen at 1080 x 4000 px. */
    private fun shown(view: View = screen.activity.window.decorView, into: MutableList<String> = mutableListOf()): List<String> {
        if (view === screen.activity.window.decorView) view.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        if (view is TextView && view.isShown) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) shown(view.getChildAt(i), into)
        return into
    }

    @Test
    fun theCollectionTabShowsItsNewestEpisodeTabsAndSections() {
        openTheTab()
        waitFor { shown().contains("Podcasts du følger") }

        val allTab = screen.activity.getString(R.string.collection_latest_episodes_section_tabs_all_episodes)
        assertEquals(1, root.childFragmentManager.fragments.filterIsInstance<CollectionFragment>().size)
        assertTrue(shown().toString(), shown().containsAll(listOf(allTab, "Podcasts du følger", "Ralderix 1")))
        // Its rows and sections read one under another, none lies on another.
        assertEquals(emptyList<String>(), screen.activity.window.decorView.overlappingTexts())
    }

    @Test
    fun deletingTheHistoryEmptiesTheHistoryPage() {
        openTheTab()
        // The history card of the tab's banner opens the page over the tab (MainNavigator, HistoryPage).
        SheetLauncher.show(root.childFragmentManager, openMinimized = true)
        waitFor { shown().contains("I dag") }
        val history = root.childFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()

        history.binding.toolbar.menuImageButton.performClick()
        waitFor { history.viewModel.pageState.value?.frames?.isEmpty() == true }

        assertEquals(View.VISIBLE, history.binding.emptyView.visibility)
        assertTrue(shown(history.requireView()).none { it == "I dag" || it == "I går" })
    }
}
