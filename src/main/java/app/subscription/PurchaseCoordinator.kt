package app.subscription

import androidx.fragment.app.FragmentActivity
import app.paywall.OfferSource
import app.paywall.PurchaseService
import app.paywall.SubscriptionManager
import app.paywall.SubscriptionSession
import app.paywall.model.Product
import app.paywall.model.RestoreResult
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function3

/**
 * The purchase status as the app sees it: the billing library's customer, joined with the
 * purchaser kept on the device and the web subscription, then kept on the device. Purchases and
 * restores go through the billing library.
 */
class PurchaseCoordinator(
    val purchaseHandler: PurchaseService,
    val subscriptionService: SubscriptionManager,
    val offerSource: OfferSource
) : SubscriptionSession {

    /** The purchaser of the current billing customer. */
    fun observePurchaser(): Single<Purchaser> = getByUserId(null)

    /**
     * Logs the billing customer in under [userId] (the current customer when null), reports a
     * status change against the purchaser kept before, and keeps the new one.
     */
    fun getByUserId(userId: String?): Single<Purchaser> =
        Single.zip(
            subscriptionService.fetchOffering(userId),
            purchaseHandler.getPurchasers(),
            offerSource.loadPaywallDetails(),
            Function3(PurchaseConfirmation::invoke)
        ).flatMap { purchaser -> purchaseHandler.purchase(purchaser).toSingleDefault(purchaser) }

    /** Gives the billing customer the user's display name and e-mail. */
    fun registerAccount(name: String, email: String): Completable =
        subscriptionService.createSession(name, email)

    /** Sends the purchase data kept on the device to the API as the purchase of [userId]. */
    fun startPurchaseForUser(userId: String, productId: String?, offerId: String?): Completable =
        subscriptionService.submitPurchase(userId, productId, offerId)

    fun doPurchase(activity: FragmentActivity?, productId: String): Single<RestoreResult> =
        subscriptionService.startPurchase(activity!!, productId)

    fun restoreRevenuePurchases(): Single<RestoreResult> = subscriptionService.restorePurchases()

    /** The products of the current offering. */
    fun getPurchaseFlow(): Single<List<Product>> = subscriptionService.observeSubscription()

    /** Refreshes the purchaser (and the status reports it makes). */
    override fun getSubscriptionState(): Completable = observePurchaser().ignoreElement()

    /** Logs the billing customer out and drops the purchaser kept on the device. */
    override fun logout(): Completable =
        subscriptionService.logout().andThen(purchaseHandler.restorePurchases())
}
