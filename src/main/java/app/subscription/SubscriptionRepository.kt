package app.subscription

import androidx.fragment.app.FragmentActivity
import app.paywall.PaywallRepository
import app.paywall.SubscriptionApi
import app.paywall.SubscriptionManager
import app.paywall.model.Product
import auth.AuthService
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.b_2
import io.reactivex.v_2
import kotlin.jvm.internal.Ref
import operators.CompletionCoordinator
import operators.PurchaserState

class SubscriptionRepository(
    val subscriptionManager: SubscriptionManager,
    private val authService: AuthService,
    val paywallRepository: PaywallRepository
)
    : SubscriptionApi {


    override fun observePurchaser(): v_2<Purchaser> {

        return subscriptionManager.observePurchaser()


    }

    override fun startPurchase(offerId: String?, packageId: String?): b_2 {

       return subscriptionManager.setOfferAndStartPurchase(offerId, packageId)


    }

    /**
     * The user id is resolved first. The purchase action then runs with it, or fails when the id
     * is missing.
     */
    override fun purchaseForUser(
        productId: String?, offerId: String?
    ): CompletionCoordinator<*> {
        val userCoordinator = authService.getUserId()

        val purchaseAction = app.subscription.PurchaseByUserAction(this, productId, offerId)

        val  finalSource = CompletionCoordinator(userCoordinator, purchaseAction)

        return finalSource
    }


    override fun logout(): b_2 {

        return subscriptionManager.logout()


    }


    override fun getPurchaserForUser(userId: String): v_2<Purchaser> {

        return subscriptionManager.getByUserId(userId)

    }

    /**
     * Results pass through PurchaseResultMapper, so anything short of full access surfaces as an
     * error.
     */
    override fun purchaseProduct(activity: FragmentActivity?, product: Product): CompletionCoordinator<*> {

      return   CompletionCoordinator(subscriptionManager.doPurchase(activity,product.id), PurchaseResultMapper)

    }

    /**
     * Results pass through RestoreResultMapper, so a restore without full access surfaces as an
     * error.
     */
    override fun restorePurchases(): CompletionCoordinator<*>

    {
        val flow = subscriptionManager.restoreRevenuePurchases()

        val mapper = RestoreResultMapper

        return CompletionCoordinator(flow, mapper)

    }


    /**
     * A new holder is created on each call, so separate calls never share a purchaser.
     */
    override fun getPurchaser(): PurchaserState<*, *> {


        // shared holder so the purchaser from the login step reaches the paywall combiner

        val purchaserRef = Ref.ObjectRef<Purchaser>()

        // The first step resolves the user id and then looks up that user's purchaser.
        val userLookup = PurchaserState(authService.getUserId(), UserPurchaserLookup(this))

        // The second step stores the purchaser in purchaserRef and builds the subscription view
        // from the paywall and products.
        return PurchaserState(userLookup, LoginResultHandler(purchaserRef, this))

    }
}
