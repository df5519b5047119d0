package videoplayer

import android.net.Uri
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.gms.internal.measurement.z0_2
import h1.n0_2
import h1.o0_2
import playback.VideoItem

internal class PlaylistMediaSources(
    private val items: List<VideoItem>,
) {
    /**
     * Built eagerly, one per item in the same order, so a mediaSources index is also an items
     * index.
     */
    val mediaSources: List<HlsMediaSource> = run {
        val dataSourceFactory by z0_2.d(f3.a_2::class.java)
        items.map { item ->
            val mediaSourceFactory = f3.c.a_2().apply {
                a = dataSourceFactory
                d = true
                e = e3.r_2.a_2().apply {
                    e = true
                    b = item.videoUrl
                }
            }
            val mediaItem = n0_2.b_2().apply {
                b = Uri.parse(item.videoUrl)
                a = item.videoUrl
                b(item.downloadItem?.streamKeys.orEmpty())
                v = o0_2(
                    o0_2.a_2().apply {
                        a = item.title
                        e = item.title
                        b = item.producedBy
                        f = item.producedBy
                    }
                )
                // MIME type is chosen from the URL's extension.
                c = when {
                    // Suffix match only: "a.m3u8?x=1" falls to "video/x-unknown".
                    item.videoUrl.endsWith("mp4", ignoreCase = true) -> {
                        "application/mp4"
                    }

                    item.videoUrl.endsWith("m3u8", ignoreCase = true) -> {
                        "application/x-mpegURL"
                    }

                    else -> "video/x-unknown"
                }
            }.a()
            HlsMediaSource.Factory(mediaSourceFactory).b(mediaItem)
        }
    }

    /**
     * currentItem is null when items is empty.
     */
    private var currentIndex: Int = 0

    val currentItem: VideoItem?
        get() = items.getOrNull(currentIndex)

    fun selectByUrl(url: String) {
        // First match wins; with no match, the current selection is kept.
        val index: Int = mediaSources.indexOfFirst { it.r.a == url }
        if (index > -1) {
            currentIndex = index
        }
    }
}
