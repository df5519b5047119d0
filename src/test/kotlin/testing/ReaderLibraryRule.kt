package testing

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.config.EnvironmentConfig
import app.injection2.HiltApplicationBase
import app.magazine.reader.CalnovoEvtaRen
import app.token.TokenStore
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.sdk.downloader.presentation.DownloaderService
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import providers.SessionProvider
import readerserver.ReaderLibraryServer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** The app's Application base (the reader's component) without the app's own Koin start. */
class ReaderApplication : HiltApplicationBase()

/**
 * The reader library against the replacement reader server: starts the server, starts the library as
 * the app does, downloads an issue through the library's service and finds the reader activity it
 * starts. The library starts once per process, so teardown forgets it and removes the issues again.
 */
class ReaderLibraryRule : ExternalResource() {

    private class MemoryTokenStore : TokenStore {
        val ids = mutableListOf<String>()
        override fun setToken(token: String) { ids.add(token) }
        override fun getToken(): String? = ids.removeFirstOrNull()
    }

    lateinit var server: ReaderLibraryServer
    lateinit var application: Application
    private val downloaded = mutableSetOf<Int>()
    private var listener: DownloaderListener? = null

    override fun before() {
        AndroidKeyStoreProvider.install()
        server = ReaderLibraryServer().start().pointLibraryHere()
        application = RuntimeEnvironment.getApplication()
    }

    override fun after() {
        // The issues are removed again, so a later test downloads them afresh.
        if (downloaded.isNotEmpty()) runBlocking { CalnovoPro.sdk().content.deleteIssues(downloaded.toList()) }
        CalnovoPro::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(CalnovoPro, null)
        server.shutdown()
    }

    /** The app's reader (CalnovoEvtaRen) starts the library as the app's Koin start does. */
    fun startTheAppsReader(): SessionProvider = CalnovoEvtaRen(EnvironmentConfig(application), application, MemoryTokenStore())

    fun downloadIssue(issueId: Int) {
        downloaded.add(issueId)
        // The reader's database outlives a test: an issue an earlier test downloaded stays there.
        if (runBlocking { CalnovoPro.sdk().content.getIssueInfo(issueId) }?.isFullDownloaded == true) return
        bindDownloaderService()
        val completed = CopyOnWriteArrayList<Int>()
        // The library holds its listeners weakly: the rule keeps this one.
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
        fun done() = completed.contains(issueId) ||
            runBlocking { CalnovoPro.sdk().content.getIssueInfo(issueId) }?.isFullDownloaded == true
        idleUntil(20) { done() }
        assertTrue(done())
    }

    /** The library binds its download service when a download starts: Robolectric hands over this one. */
    fun bindDownloaderService() {
        val service = Robolectric.buildService(DownloaderService::class.java).create().get()
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, DownloaderService::class.java),
            service.onBind(Intent(application, DownloaderService::class.java))
        )
    }

    fun idleUntil(seconds: Long = 10, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds)
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            composeFrame()
            Thread.sleep(20)
        }
    }

    /** The next reader activity the library started. */
    fun nextReaderIntent(): Intent {
        var intent = shadowOf(application).nextStartedActivity
        // Activities the download started (none expected) would come first.
        while (intent != null && intent.component?.className?.contains("Reader") != true) {
            intent = shadowOf(application).nextStartedActivity
        }
        return intent!!
    }
}
