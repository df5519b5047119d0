/*
 * Drives the PDF reader activity under Robolectric against the rule's replacement server. Each
 * test opens issue 90001 through openIssue, which downloads it, asks the SDK's reader to open it
 * and builds the activity from the intent the rule captured. The helpers share the field shown,
 * which idleUntil uses to force a Compose measure and layout pass on every idle step, so openIssue
 * has to run before any wait that depends on the reader's layout. Swipes and taps go through drag,
 * labelled taps through click, and each test ends with close.
 */
package com.calnovo.sdk.reader

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.recyclerview.widget.RecyclerView
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.R
import com.calnovo.sdk.bookmarks.presentation.BookmarkPdfPageDialogFragment
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.toc.presentation.TocLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.ReaderApplication
import testing.ReaderLibraryRule
import testing.clickCompose
import testing.composeNodes
import testing.composeRoot
import testing.labels
import java.util.concurrent.TimeUnit

/**
 * The PDF reader of an issue of the replacement server (3 pages, folios 1–3; story 1 on folios 1,2,
 * story 2 on 2,3), opened as the app opens it: turning pages, spreads in landscape, the thumbnails
 * sheet, page bookmarks and the TOC drawer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderApplication::class)
class PdfReaderPagesTest {

    /**
     * ReaderLibraryRule supplies the application, the replacement server, issue downloads and the
     * idle loop that every helper here leans on.
     */
    @get:Rule
    val reader = ReaderLibraryRule()

    @Test
    fun aSwipeTurnsToTheNextPageAndReopeningTheIssueLandsThere() {
        // Starts the library the way the app does, which openIssue needs before it asks the SDK to
        // open the issue.
        reader.startTheAppsReader()
        val first = openIssue()
        val state = first.get().viewModel.readerState!!
        assertEquals(0, state.currentPage)
        // A drag from 0.9 to 0.1 of the width moves the finger leftward, which turns forward from
        // index 0 to index 1.
        drag(first.get(), 0.9f, 0.1f)
        // Waits for the pager to settle and for the SDK's stored last-read page to catch up,
        // because the reopening below reads the saved value and not this activity.
        idleUntil { state.settledPage == 1 && lastReadPage() == 1 }
        assertEquals(1, state.currentPage)
        close(first)

        // A fresh activity on the same issue starts at the saved page, so currentPage is 1 here
        // and not 0.
        val second = openIssue()
        assertEquals(1, second.get().viewModel.readerState!!.currentPage)
        close(second)
    }

    @Test
    @Config(qualifiers = "w800dp-h480dp-land")
    fun inLandscapeTheCoverStandsAloneAndTheFollowingPagesShowInPairs() {
        reader.startTheAppsReader()
        val controller = openIssue()
        val state = controller.get().viewModel.readerState!!
        // With the landscape qualifier the 3 pages become 2 pager positions: the cover alone at 0
        // and pages 2 and 3 paired at 1, hence the labels "1" and "Pages 2–3".
        assertTrue(state.spreadMode)
        assertEquals(2, state.pageCount)
        assertTrue(texts(controller.get()).containsAll(listOf("1", "Pages 2–3")))
        drag(controller.get(), 0.9f, 0.1f)
        // In spread mode settledPage counts pager positions, so 1 here is the second spread and
        // not the second page.
        idleUntil { state.settledPage == 1 && lastReadPage() == 1 }
        // Spread 1 starts at real page 1 (folio 2), which is what the reader saves.
        assertEquals(1, state.adjustedPage)
        assertEquals(1, lastReadPage())
        close(controller)
    }

    @Test
    fun theThumbnailsSheetListsThePagesAndATapGoesToThatPage() {
        reader.startTheAppsReader()
        val controller = openIssue()
        val state = controller.get().viewModel.readerState!!
        // Thumbnail labels are folios, so a tap on "3" goes to page index 2.
        assertTrue(texts(controller.get()).containsAll(listOf("1", "2", "3")))
        click(controller.get(), "3")
        idleUntil { state.settledPage == 2 }
        assertEquals(2, state.currentPage)
        close(controller)
    }

    @Test
    @Config(qualifiers = "w800dp-h480dp-land")
    fun theBookmarkButtonStoresAndRemovesTheCurrentPageAndAsksWhichPageOfASpread() {
        // The app turns bookmarks off; a host with them on starts the library so.
        CalnovoPro.initialize(
            reader.application,
            CalnovoApiConfiguration("YOUR_QA_API_KEY", "YOUR_QA_API_SECRET", 4262, 14583, 2221, true),
            CalnovoConfiguration.Builder(reader.application).enableBookmark(true).allowMobileDataDownloads(true).build()!!
        )
        val controller = openIssue()
        val activity = controller.get()
        // On the cover, spread 0 holds a single page, so the button bookmarks page 0 without
        // asking which page.
        click(activity, "Add bookmark")
        // Waits for both the local store and the view model's flag, because the next click looks
        // for the "Delete bookmark" label.
        idleUntil { bookmarkedPages() == listOf(0) && activity.viewModel.currentPageBookmarked }
        assertEquals(listOf(0), bookmarkedPages())
        click(activity, "Delete bookmark")
        idleUntil { bookmarkedPages().isEmpty() && !activity.viewModel.currentPageBookmarked }
        assertEquals(emptyList<Int>(), bookmarkedPages())
        // The server's list has the page's bookmark deleted too.
        assertEquals(listOf(true), reader.server.storedBookmarks().filter { it["page"].asString == "0" }.map { it["is_deleted"].asBoolean })

        // On the spread of pages 2 and 3 a dialog asks which page to bookmark.
        drag(activity, 0.9f, 0.1f)
        idleUntil { activity.viewModel.readerState!!.settledPage == 1 }
        // The swipe hid the bars, so they are shown again before the bookmark button is tapped.
        showBars(activity)
        click(activity, "Add bookmark")
        // Waits for the dialog's view and not only the fragment, because the thumbnail is looked
        // up inside that view.
        idleUntil { activity.supportFragmentManager.findFragmentByTag(BookmarkPdfPageDialogFragment.TAG)?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(BookmarkPdfPageDialogFragment.TAG)!!
        // The right thumbnail of spread 1 is page index 2 (folio 3), so 2 is the index that gets
        // stored.
        dialog.requireView().findViewById<View>(R.id.iv_thumbnail_right).performClick()
        idleUntil { bookmarkedPages() == listOf(2) }
        assertEquals(listOf(2), bookmarkedPages())
        // Clears every PDF bookmark the SDK returns, not only those of this issue.
        runBlocking { CalnovoPro.sdk().content.deletePdfBookmarks(CalnovoPro.sdk().content.getAllPdfBookmarks()) }
        close(controller)
    }

    @Test
    fun aTocRowGoesToTheFirstPageOfItsStory() {
        reader.startTheAppsReader()
        val controller = openIssue()
        val activity = controller.get()
        val state = activity.viewModel.readerState!!
        // Starts on the last page, so each TOC row's jump below changes the settled page.
        click(activity, "3")
        idleUntil { state.settledPage == 2 }
        showBars(activity)
        // The TocLayout is taken as the first child of the content root; the cast throws if
        // another view sits there.
        val toc = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as TocLayout
        click(activity, "Bottom bar toc")
        val rows = toc.findViewById<RecyclerView>(R.id.nav_drawer_recycler_view)
        // row() expects a bound holder at every adapter position, so it waits until the list has
        // bound rows past the first.
        idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        // Story 1 starts on folio 1, which is index 0.
        row(rows, "Story 1").performClick()
        idleUntil { state.settledPage == 0 }
        assertEquals(0, state.currentPage)
        // Story 2 runs over folios 2 and 3 but opens on its first, folio 2, which is index 1.
        row(rows, "Story 2").performClick()
        idleUntil { state.settledPage == 1 }
        assertEquals(1, state.currentPage)
        close(controller)
    }

    /**
     * Downloads issue 90001 through the rule on each call, lets the SDK open it so that the rule
     * holds a reader intent, and builds the activity from that intent with setup(), which creates,
     * starts and resumes it.
     */
    private fun openIssue(): ActivityController<PdfReaderActivity> {
        reader.downloadIssue(90001)
        runBlocking { CalnovoPro.sdk().reader.openReader(90001) }
        val controller = Robolectric.buildActivity(PdfReaderActivity::class.java, reader.nextReaderIntent()).setup()
        val viewModel = controller.get().viewModel
        // Set before the wait below, so that idleUntil lays out this activity's Compose content
        // while waiting.
        shown = controller.get()
        // The thumbnails sheet shows once the pages and their thumbnails are loaded.
        idleUntil { viewModel.readerState?.scope != null && "1" in texts(controller.get()) }
        return controller
    }

    /**
     * Null when the SDK has no info for the issue; the idle conditions compare it with an Int, so
     * a null just keeps them waiting.
     */
    private fun lastReadPage() = runBlocking { CalnovoPro.sdk().content.getIssueInfo(90001) }?.lastItemRead

    /**
     * Non-deleted pdf indexes of issue 90001 in ascending order; entries marked deleted are left
     * out by the filter.
     */
    private fun bookmarkedPages() = runBlocking { CalnovoPro.sdk().content.getAllPdfBookmarks() }
        .filter { it.issueId == 90001 && !it.isDeleted }.map { it.pdfIndex }.sorted()

    /**
     * The activity that idleUntil lays out; each openIssue replaces it, and close does not clear
     * it.
     */
    private var shown: PdfReaderActivity? = null

    /**
     * Compose draws nothing under Robolectric, and it measures and lays out new content only when
     * drawn: each idle step lays out the reader shown.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun idleUntil(condition: () -> Boolean) = reader.idleUntil {
        // The !! throws if the decor view has no Compose root.
        shown?.let { it.window.decorView.composeRoot()!!.measureAndLayoutForTest() }
        condition()
    }

    private fun close(controller: ActivityController<PdfReaderActivity>) {
        // Runs the activity through the rest of its lifecycle, then drains the main looper so that
        // work posted during destruction runs before the next openIssue.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(activity: PdfReaderActivity) = activity.window.decorView.composeNodes().flatMap { it.labels() }

    private fun click(activity: PdfReaderActivity, label: String) = activity.window.decorView.clickCompose(label)

    /**
     * Visits every adapter position, so every row must be bound: the !! throws on an unbound row,
     * and first throws when no title matches.
     */
    private fun row(rows: RecyclerView, title: String) = (0 until rows.adapter!!.itemCount)
        .map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
        .first { it.findViewById<TextView>(R.id.tv_title).text.toString() == title }

    /**
     * A finger on the pager above the thumbnails sheet, from [from] to [to] of its width; the same
     * place makes a tap.
     */
    private fun drag(activity: PdfReaderActivity, from: Float, to: Float) {
        val view = activity.window.decorView.composeRoot()!!.view
        // One down time is shared by every event of the gesture, so the view treats them as a
        // single touch stream.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, fraction: Float) {
            // The y position is a quarter of the root view's height, and x is the given fraction
            // of its width.
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, view.width * fraction, view.height / 4f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, from)
        // Ten moves, each after advancing the main looper by 16 ms, so the gesture lasts about 160
        // ms; with from 0.9 and to 0.1, step 5 places the finger at 0.5 of the width.
        for (step in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
            send(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10)
        }
        send(MotionEvent.ACTION_UP, to)
    }

    /** Turning a page hides the bars; a tap on the page shows them again. */
    private fun showBars(activity: PdfReaderActivity) {
        // Waits until the pager stops scrolling before tapping; a drag whose two ends are equal,
        // 0.5 and 0.5, makes the tap in the middle of the page.
        idleUntil { !activity.viewModel.readerState!!.isScrollInProgress }
        drag(activity, 0.5f, 0.5f)
        // The bars count as shown once the bottom bar's bookmark label is in the Compose tree.
        idleUntil { "Bottom bar bookmark" in texts(activity) }
    }
}
