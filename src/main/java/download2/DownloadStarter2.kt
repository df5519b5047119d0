package download2

import android.content.Intent

import dk.fensanix.feature_download.platform.service.FileDownloadService

import com.google.android.exoplayer2.offline.DownloadHelper
import io.reactivex.CompletableEmitter
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

import java.io.IOException

/**
 * Receives the outcome of the helper's preparation: on success the download request is queued with
 * FileDownloadService; on failure the error is logged and offered to callback.
 */
class DownloadStarter2(
    val owner: DownloadManager,
    val downloadId: String,
    val callback: CompletableEmitter
) : DownloadHelper.Callback {
    override fun onPrepared(task: DownloadHelper) {
        val context = owner.context
        // The request carries the keys of the selected tracks of every period (none for
        // progressive media) and its own copy of the key set id.
        val request = task.getDownloadRequest(downloadId, null)
        // The extras use the keys the ExoPlayer download service action reads; a stop reason of 0
        // means the download is not stopped.
        context.startService(
            Intent(context, FileDownloadService::class.java)
                .setAction("com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD")
                .putExtra("foreground", false)
                .putExtra("download_request", request)
                .putExtra("stop_reason", 0)
        )

        callback.onComplete()
    }

    override fun onPrepareError(task: DownloadHelper, exception: IOException) {
        Timber.e(exception)
        // RxJavaPlugins gets the error only when the emitter can no longer take it.
        if (!callback.tryOnError(exception)) {
            RxJavaPlugins.onError(exception)
        }
    }
}
