package com.calnovo.sdk

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import api.ApiClient
import app.di.coreModule
import app.di4.ContextProviderDefinition
import app.injection2.HiltApplicationBase
import app.magazine.reader.CalnovoEvtaRen
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.sdk.downloader.presentation.DownloaderService
import dagger.hilt.EntryPoints
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.annotation.Config
import providers.SessionProvider
import readerserver.ReaderLibraryServer
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The reader library as the app starts it: Koin's coreModule creates the reader (CalnovoEvtaRen) at
 * start, which initializes CalnovoPro, whose SdkManager takes its objects from the application's
 * graph (app/injection2); an issue of the replacement server then downloads through
 * DownloaderService into the database and the files, with its notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderLibraryStartTest.ReaderApplication::class)
class ReaderLibraryStartTest {

    /** The app's Application base, without the app's own Koin start. */
    class ReaderApplication : HiltApplicationBase()

    private lateinit var server: ReaderLibraryServer
    private lateinit var application: Application

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        server = ReaderLibraryServer().start().pointLibraryHere()
        application = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(application)
            modules(coreModule, module { single<ApiClient>(definition = ContextProviderDefinition.instance) })
        }
    }

    @After
    fun tearDown() {
        // CalnovoPro may be initialized once per process; the next test starts it again.
        CalnovoPro::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(CalnovoPro, null)
        stopKoin()
        server.shutdown()
    }

    @Test
    fun theAppStartsTheLibraryAndAnIssueDownloadsThroughTheService() {
        // The reader was created at Koin's start under the type its view models ask for.
        assertTrue(GlobalContext.get().get<SessionProvider>() is CalnovoEvtaRen)
        // The SDK took the configured newsstand and its objects from the application's graph.
        assertEquals(4262, CalnovoPro.sdk().preferences.newsstandId)
        val entryPoint = EntryPoints.get(application, SdkManagerEntryPoint::class.java)
        assertNotNull(entryPoint.databaseRepository())

        // The service is bound to the app when a download starts: Robolectric hands over this one.
        val service = Robolectric.buildService(DownloaderService::class.java).create().get()
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, DownloaderService::class.java),
            service.onBind(Intent(application, DownloaderService::class.java))
        )
        val completed = CopyOnWriteArrayList<Int>()
        val errors = CopyOnWriteArrayList<Exception>()
        // The library holds listeners weakly: this one stays referenced until the end.
        val listener = object : DownloaderListener {
            override fun onFinished() {}
            override fun onIssueStarted(publicationId: Int, issueId: Int) {}
            override fun onIssueCompleted(publicationId: Int, issueId: Int) { completed.add(issueId) }
            override fun onIssueStopped(publicationId: Int, issueId: Int) {}
            override fun onProgressChanged(publicationId: Int, issueId: Int, percent: Float, file: String) {}
            override fun onPdfPageCompleted(publicationId: Int, issueId: Int, pageNumber: Int) {}
            override fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int) {}
            override fun onStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, completedDownloadCount: Int) {}
            override fun onAllStoriesCompleted(publicationId: Int, issueId: Int) {}
            override fun onError(publicationId: Int, issueId: Int, exception: Exception) { errors.add(exception) }
            override fun onPause(publicationId: Int, issueId: Int) {}
        }
        CalnovoPro.registerDownloadListener(listener)

        runBlocking { CalnovoPro.sdk().content.downloadIssue(90001) }
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20)
        while (!completed.contains(90001) && errors.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }

        CalnovoPro.unregisterDownloadListener(listener)
        assertEquals(emptyList<Exception>(), errors)
        assertEquals(listOf(90001), completed)
        val issue = runBlocking { CalnovoPro.sdk().content.getIssueInfo(90001) }!!
        assertEquals("Weekly 1/2026", issue.issueName)
        assertTrue(File(issue.basePath!!).isDirectory)
        assertTrue(server.requestsTo("/cdn/90001/page-1.pdf") > 0)
        val notifications = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(notifications).allNotifications.isNotEmpty())
    }

    @Test
    fun anIssueTheUserIsNotEntitledToIsDeniedWithoutRetrying() {
        // Issue 90002 is served only to its entitled users; the anonymous user gets 403.
        val denied = runCatching { runBlocking { CalnovoPro.sdk().content.downloadIssue(90002) } }.exceptionOrNull()

        assertTrue(denied is CalnovoErrorType.AccessDenied)
        assertEquals(1, server.requestsTo("/newsstand/v2/newsstands/4262/issues/90002/content"))
        assertEquals(null, runBlocking { CalnovoPro.sdk().content.getIssueInfo(90002) })
    }
}
