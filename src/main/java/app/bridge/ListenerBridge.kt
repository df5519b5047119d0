/*
 * Lets one object stand in for three listener interfaces, with each override casting first and
 * second to the types it needs. Which override can run depends on what was passed in; a mismatched
 * call throws ClassCastException.
 */
package app.bridge

import android.content.Intent
import com.calnovo.sdk.bookmarks.presentation.BookmarkPdfPageDialogFragment
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.reader.presentation.custom.OnClickPdfToBookmarkItemListener
import completion.Downloads.CompletionCallback
import dk.fensanix.feature_download.platform.service.FileDownloadService
import download2.DownloadManager
import io.reactivex.e_2
import results.ResultEvent
import results.ResultSource.ResultCallback
import services.Registry

class ListenerBridge(
    val first: Any,
    val second: Any
) : ResultCallback, OnClickPdfToBookmarkItemListener, e_2 {

    /**
     * Forwards the event to first, then second; if first throws, second is not called.
     */
    override fun onResult(event: ResultEvent): Unit {
        val listener = first as ResultCallback
        val callback = second as ResultCallback

        listener.onResult(event)
        callback.onResult(event)
    }

    override fun f(callback: CompletionCallback): Unit {
        val manager = first as DownloadManager
        val id = second as String
        val registered = Registry.instances

        val context = manager.context
        val intent = Intent(context, FileDownloadService::class.java)
            .setAction("com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
            .putExtra("foreground", false)
            .putExtra("content_id", id)

        // The callback completes once the service start is requested, not when the removal
        // finishes.
        context.startService(intent)
        callback.complete()
    }

    override fun onPdfBookmarkFromDialogClicked(position: Int): Unit {
        val activity = first as PdfReaderActivity
        val dialog = second as BookmarkPdfPageDialogFragment

        // Passes the activity, dialog and clicked position straight through.
        PdfReaderActivity.o(activity, dialog, position)
    }
}
