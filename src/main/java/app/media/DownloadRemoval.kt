package app.media

import android.content.Intent
import dk.fensanix.feature_download.platform.service.FileDownloadService
import download2.DownloadManager
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Asks FileDownloadService to remove the download with the given id from the download manager.
 */
class DownloadRemoval(private val manager: DownloadManager, private val id: String) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        val context = manager.context
        val intent = Intent(context, FileDownloadService::class.java)
            .setAction("com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
            .putExtra("foreground", false)
            .putExtra("content_id", id)

        context.startService(intent)
        // Completes as soon as the removal intent is sent, not once the download is gone.
        emitter.onComplete()
    }
}
