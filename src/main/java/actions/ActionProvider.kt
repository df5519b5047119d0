package actions

import dk.fensanix.shared_entities.domain.Action
import io.reactivex.Single

/** Resolves a link (a deep link's URL) to the action the app performs for it. */
interface ActionProvider {
    fun actionsFor(id: String): Single<Action>
}
