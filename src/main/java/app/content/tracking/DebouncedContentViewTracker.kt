package app.content.tracking

import app.content.store.ContentViewCache
import app.content.store.ContentViewStore
import app.rx.RxSubscriptions
import app.session.AuthService2
import login.LoginState
import dk.fensanix.feature_content_view.domain.entity.ContentView
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Saves content views after a 500 ms delay, removing them again when saving
 * fails, and syncs the cached content views unless the user is logged out.
 */
class DebouncedContentViewTracker(
    private val repository: ContentViewCache,
    private val session: AuthService2
) : ContentViewStore {

    private var subscription: Disposable? = null

    override fun getContentViewState(contentView: ContentView): Disposable {
        // Calls made while a save is pending return that save and drop their own content view.
        if (subscription?.isDisposed == false) return subscription!!

        // The 500 ms wait runs before saving; both run on the io scheduler.
        val step = Completable.timer(500L, TimeUnit.MILLISECONDS)
            .andThen(repository.saveContentView(contentView))
            .subscribeOn(Schedulers.io())
            .doOnError { repository.removeContentView(contentView) }

        return RxSubscriptions.attach(step) {
            subscription?.dispose()
            subscription = null
        }.also { subscription = it }
    }

    override fun clear() {
        // Logged-out sessions skip syncing entirely.
        if (session.getPreferences() === LoginState.LOGGED_OUT) {
            return
        }
        val cached = repository.getAll()
        // Nothing to sync when the cache is empty.
        if (cached.isEmpty()) return

        // The callback writes the same cached list back through replaceAll.
        RxSubscriptions.attach(repository.saveAll(cached).subscribeOn(Schedulers.io())) {
            repository.replaceAll(cached)
        }
    }
}
