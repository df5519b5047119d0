package app.magazine

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.R as ReaderR
import com.calnovo.sdk.downloader.presentation.DownloaderService
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.reader.presentation.custom.DefinitionBottomSheet
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment
import com.google.android.material.tabs.TabLayout
import dk.fensanix.allerplay.R
import magazine.MagazineSeriesFragment
import magazine.details.MagazineDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppStartRule
import testing.choose
import testing.clickCompose
import testing.composeNodes
import testing.labels
import testing.screenTexts
import testing.storyWebView
import testing.tap

/**
 * A magazine found as a reader finds it: from the start, the search tab finds the reader's magazine
 * series, whose page lists the reader server's issues, an issue opens its details, and its Read
 * downloads it into the text reader, where a selected word's definition is shown from the wiki and
 * the last page thanks for reading.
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

    /** The activity the app asks for next, started as the system does. */
    private fun nextActivity(): Activity? {
        var next: Activity? = null
        start.waitFor(30) { next = next ?: start.startNext(); next != null }
        return next
    }

    /** The reader's database outlives a test: the issue the walk downloaded is removed again. */
    @After
    fun removeTheIssue() {
        runCatching { runBlocking { CalnovoPro.sdk().content.deleteIssues(listOf(90001)) } }
    }

    @Test
    fun aMagazineSeriesFoundBySearchOpensItsIssuesAnIssuesDetailsAndTheReaderDefinesAWordAndThanksForReadingAtTheEnd() {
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

        // Read downloads the issue through the reader library's service and opens it in the PDF
        // reader; its bottom bar's text mode opens the page's story in the text reader.
        start.serveBinds(DownloaderService::class.java)
        tap(start.main.getString(R.string.perspective_details_read_button_title))
        val pdf = nextActivity() as PdfReaderActivity
        val textMode = pdf.getString(ReaderR.string.zsdk_bottom_bar_text_mode)
        assertTrue(start.waitFor { pdf.viewModel.readerState?.scope != null && pdf.window.decorView.composeNodes().any { textMode in it.labels() } })
        pdf.window.decorView.clickCompose(textMode)
        val reader = nextActivity() as HtmlReaderActivity
        assertTrue(start.waitFor { reader.storyWebView() != null })

        // Define on a word of the wiki's word list: the sheet shows its definition.
        reader.storyWebView()!!.choose(ReaderR.id.item_wiki, "Copenhagen harbour!")
        fun sheet() = reader.supportFragmentManager.fragments.filterIsInstance<DefinitionBottomSheet>().lastOrNull()?.view
        fun definition() = sheet()?.findViewById<WebView>(ReaderR.id.definitionTv)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        // Shown, the sheet lays itself out (its container turns transparent) and shows the definition.
        fun laidOut() = ((sheet()?.parent as? View)?.background as? ColorDrawable)?.color == Color.TRANSPARENT
        // Should the sheet not come, say how far it got.
        fun state() = "sheet ${sheet() != null}, laid out ${laidOut()}, error " +
            sheet()?.findViewById<TextView>(ReaderR.id.errorTv)?.let { "${it.isShown} '${it.text}'" }
        val shown = start.waitFor { laidOut() && definition() != null }
        assertTrue(state(), shown)
        assertTrue(definition()!!.contains("is the capital of Denmark"))

        // Past the last story the reader thanks for reading with the issue's names, and its close
        // control closes the reader.
        reader.supportFragmentManager.fragments.filterIsInstance<DefinitionBottomSheet>().last().dismiss()
        val pager = reader.findViewById<ViewPager>(ReaderR.id.viewpager_html_reader)
        pager.currentItem = pager.adapter!!.count - 1
        fun thanks() = reader.supportFragmentManager.fragments.filterIsInstance<ThankYouForReadingFragment>().singleOrNull()?.view
        val texts = listOf("Test Weekly", "Weekly 1/2026") +
            listOf(ReaderR.string.zsdk_thank_you_for_reading, ReaderR.string.zsdk_done, ReaderR.string.zsdk_close).map(reader::getString)
        assertTrue(start.waitFor { thanks()?.let { start.screenTexts(it).containsAll(texts) } == true })
        start.tap(ReaderR.id.tv_close, thanks()!!)
        assertTrue(reader.isFinishing)
    }
}
