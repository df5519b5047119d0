/*
 * Starts ExoPlayer download preparation when the Completable is subscribed: it builds a media item
 * from the id and url, creates a DownloadHelper over HTTP, and hands preparation results to
 * DownloadStarter2 together with the emitter.
 */
package download2

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Prepares a [DownloadHelper] for the media at [url] and reports the result to [DownloadStarter2]
 */
class DownloadStarter(
    private val owner: DownloadManager,
    private val id: String,
    private val url: String
): CompletableOnSubscribe {

    override fun subscribe(callback: CompletableEmitter) {

        val context = owner.context
        val mediaItem = MediaItem.Builder()
            .setMediaId(id)
            .setUri(url)
            .build()

        val renderersFactory = DefaultRenderersFactory(context)
        val dataSourceProvider = DefaultHttpDataSource.Factory()

        val downloader = DownloadHelper.forMediaItem(
            context, mediaItem, renderersFactory, dataSourceProvider
        )

        val callbackRef = DownloadStarter2(owner, id, callback)

        // This method neither completes nor fails the emitter; that is left to DownloadStarter2
        // once preparation reports back.
        downloader.prepare(callbackRef)

    }

}
