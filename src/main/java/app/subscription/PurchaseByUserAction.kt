package app.subscription

import app.util3.Resource
import completables.FailedCompletable
import io.reactivex.b_2

class PurchaseByUserAction(
    private val repository: SubscriptionRepository,
    private val productId: String?, private val offerId: String?
) : (Resource<String>) -> b_2 {

    override fun invoke(resource: Resource<String>): b_2
    {
        // Without a user id no purchase starts, and the caller gets a failed completion instead.
        return resource.valueOrNull()?.run {

            repository.subscriptionManager.startPurchaseForUser(this, productId, offerId)

        } ?: FailedCompletable(Throwable("No user id"))
    }
}
