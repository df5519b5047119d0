/*
 * Looks up a purchaser by the user id held in the resource; an empty resource passes null to
 * getByUserId.
 */
package app.subscription

import app.util3.Resource
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.Single

class UserPurchaserLookup(private val repository: SubscriptionRepository) : (Resource<String>) -> Single<Purchaser>
{
    override fun invoke(resource: Resource<String>): Single<Purchaser>
    {
        return repository.subscriptionManager.getByUserId(resource.valueOrNull())
    }
}
