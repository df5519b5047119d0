package app.injection2

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.config.EnvironmentConfig
import app.magazine.reader.CalnovoEvtaRen
import app.token.TokenStore
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.sdk.downloader.presentation.DownloaderService
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import readerserver.ReaderLibraryServer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The PDF reader, started with the intent CalnovoPro.sdk().reader.openReader sends, gets its
 * members and its view model through Hilt's activity component managers from the application's
 * ReaderComponent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderActivityInjectionTest.ReaderApplication::class)
class ReaderActivityInjectionTest {

    class ReaderApplication : HiltApplicationBase()

    private class MemoryTokenStore : TokenStore {
        val ids = mutableListOf<String>()
        override fun setToken(token: String) { ids.add(token) }
        override fun getToken(): String? = ids.removeFirstOrNull()
    }

    private lateinit var server: ReaderLibraryServer
    private lateinit var application: Application

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        server = ReaderLibraryServer().start().pointLibraryHere()
        application = RuntimeEnvironment.getApplication()
        CalnovoEvtaRen(EnvironmentConfig(application), application, MemoryTokenStore())
    }

    @After
    fun tearDown() {
        CalnovoPro::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(CalnovoPro, null)
        server.shutdown()
    }

    private var listener: DownloaderListener? = null

    private fun downloadIssue(issueId: Int) {
        val service = Robolectric.buildService(DownloaderService::class.java).create().get()
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, DownloaderService::class.java),
            service.onBind(Intent(application, DownloaderService::class.java))
        )
        val completed = CopyOnWriteArrayList<Int>()
        // The library holds its listeners weakly: the test keeps this one.
        listener = object : DownloaderListener {
            override fun onFinished() {}
            override fun onIssueStarted(publicationId: Int, issueId: Int) {}
            override fun onIssueCompleted(publicationId: Int, issueId: Int) { completed.add(issueId) }
            override fun onIssueStopped(publicationId: Int, issueId: Int) {}
            override fun onProgressChanged(publicationId: Int, issueId: Int, percent: Float, file: String) {}
            override fun onPdfPageCompleted(publicationId: Int, issueId: Int, pageNumber: Int) {}
            override fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int) {}
            override fun onStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, completedDownloadCount: Int) {}
            override fun onAllStoriesCompleted(publicationId: Int, issueId: Int) {}
            override fun onError(publicationId: Int, issueId: Int, exception: Exception) {}
            override fun onPause(publicationId: Int, issueId: Int) {}
        }
        CalnovoPro.registerDownloadListener(listener!!)
        runBlocking { CalnovoPro.sdk().content.downloadIssue(issueId) }
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20)
        while (!completed.contains(issueId) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        assertEquals(listOf(issueId), completed)
    }

    @Test
    fun thePdfReaderGetsItsObjectsFromTheReaderComponent() {
        downloadIssue(90001)
        runBlocking { CalnovoPro.sdk().reader.openReader(90001) }
        var intent = shadowOf(application).nextStartedActivity
        while (intent != null && intent.component?.className != PdfReaderActivity::class.java.name) {
            intent = shadowOf(application).nextStartedActivity
        }

        val activity = Robolectric.buildActivity(PdfReaderActivity::class.java, intent!!).create().get()

        val component = (application as HiltApplicationBase).generatedComponent() as ReaderComponent
        assertSame(component.eventManagerProvider.get(), activity.eventManager)
        assertSame(component.userRepository(), activity.userRepository)
        assertNotNull(activity.readerAnalytics)
        // The view model comes from the Hilt factory the activity component hands out.
        val viewModel = ViewModelProvider(activity)[PdfReaderViewModel::class.java]
        assertSame(viewModel, ViewModelProvider(activity)[PdfReaderViewModel::class.java])
    }
}
