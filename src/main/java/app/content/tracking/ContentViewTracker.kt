/*
 * Stores reading progress as a content view with at most one save in flight, rolling the view back
 * and signalling on impressions when the save fails.
 */
package app.content.tracking

import app.cache.task.HeartbeatTask
import app.content.store.ContentViewCache
import app.content.store.ReadingProgressStore
import app.rx.RxSubscriptions
import dk.fensanix.feature_content_view.domain.entity.ContentView
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Saves reading progress as a content view. When saving fails, the content
 * view is removed again and an event is emitted on [currentState].
 */
class ContentViewTracker(
    private val repository: ContentViewCache
) : ReadingProgressStore {

    internal val impressions: BehaviorSubject<Unit> = BehaviorSubject.create()
    private var subscription: Disposable? = null

    override fun saveProgress(contentId: String, vpaId: Float): Disposable {
        // While the previous save is still active, that same disposable is returned and the new
        // progress is dropped.
        if (subscription?.isDisposed == false) return subscription!!

        // Only progress above 5% is stored
        val step = if (vpaId > 0.05f) {
            val contentView = ContentView(contentId, progressPercentage = vpaId)
            repository.saveContentView(contentView)
                .doOnError {
                    // Runs only when the save itself fails; the heartbeat step after andThen is
                    // then never reached.
                    repository.removeContentView(contentView)
                    impressions.onNext(Unit)
                }
                .andThen(Completable.fromCallable(HeartbeatTask(this, 1)))
        } else {
            // Progress of 0.05 or below, for example exactly 0.05, completes at once without
            // saving.
            Completable.complete()
        }

        // The field holds the returned disposable; the callback given to attach disposes and
        // clears it.
        return RxSubscriptions.attach(RxSubscriptions.subscribe(step)) {
            subscription?.dispose()
            subscription = null
        }.also { subscription = it }
    }

    override fun getCurrentState(): Observable<Unit> = impressions
}
