package app.subscription

import androidx.fragment.app.FragmentActivity
import app.paywall.PaywallRepository
import app.paywall.SubscriptionApi
import app.paywall.model.Product
import app.paywall.model.Subscription
import app.session.AuthService2
import app.util3.None
import app.util3.Resource
import app.util3.Some
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.jvm.internal.Ref


class SubscriptionRepository(
    val subscriptionManager: PurchaseCoordinator,
    private val authService: AuthService2,
    val paywallRepository: PaywallRepository
)
    : SubscriptionApi {


    override fun getPurchaser(): Single<Purchaser> {

        return subscriptionManager.observePurchaser()


    }


    override fun registerAccount(name: String, email: String): Completable {

        return subscriptionManager.registerAccount(name, email)

    }

    /**
     * The user id is resolved first. The purchase action then runs with it, or fails when the id
     * is missing.
     */
    override fun purchaseForUser(productId: String?, offerId: String?): Completable {

        return authService.getUserId().flatMapCompletable(PurchaseByUserAction(this, productId, offerId))

    }


    override fun logout(): Completable {

        return subscriptionManager.logout()


    }


    override fun getPurchaserById(userId: String): Single<Purchaser> {

        return subscriptionManager.getByUserId(userId)

    }

    /**
     * Results pass through PurchaseResultMapper, so anything short of full access surfaces as an
     * error.
     */
    override fun startCheckout(activity: FragmentActivity?, product: Product): Completable {

      return   subscriptionManager.doPurchase(activity, product.packageIdentifier).flatMapCompletable(PurchaseResultMapper)

    }

    /**
     * Results pass through RestoreResultMapper, so a restore without full access surfaces as an
     * error.
     */
    override fun restorePurchases(): Completable

    {
        val flow = subscriptionManager.restoreRevenuePurchases()

        val mapper = RestoreResultMapper

        return flow.flatMapCompletable(mapper)

    }


    /**
     * A new holder is created on each call, so separate calls never share a purchaser.
     */
    override fun getPriceList(): Single<Subscription> {


        // shared holder so the purchaser from the login step reaches the paywall combiner

        val purchaserRef = Ref.ObjectRef<Purchaser>()

        // The first step resolves the user id and then looks up that user's purchaser. A
        // logged-out user has no id (the id's Single fails on the missing value): the lookup gets
        // None, so the billing library's current customer is used and the offers show.
        val userLookup = authService.getUserId().map<Resource<String>> { Some(it) }.onErrorReturnItem(None)
            .flatMap(UserPurchaserLookup(this))

        // The second step stores the purchaser in purchaserRef and builds the subscription view
        // from the paywall and products.
        return userLookup.flatMap(LoginResultHandler(purchaserRef, this))

    }
}
