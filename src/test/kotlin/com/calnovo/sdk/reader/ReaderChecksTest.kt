/*
 * Checks under Robolectric which reader activity the SDK's open calls choose, and when they
 * refuse, by reading the class name of the intent the rule captured after each call. The open
 * helper runs one suspend open call and returns that class name, so each call it wraps must leave
 * a reader intent behind. The mobile-data test reads the download status from the SDK content
 * provider taken from the Hilt component, and the password test counts requests that reach the
 * rule's replacement server.
 */
package com.calnovo.sdk.reader

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.injection2.HiltApplicationBase
import app.injection2.ReaderComponent
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.downloader.domain.DownloadStatus
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.texttools.presentation.ReadMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import pdf.viewer.PdfSource
import testing.ReaderApplication
import testing.ReaderLibraryRule
import java.io.File

/**
 * The checks the reader's opening rests on, through CalnovoPro.sdk().reader as the app opens an
 * issue: the formats an issue's publication allows, the mobile-data block, the PDF password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderApplication::class)
class ReaderChecksTest {

    /**
     * The rule provides the application, the replacement server, issue downloads and the idle
     * loop.
     */
    @get:Rule
    val reader = ReaderLibraryRule()

    /**
     * Blocks until the suspend call returns; if the call throws, the exception propagates and no
     * intent is read.
     */
    private fun open(block: suspend () -> Unit): String {
        runBlocking { block() }
        // The !! fails the test when the intent names no component.
        return reader.nextReaderIntent().component!!.className
    }

    @Test
    fun anIssueOpensInTheOnlyReaderItsPublicationAllowsWhateverTheLastOrDefaultMode() {
        reader.startTheAppsReader()
        reader.downloadIssue(90101) // publication allows text only
        reader.downloadIssue(90102) // publication allows PDF only
        val sdk = CalnovoPro.sdk()

        // Opening by page or by story still gives the only reader that the publication allows.
        assertEquals(HtmlReaderActivity::class.java.name, open { sdk.reader.openReaderByPage(90101, 0) })
        assertEquals(PdfReaderActivity::class.java.name, open { sdk.reader.openReaderByStory(90102, 901021) })
        // Setting the default mode to the other format leaves the choice unchanged, because the
        // publication allows a single format.
        sdk.preferences.defaultReaderMode = ReadMode.PDF
        assertEquals(HtmlReaderActivity::class.java.name, open { sdk.reader.openReader(90101) })
        sdk.preferences.defaultReaderMode = ReadMode.TEXT
        assertEquals(PdfReaderActivity::class.java.name, open { sdk.reader.openReader(90102) })
    }

    @Test
    fun onMobileDataAnIssueOpensOnlyOnceMobileDownloadsAreAllowed() {
        // Robolectric's shadow makes the active network a connected mobile network, which is the
        // condition the mobile-data block checks.
        val connectivity = reader.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED
        ))
        reader.startTheAppsReader()
        // Bound before the open, so that the downloader service takes the issue's download.
        reader.bindDownloaderService()
        // Turns mobile-data downloads off before the open, so the open below is expected to throw.
        CalnovoPro.sdk().preferences.downloadUsingMobileData = false

        // runCatching turns the thrown error into a value the assertions can inspect; blocked is
        // null if the open succeeds.
        val blocked = runCatching { runBlocking { CalnovoPro.sdk().reader.openReader(90001) } }.exceptionOrNull()
        // The download thread refuses and marks the issue (a resume while it ends starts a new one).
        val contents = ((reader.application as HiltApplicationBase).generatedComponent() as ReaderComponent).getSdkContentProvider.get()
        reader.idleUntil { contents.getDownloadStatus(90001) == DownloadStatus.NOT_ALLOWED.ordinal }
        assertTrue(blocked is CalnovoErrorType.MobileDataDownloadNotAllowed)
        assertEquals(DownloadStatus.NOT_ALLOWED.ordinal, contents.getDownloadStatus(90001))
        // No page file was requested and no activity was started while downloads were blocked.
        assertEquals(0, reader.server.requestsTo("/cdn/90001/page-1.pdf"))
        assertNull(shadowOf(reader.application).nextStartedActivity)

        // Allowing mobile data resumes the download; the issue then opens.
        CalnovoPro.sdk().preferences.downloadUsingMobileData = true
        // The == true check treats missing issue info as not downloaded.
        fun downloaded() = runBlocking { CalnovoPro.sdk().content.getIssueInfo(90001) }?.isFullDownloaded == true
        reader.idleUntil(20) { downloaded() }
        assertTrue(downloaded())
        reader.downloadIssue(90001) // already there: only handed to the rule's teardown
        // The count was 0 before, so any request here happened after mobile data was allowed.
        assertTrue(reader.server.requestsTo("/cdn/90001/page-1.pdf") > 0)
        assertEquals(PdfReaderActivity::class.java.name, open { CalnovoPro.sdk().reader.openReader(90001) })
    }

    @Test
    fun thePdfReaderGetsTheSignedInUsersPasswordOnceAndThenFromTheEncryptedCache() {
        reader.startTheAppsReader()
        // Signing in resumes the downloader, which binds its service first. Issue 90002 and its
        // password are served only to user 4711.
        reader.bindDownloaderService()
        CalnovoPro.sdk().auth.signIn(4711L)
        val passwordPath = "/newsstand/v2/newsstands/4262/issues/90002/password"
        reader.downloadIssue(90002)
        // Downloading the issue fetched the password exactly once.
        assertEquals(1, reader.server.requestsTo(passwordPath))
        // Reads the encrypted preferences file as raw XML; the password must not appear in it as
        // plain text.
        val stored = File(reader.application.applicationInfo.dataDir, "shared_prefs/encryptedPreferencesFile.xml")
        assertFalse(stored.readText().contains("pw-90002"))

        // Opens the reader twice; each activity must find the password on its first page's source.
        repeat(2) {
            runBlocking { CalnovoPro.sdk().reader.openReader(90002) }
            val controller = Robolectric.buildActivity(PdfReaderActivity::class.java, reader.nextReaderIntent()).setup()
            val viewModel = controller.get().viewModel
            // Waits until the first page is a PdfFile, the PdfSource case that carries passwords.
            reader.idleUntil { viewModel.readerState?.pages?.firstOrNull() is PdfSource.PdfFile }
            assertEquals(listOf("pw-90002"), (viewModel.readerState!!.pages[0] as PdfSource.PdfFile).passwords)
            controller.pause().stop().destroy()
        }
        // Still a single request after two openings, so the readers took the password from the
        // cache and not from the server.
        assertEquals(1, reader.server.requestsTo(passwordPath))
    }
}
