package actions

import dk.fensanix.shared_entities.domain.Action
import io.reactivex.Single

/** Where the app looks up the action a link stands for. */
interface ActionDataSource {
    fun getAction(url: String): Single<Action>
}
