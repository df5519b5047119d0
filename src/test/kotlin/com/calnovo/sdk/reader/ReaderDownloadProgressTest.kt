package com.calnovo.sdk.reader

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProReader
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import pdf.viewer.PdfSource
import testing.ReaderApplication
import testing.ReaderLibraryRule
import testing.composeNodes

/**
 * An issue not yet downloaded opens at once (CalnovoPro.sdk().reader starts its download): the
 * readers show the download's progress and each story or page once its files are there, and the text
 * reader's retry restarts a download that failed. The replacement server holds back or refuses files.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderApplication::class)
class ReaderDownloadProgressTest {

    @get:Rule
    val reader = ReaderLibraryRule()
    private val server get() = reader.server

    @After
    fun deleteTheIssue() {
        server.heldFiles.clear()
        reader.idleUntil { runBlocking { CalnovoPro.sdk().content.getIssueInfo(90001) }?.isFullDownloaded == true }
        runBlocking { CalnovoPro.sdk().content.deleteIssues(listOf(90001)) }
    }

    @Test
    fun theTextReaderShowsAStoryWhenItArrivesAndItsRetryRestartsAFailedDownload() {
        // The ad follows story 2 and is downloaded with it.
        server.heldFiles += listOf("page-3.pdf", "ad-1.png")
        val controller = open(HtmlReaderActivity::class.java) { openReaderByStory(90001, 900012) }
        val activity = controller.get()
        val pager = activity.findViewById<ViewPager>(R.id.viewpager_html_reader)
        reader.idleUntil { activity.storyId == 900012 && pager.adapter != null }
        val page = (pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment).requireView()
        fun storyShown() = page.findViewById<View>(R.id.reader_webview).isShown && !page.findViewById<View>(R.id.progress_bar).isShown
        val progress = activity.findViewById<ProgressBar>(R.id.bottom_bar_progress)

        server.heldFiles -= "page-3.pdf"
        reader.idleUntil { progress.secondaryProgress > 0 }
        assertTrue(progress.isShown && progress.secondaryProgress < 100)
        assertFalse(storyShown())

        // The story's last file fails; the downloader pauses after the error.
        var paused = false
        activity.lifecycleScope.launch { activity.eventManager.subscribe(Event.DownloadPausedEvent::class.java) { paused = true } }
        server.refusedFiles += "ad-1.png"
        server.heldFiles -= "ad-1.png"
        reader.idleUntil(20) { activity.isShowingError && paused }
        server.refusedFiles.clear()
        activity.errorSnackBar!!.view.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        reader.idleUntil { storyShown() }
        assertTrue(storyShown())
        controller.pause().stop().destroy()
    }

    @Test
    fun thePdfReaderShowsAPageOnceItsFileArrives() {
        // Only the last page is held: whatever order the download threads take, the others arrive.
        server.heldFiles += "page-3.pdf"
        val controller = open(PdfReaderActivity::class.java) { openReader(90001) }
        val model = controller.get().viewModel
        reader.idleUntil { model.readerState != null }
        val pages = model.readerState!!.pages
        // The download bar under the pages shows how far the download is.
        val compose = controller.get().findViewById<ViewGroup>(R.id.toc_compose_content)
        fun bars() = compose.composeNodes()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current }
        reader.idleUntil { bars().any { it > 0f && it < 1f } }
        assertTrue(model.downloadProgress > 0f && model.downloadProgress < 1f)
        assertTrue(bars().any { it > 0f && it < 1f })
        assertEquals(PdfSource.Empty, pages[2])

        server.heldFiles -= "page-3.pdf"
        reader.idleUntil { pages[2] is PdfSource.PdfFile }
        assertTrue(pages[2] is PdfSource.PdfFile)
        controller.pause().stop().destroy()
    }

    /** Opens issue 90001 as the app does; the download service is bound as the rule binds it. */
    private fun <T : Activity> open(type: Class<T>, open: suspend CalnovoProReader.() -> Unit): ActivityController<T> {
        reader.startTheAppsReader()
        reader.bindDownloaderService()
        runBlocking { CalnovoPro.sdk().reader.open() }
        // The service, bound before the reader starts, takes the download first.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = reader.nextReaderIntent()
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

}
