/*
 * Runs one of three jobs as a Callable, chosen by an integer type code against an untyped receiver
 * cast to the class that job needs. REACHABLE returns a Completable reflecting connectivity, and
 * PROGRESS saves watch progress and returns Unit. Any other code loads the session store
 * synchronously and returns its result. A receiver of the wrong class makes the cast throw
 * ClassCastException inside call.
 */
package task

import cast.CastTask
import network.OfflineException
import io.reactivex.Completable
import app.podcast.episode.PlaybackViewModel
import session.logout.SessionRepositoryImpl
import java.util.concurrent.Callable

/**
 * A deferred task. The kind of work it does is encoded in [type]
 */
class DeferredTask(private val any: Any, private val type: Int) : Callable<Any> {
    override fun call(): Any {
        return when (type) {
            REACHABLE -> {
                val contextStore = any as ContextStore
                // Connectivity is checked when call runs, not when the returned Completable is
                // subscribed, so a late subscriber sees the earlier result.
                if (contextStore.connectivity.checkInternetConnection()) {
                    Completable.complete()
                } else {
                    Completable.error(OfflineException())
                }
            }

            PROGRESS -> {
                val playbackViewModel = any as PlaybackViewModel
                CastTask.saveWatchProgress(playbackViewModel.playerController, 3)
                Unit
            }

            else -> {
                // Every code other than the two constants, e.g. 2 or -1, lands here.
                val sessionRepositoryImpl = any as SessionRepositoryImpl
                sessionRepositoryImpl.sessionStore.loadSync()
            }
        }
    }

    companion object {
        const val REACHABLE = 0
        const val PROGRESS = 1
    }
}
