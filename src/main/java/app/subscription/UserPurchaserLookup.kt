package app.subscription

import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.Single

class UserPurchaserLookup(private val repository: SubscriptionRepository) : (String) -> Single<Purchaser>
{
    override fun invoke(userId: String): Single<Purchaser>
    {
        return repository.subscriptionManager.getByUserId(userId)
    }
}
