package app.magazine

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import dk.fensanix.allerplay.R
import magazine.MagazineSeriesFragment
import magazine.details.MagazineDetailsFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppStartRule
import testing.clickCompose
import testing.composeNodes
import testing.labels

/**
 * A magazine found as a reader finds it: from the start, the search tab finds the reader's magazine
 * series, whose page lists the reader server's issues, and an issue opens its details.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MagazineFromSearchTest {

    @get:Rule val start = AppStartRule()

    private fun shownText(text: String, root: View = start.main.window.decorView): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownText(text, root.getChildAt(it)) }
        else -> null
    }

    /** The shown Compose content under [root] that reads [label] (the season pages' issues are Compose rows). */
    private fun composeWith(label: String, root: View): View? = when {
        !root.isShown -> null
        root is ComposeView -> root.takeIf { view -> view.composeNodes().any { label in it.labels() } }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { composeWith(label, root.getChildAt(it)) }
        else -> null
    }

    /** [label] is shown under [root], as a text view or in Compose content. */
    private fun reads(label: String, root: View) = shownText(label, root) != null || composeWith(label, root) != null

    /** Taps the shown text as a reader does: the nearest clickable view around it takes the tap. */
    private fun tap(text: String) {
        var view: View = shownText(text)!!
        while (!view.isClickable) view = view.parent as View
        // The app ignores a second tap within 200 ms.
        Thread.sleep(250)
        view.performClick()
        start.idle()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The view of the shown fragment of type [T], or null. */
    private inline fun <reified T> shown(): View? =
        fragments(start.main.supportFragmentManager).firstOrNull { it is T && it.isVisible }?.view

    @Test
    fun aMagazineSeriesFoundBySearchOpensItsIssuesAndAnIssuesDetails() {
        start.main.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view.performClick()
        start.idle()
        start.main.findViewById<EditText>(R.id.searchField).setText("weekly")
        // The results come by kind under filter tabs: the reader picks the magazines.
        val filters = start.main.findViewById<TabLayout>(R.id.searchFilterTabs)
        val magazines = start.main.getString(R.string.search_filter_magazine)
        assertTrue(start.waitFor { (0 until filters.tabCount).any { filters.getTabAt(it)!!.text == magazines } })
        (0 until filters.tabCount).map { filters.getTabAt(it)!! }.single { it.text == magazines }.view.performClick()
        start.idle()

        assertTrue(start.waitFor { shownText("Test Weekly") != null })
        tap("Test Weekly")
        assertTrue(start.waitFor { shown<MagazineSeriesFragment>()?.let { reads("Weekly 1/2026", it) } == true })

        Thread.sleep(250)
        composeWith("Weekly 1/2026", shown<MagazineSeriesFragment>()!!)!!.clickCompose("Weekly 1/2026")
        start.idle()
        assertTrue(start.waitFor { shown<MagazineDetailsFragment>()?.let { reads("Weekly 1/2026", it) } == true })
    }
}
