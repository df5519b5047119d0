package feature.profile.actions

import podcast.domain.PlayerRepository
import rx.applySchedulers
import rx.subscribeSafely
import subscriptions.Subscriptions

class FetchUrlAction(
    val client: PlayerRepository,
    val url: String,
    val callback: Subscriptions,
) : () -> Unit {
    override fun invoke() {
        // The subscription goes to callback, so its owner can dispose of it.
        client.fetchUrl(url).applySchedulers().subscribeSafely().let(callback::add)
    }
}
