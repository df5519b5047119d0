package app.subscription

import app.util3.Resource
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import fusion.MaybeFusable
import io.reactivex.h_2
import maybes.ChainedMaybe
import maybes.ConvertedMaybe
import operators.SingleAsMaybe

class UserPurchaserLookup(private val repository: SubscriptionRepository) : (Resource<String>) -> ConvertedMaybe<Purchaser>
{
    override fun invoke(resource: Resource<String>): ConvertedMaybe<Purchaser>
    {
        // A missing user id is passed on as null rather than failing at this step.
        val purchaserSource = repository.subscriptionManager.getByUserId(resource.valueOrNull())

        // Sources that already provide a maybe form are used directly, others are wrapped
        val maybe: h_2<Purchaser> = if (purchaserSource is MaybeFusable<*>) {
            (purchaserSource as MaybeFusable<Purchaser>).asMaybe()
        } else {
            SingleAsMaybe(purchaserSource)
        }

        // Both branches end in the same wrapper chain, so callers see one return type either way.
        return ConvertedMaybe(ChainedMaybe(maybe))
    }
}
