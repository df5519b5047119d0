/*
 * Runs ExoPlayer's download service and mirrors download state into DownloadRepository. A listener
 * on the DownloadManager stores a progress snapshot when a download completes, and it deletes the
 * stored record when a download fails or is being removed. Repository calls run on the io
 * scheduler, deliver on main, and are held in one CompositeDisposable. onDestroy disposes that
 * container and detaches the listener. onCreate also starts a one-second poll that runs while
 * ActiveDownloadsCheck allows and passes each tick to CancelAllDownloads.
 */
package dk.fensanix.feature_download.platform.service

import app.download2.FileSize
import app.download2.Snapshot
import download.repository.DownloadRepository
import download3.ActiveDownloadsCheck
import download3.CancelAllDownloads
import android.app.Notification
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import dk.brarono.shapeplus.core.util.SchedulerProvider.io as ioScheduler
import dk.brarono.shapeplus.core.util.SchedulerProvider.main as mainScheduler
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import org.koin.android.ext.android.get

class FileDownloadService : DownloadService(DEFAULT_PRIORITY) {

    /**
     * Renames the getter on the JVM so it does not clash with the getDownloadManager() override
     * below.
     */
    @get:JvmName("downloadManagerLazy")
    val downloadManager: Lazy<DownloadManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<DownloadManager>()
    }
    private val downloadRepository: DownloadRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<DownloadRepository>()
    }
    private val disposables = CompositeDisposable()
    private val downloadListener =
        object : DownloadManager.Listener {
            override fun onDownloadChanged(
                downloadManager: DownloadManager,
                download: Download,
                finalException: Exception?
            ) {
                // Other states, such as queued or downloading, are ignored, so progress is written
                // to the repository only on completion.
                when (download.state) {
                    Download.STATE_COMPLETED -> persistDownload(download)
                    Download.STATE_FAILED,
                    Download.STATE_REMOVING -> {
                        // FAILED and REMOVING share this branch, and both drop the stored record
                        // by request id.
                        disposables.add(
                            downloadRepository
                                .deleteDownload(download.request.id)
                                .subscribeOn(ioScheduler)
                                .observeOn(mainScheduler)
                                .subscribeBy()
                        )
                    }
                }
            }
        }

    /**
     * Builds a Snapshot from the request id, stream keys, percentage and byte count, then saves it
     * off the main thread.
     */
    fun persistDownload(download: Download) {
        disposables.add(
            downloadRepository
                .updateDownload(
                    Snapshot(
                        download.request.id,
                        download.request.streamKeys,
                        ceil(download.percentDownloaded).toInt().coerceIn(0, 100),
                        FileSize(download.bytesDownloaded)
                    )
                )
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribeBy()
        )
    }

    override fun getDownloadManager(): DownloadManager = downloadManager.value

    /** No scheduler: downloads resume only while the app runs. */
    override fun getScheduler(): Scheduler? = null

    /** Never called: the service is built without a foreground notification id. */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        throw UnsupportedOperationException("FileDownloadService runs without a foreground notification")

    override fun onCreate() {
        super.onCreate()
        // The listener is added here and removed in onDestroy, so callbacks reach this service
        // only while it is alive.
        downloadManager.value.addListener(downloadListener)
        // Ticks every second. takeWhile completes the stream the first time ActiveDownloadsCheck
        // returns false, and after that no further tick reaches CancelAllDownloads.
        disposables.add(
            Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .takeWhile(ActiveDownloadsCheck(this))
                .subscribeBy(onNext = CancelAllDownloads(this))
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        downloadManager.value.removeListener(downloadListener)
        // After dispose() the container also disposes anything added later, so any late
        // subscription is cancelled at once.
        disposables.dispose()
    }

    private companion object {
        /**
         * Passed to the superclass as the foreground notification id. Zero is ExoPlayer's value
         * for no foreground notification, which is why getForegroundNotification is never used.
         */
        private const val DEFAULT_PRIORITY = 0
    }
}
