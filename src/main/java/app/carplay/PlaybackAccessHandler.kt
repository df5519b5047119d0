package app.carplay

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat

internal class PlaybackAccessHandler(
    private val result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>,
    private val browser: CarContentBrowser,
) : Function1<Boolean, Unit> {
    override operator fun invoke(hasAccess: Boolean): Unit {
        if (hasAccess) {
            // The up-next handler and the episode error handler both answer this same result, so
            // only one of them may send it.
            browser.jobs.c(
                kr.a_2.e(
                    nv.g_2.f(zq.j_2(browser.podcastRepoLazy.value.catalogObservable(), null)),
                    EpisodeLoadErrorHandler(result, browser),
                    UpNextLoadedHandler(result, browser)
                )
            )
        } else {
            // Without access the request gets a null result and, unlike the load error paths, no
            // message is shown.
            result.sendResult(null)
        }
    }
}
