package com.calnovo.sdk

import android.app.NotificationManager
import android.content.Context
import api.ApiClient
import app.di.coreModule
import app.di4.ContextProviderDefinition
import app.magazine.reader.CalnovoEvtaRen
import com.calnovo.core.domain.exception.CalnovoErrorType
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.annotation.Config
import testing.ReaderApplication
import testing.ReaderLibraryRule
import providers.SessionProvider
import java.io.File

/**
 * The reader library as the app starts it: Koin's coreModule creates the reader (CalnovoEvtaRen) at
 * start, which initializes CalnovoPro, whose SdkManager takes its objects from the application's
 * graph (app/injection2); an issue of the replacement server then downloads through
 * DownloaderService into the database and the files, with its notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderApplication::class)
class ReaderLibraryStartTest {

    @get:Rule
    val reader = ReaderLibraryRule()
    private val server get() = reader.server
    private val application get() = reader.application

    @Before
    fun setUp() {
        startKoin {
            androidContext(application)
            modules(coreModule, module { single<ApiClient>(definition = ContextProviderDefinition.instance) })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theAppStartsTheLibraryAndAnIssueDownloadsThroughTheService() {
        // The reader was created at Koin's start under the type its view models ask for.
        assertTrue(GlobalContext.get().get<SessionProvider>() is CalnovoEvtaRen)
        // The SDK took the configured newsstand and its objects from the application's graph.
        assertEquals(4262, CalnovoPro.sdk().preferences.newsstandId)
        val entryPoint = EntryPoints.get(application, SdkManagerEntryPoint::class.java)
        assertNotNull(entryPoint.databaseRepository())

        // The service is bound to the app when a download starts (the rule hands it over).
        reader.downloadIssue(90001)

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
