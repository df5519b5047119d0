/*
 * Turns a list of video items into ExoPlayer media sources once, at construction, and tracks which
 * item is current. Each source reads through the shared cache to the network; mp4 addresses become
 * progressive sources and all others HLS. selectByUrl moves the current index by matching media
 * ids.
 */
package videoplayer

import android.net.Uri
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import org.koin.java.KoinJavaComponent
import playback.VideoItem

internal class PlaylistMediaSources(
    private val items: List<VideoItem>,
) {
    val mediaSources: List<MediaSource> = run {
        // The download cache: a downloaded video is read from it, a streamed one from the network.
        val cache by KoinJavaComponent.inject<Cache>(Cache::class.java)
        // The cache is resolved from Koin lazily, at the first item, and with no items it is never
        // looked up. Each item gets its own factory, and the null write sink means playback reads
        // the cache without filling it.
        items.map { item ->
            val dataSourceFactory = CacheDataSource.Factory()
                .setCache(cache)
                .setCacheWriteDataSinkFactory(null)
                .setUpstreamDataSourceFactory(
                    DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
                )
            // A plain mp4 file is progressive; every other address is an HLS stream.
            val isMp4 = item.url.endsWith("mp4", ignoreCase = true)
            // The URL doubles as the media id that selectByUrl searches; stream keys come from the
            // download item and are empty when it has none.
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(item.url))
                .setMediaId(item.url)
                .setStreamKeys(item.downloadItem?.streamKeys.orEmpty())
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(item.title)
                        .setDisplayTitle(item.title)
                        .setArtist(item.producedBy)
                        .setSubtitle(item.producedBy)
                        .build()
                )
                .setMimeType(
                    when {
                        isMp4 -> "application/mp4"
                        // The mime type is chosen apart from the source type: "clip.M3U8" gets the
                        // HLS type, while "clip.mpd" gets video/x-unknown yet is still built as an
                        // HLS source below.
                        item.url.endsWith("m3u8", ignoreCase = true) -> "application/x-mpegURL"
                        else -> "video/x-unknown"
                    }
                )
                .build()
            if (isMp4) {
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            } else {
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
        }
    }

    var currentIndex: Int = 0

    val currentItem: VideoItem?
        get() = items.getOrNull(currentIndex)

    /**
     * currentIndex is kept when no source matches, and with duplicate URLs the first wins; source
     * and item indices line up because map keeps order.
     */
    fun selectByUrl(url: String) {
        val index: Int = mediaSources.indexOfFirst { it.mediaItem.mediaId == url }
        if (index > -1) {
            currentIndex = index
        }
    }
}
