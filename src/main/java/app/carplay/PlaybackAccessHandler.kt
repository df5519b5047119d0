/*
 * Answers a browse request according to playback access: with access it loads the catalog once and
 * hands the outcome to UpNextLoadedHandler or EpisodeLoadErrorHandler; without access it sends
 * null at once.
 */
package app.carplay

import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import io.reactivex.rxkotlin.subscribeBy
import rx.applySchedulers

internal class PlaybackAccessHandler(
    private val result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>,
    private val browser: CarContentBrowser,
) : Function1<Boolean, Unit> {
    override operator fun invoke(hasAccess: Boolean): Unit {
        if (hasAccess) {
            // firstOrError takes only the first catalog emission and turns an empty completion
            // into an error; the subscription is kept in browser.jobs so it can be cancelled with
            // the browser.
            browser.jobs.add(
                browser.podcastRepoLazy.value.catalogObservable().firstOrError()
                    .applySchedulers()
                    .subscribeBy(
                        onError = EpisodeLoadErrorHandler(result, browser),
                        onSuccess = UpNextLoadedHandler(result, browser)
                    )
            )
        } else {
            result.sendResult(null)
        }
    }
}
