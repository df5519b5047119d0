/*
 * Runs DownloadQueue.createDownload with Koin started from databaseModule and DiModules.appModule,
 * and uses Robolectric shadows for network state and started services. Each test first sets
 * whether the active network can reach the internet, queues one podcast episode, then checks the
 * service intent Robolectric recorded and the downloads RemoteDownloadService reads back. While
 * the queue runs on io, the test thread keeps idling the main looper.
 */
package download

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.di.modules.DiModules
import app.di2.databaseModule
import com.google.android.exoplayer2.offline.DownloadRequest
import dk.fensanix.feature_download.platform.service.FileDownloadService
import dk.fensanix.shared_entities.domain.DownloadType
import download.repository.DownloadQueue
import download.repository.RemoteDownloadService
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import network.OfflineException
import org.junit.Assert.assertTrue

/**
 * A download queued through the download stack DiModules.appModule defines: the episode is saved
 * as a download and handed to FileDownloadService.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadQueueTest {

    /**
     * A getter, so each use reads Robolectric's current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startKoin {
            androidContext(app)
            modules(databaseModule, DiModules.appModule)
        }
    }

    /** The device's network reaches the internet (or not). */
    private fun setInternet(available: Boolean) {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only the available case adds NET_CAPABILITY_INTERNET, so otherwise the active network's
        // capabilities lack it.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (available) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attached to the shadow's active network, so lookups for that network return these
        // capabilities.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Queues the episode and waits for the queue to finish; gives the error, if any. */
    private fun queue(id: String): Throwable? {
        // Set from the subscribe callbacks on another thread and polled by the test thread below.
        var error: Throwable? = null
        var done = false
        // subscribeOn moves the work off the test thread, so subscribe returns before the work
        // finishes.
        GlobalContext.get().get<DownloadQueue>()
            .createDownload(id, DownloadType.PODCAST, "https://cdn.example.test/$id.mp3")
            .subscribeOn(Schedulers.io())
            .subscribe({ done = true }, { error = it })
        // The save runs on io; the download helper reports back on the main looper.
        for (i in 0 until 50) {
            // At most 50 rounds of a 50 ms sleep plus a looper idle, roughly 2.5 s; if neither
            // flag is set by then, null is returned as if it succeeded.
            if (done || error != null) break
            Thread.sleep(50)
            // The test thread is the main looper's thread, so tasks posted there only run when it
            // idles the looper here.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return error
    }

    /**
     * Blocks the test thread until the podcast downloads are read on an io thread.
     */
    private fun savedDownloads() = GlobalContext.get().get<RemoteDownloadService>()
        .getDownloads(DownloadType.PODCAST).subscribeOn(Schedulers.io()).blockingGet()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aQueuedEpisodeIsSavedAndHandedToTheDownloadService() {
        setInternet(true)

        assertNull(queue("episode-7"))
        // nextStartedService takes the oldest recorded startService intent, or null if none was
        // started.
        val started = shadowOf(app).nextStartedService
        assertEquals(FileDownloadService::class.java.name, started.component?.className)
        // ExoPlayer DownloadService's add-download action, which carries its request in the
        // download_request extra read below.
        assertEquals("com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD", started.action)
        val request = started.getParcelableExtra<DownloadRequest>("download_request")!!
        // The request id is the episode id, and its uri is the url passed to createDownload.
        assertEquals("episode-7", request.id)
        assertEquals("https://cdn.example.test/episode-7.mp3", request.uri.toString())

        val saved = savedDownloads()
        assertEquals(listOf("episode-7"), saved.map { it.id })
        // A newly saved download starts at progress 0.
        assertEquals(0, saved[0].progress)
    }

    @Test
    fun withoutInternetNothingIsQueued() {
        setInternet(false)

        // The queue fails with OfflineException, and the two checks after show that it failed
        // before starting the service or saving anything.
        assertTrue(queue("episode-8") is OfflineException)
        assertNull(shadowOf(app).nextStartedService)
        assertTrue(savedDownloads().isEmpty())
    }
}
