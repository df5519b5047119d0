package dk.fensanix.feature_download.platform.service

import app.download2.FileSize
import app.download2.Snapshot
import download.repository.DownloadRepository
import download3.ActiveDownloadsCheck
import download3.CancelAllDownloads
import es.a_2
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import k2.i_2
import k2.n_2
import kotlin.math.ceil
import nv.g_2
import oq.b_2
import dk.brarono.shapeplus.core.util.SchedulerProvider.io as ioScheduler
import dk.brarono.shapeplus.core.util.SchedulerProvider.main as mainScheduler
import zq.l_2

class FileDownloadService : n_2() {

    /**
     * Resolved once, on first use, even if first reached from several threads.
     */
    private val downloadManager: i_2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.u(this).a(null, i_2::class, null)
    }
    private val downloadRepository: DownloadRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a_2.u(this).a(null, DownloadRepository::class, null)
    }
    /**
     * Every subscription made by this service is added here, so all of them are held in one place
     * for onDestroy.
     */
    private val disposables = b_2()
    private val downloadListener =
        object : i_2.c {
            override fun c(
                downloadManager: i_2,
                download: k2.c
            ) {
                when (download.b) {
                    3 -> persistDownload(download)
                    4,
                    5 -> {
                        disposables.c(
                            g_2.a(
                                downloadRepository
                                    .getDownloadById(download.a.a)
                                    .subscribeOn(ioScheduler)
                                    .observeOn(mainScheduler)
                            )
                        )
                    }
                }
            }
        }

    /**
     * Progress is rounded up and clamped to 0..100. For example, 42.1 gives 43, 100.5 gives 100,
     * and a negative value gives 0.
     */
    private fun persistDownload(download: k2.c) {
        disposables.c(
            g_2.a(
                downloadRepository
                    .deleteDownload(
                        Snapshot(
                            id = download.a.a,
                            streamKeys = download.a.d,
                            download = ceil(download.h.b).toInt().coerceIn(0, 100),
                            fileSize = FileSize(download.h.a)
                        )
                    )
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
            )
        )
    }

    override fun onCreate() {
        super.onCreate()
        downloadManager.d.add(downloadListener)
        // The ticks are subscribed on ioScheduler and observed on mainScheduler.
        disposables.c(
            g_2.e(
                l_2(
                    Observable.k(1L, TimeUnit.SECONDS)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler),
                    ActiveDownloadsCheck(this)
                ),
                CancelAllDownloads(this)
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.d()
    }

    private companion object {
        private const val DEFAULT_PRIORITY = 0
    }
}
