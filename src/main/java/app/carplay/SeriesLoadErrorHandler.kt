/*
 * Handles a failed series load: logs the error, answers the pending browse request with null
 * instead of a list, then passes the series-loading failure text to deliverMessage.
 */
package app.carplay

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import app.resources3.StringResources
import app.ui2.ResourceUtils
import timber.log.Timber

internal class SeriesLoadErrorHandler(
    private val result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>,
    private val browser: CarContentBrowser,
) : Function1<Throwable, Unit> {
    override operator fun invoke(error: Throwable): Unit {
        Timber.e(error)
        result.sendResult(null)
        browser.deliverMessage(ResourceUtils.getString(StringResources.carplay_failed_loading_series))
    }
}
