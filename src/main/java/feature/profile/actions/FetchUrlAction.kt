/*
 * Deferred task that fetches the stored URL through the player repository with applySchedulers.
 * The subscription is added to the shared composite for later disposal.
 */
package feature.profile.actions

import podcast.domain.PlayerRepository
import rx.applySchedulers
import rx.subscribeSafely
import io.reactivex.disposables.CompositeDisposable

class FetchUrlAction(
    val client: PlayerRepository,
    val url: String,
    val callback: CompositeDisposable,
) : () -> Unit {
    override fun invoke() {
        client.fetchUrl(url).applySchedulers().subscribeSafely().let(callback::add)
    }
}
