package loader

import io.reactivex.disposables.Disposable
import logging.Logger

/**
 * The one podcast load running at a time (PodcastLoadAction, PodcastReloadAction): a new load
 * disposes [current] before it starts.
 */
object PodcastLoader {

    var current: Disposable? = null

    fun onError(throwable: Throwable) {
        Logger.error(throwable)
    }
}
