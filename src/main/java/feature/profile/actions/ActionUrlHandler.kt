/*
 * Callback that ignores its string argument. When an action is present, it dispatches a
 * FetchUrlAction for the stored URL; a null action makes the call do nothing.
 */
package feature.profile.actions

import actions.dispatch
import dk.fensanix.shared_entities.domain.Action
import podcast.domain.PlayerRepository
import io.reactivex.disposables.CompositeDisposable

class ActionUrlHandler(
    val client: PlayerRepository,
    val action: Action?,
    val callback: CompositeDisposable,
    val url: String,
) : (String) -> Unit {
    override fun invoke(v: String) {
        val next = FetchUrlAction(client, url, callback)
        action?.dispatch(next)
    }
}
