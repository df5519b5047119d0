package actions

import dk.fensanix.allerplay.data.network.DeepLinkService
import dk.fensanix.shared_entities.domain.Action
import io.reactivex.Single

/** Asks the API which action a deep link stands for (`GET /deeplink?url=`). */
class DeepLinkRepository(private val service: DeepLinkService) : ActionDataSource {
    override fun getAction(url: String): Single<Action> = service.getDeepLinkPage(url).map(UnwrapAction)
}
