package androidx.media

import android.support.v4.media.MediaBrowserCompat

/**
 * What a media browser host (Android Auto) receives from onLoadChildren: the service answers it
 * at once or detaches it and answers later. Result's constructor is package-private, hence here.
 */
class BrowseResult : MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>("browse") {
    var items: List<MediaBrowserCompat.MediaItem>? = null

    override fun onResultSent(result: List<MediaBrowserCompat.MediaItem>?) {
        items = result.orEmpty()
    }
}
