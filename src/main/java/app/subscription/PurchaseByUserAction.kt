/*
 * Starts a purchase for a user id, using the nullable product and offer ids given at construction.
 * An empty id fails with "No user id" instead of starting a purchase.
 */
package app.subscription

import io.reactivex.Completable

class PurchaseByUserAction(
    private val repository: SubscriptionRepository,
    private val productId: String?, private val offerId: String?
) : (String) -> Completable {
    override fun invoke(userId: String): Completable
    {
        return userId.takeIf { it.isNotEmpty() }?.run {
            repository.subscriptionManager.startPurchaseForUser(this, productId, offerId)
        } ?: Completable.error(Throwable("No user id"))
    }
}
