package download2

import android.content.Intent

import dk.fensanix.feature_download.platform.service.FileDownloadService

import java.io.IOException

import k2.f
import k2.m_2

import l5.j0_2

/**
 * Receives the outcome of task f: on success the download request is queued with
 * FileDownloadService; on failure the error is logged and offered to callback.
 */
class DownloadStarter2(
    val owner: DownloadManager,
    val downloadId: String,
    val callback: vq.c.a_2
) : f.a_2 {
    override fun a(task: f) {
        val context = owner.context
        val request = task.run {
            // With b null the request carries the fixed j0_2.e as its stream list; otherwise the
            // keys of the selected tracks are gathered.
            if (b == null) {
                // The key set id is copied, so the request never shares the array still held by
                // a.c.
                val keySetId = if (a.c == null) null else a.c.h?.copyOf()

                m_2(
                    downloadId,
                    a.a,
                    a.b,
                    j0_2.e,
                    keySetId,
                    a.f,
                    null
                )
            } else {
                g3.a_2.e(g)

                // Keys from every period accumulate here, in period order.
                val representations = mutableListOf<Any?>()
                // Reused per period and cleared at the start of each, so one period's selections
                // never reach another period's f call.
                val selections = mutableListOf<Any?>()

                // Collect the stream keys of the selected tracks for every period
                repeat(l.size) { period ->
                    selections.clear()
                    repeat(l[period].size) { block ->
                        selections.addAll(l[period][block])
                    }

                    representations.addAll(i.x[period].f(selections))
                }
                val keySetId = if (a.c == null) null else a.c.h?.copyOf()

                m_2(
                    downloadId,
                    a.a,
                    a.b,
                    representations,
                    keySetId,
                    a.f,
                    null
                )
            }
        }
        // The extras use the keys the ExoPlayer download service action reads; a stop reason of 0
        // means the download is not stopped.
        context.startService(
            Intent(context, FileDownloadService::class.java)
                .setAction("com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD")
                .putExtra("foreground", false)
                .putExtra("download_request", request)
                .putExtra("stop_reason", 0)
        )

        callback.a()
    }

    override fun b(task: f, exception: IOException) {
        rw.a_2.a.c(exception)
        // ir.a_2.b gets the error only when callback.b returns false.
        if (!callback.b(exception)) {
            ir.a_2.b(exception)
        }
    }
}
