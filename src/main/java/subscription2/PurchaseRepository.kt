/*
 * Implements SubscriptionManager on top of the RevenueCat Purchases singleton and turns its
 * callback APIs into RxJava Single and Completable results through handler objects that receive
 * this repository. Customer info from the status, restore, purchase and offering calls is mapped
 * through createPurchaser, which turns the entitlements into an access status, product, period and
 * trial flag. The purchase data sent to the backend is loaded once through dependencies, kept in
 * cachedPurchase and reused by every later submission.
 */
package subscription2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.logInWith
import com.revenuecat.purchases.logOutWith
import com.revenuecat.purchases.restorePurchasesWith
import download2.PurchaseDependencies
import dk.fensanix.feature_subscription.data.network.PurchaseDataSubmittingService
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import dk.fensanix.shared_entities.dto.PurchaseDto
import io.reactivex.Completable
import io.reactivex.Single
import app.paywall.model.OfferingPeriod
import app.paywall.model.Product
import app.paywall.model.RestoreResult
import app.paywall.SubscriptionManager
import logging.Logger

class PurchaseRepository(private val context: Context, private val submittingService: PurchaseDataSubmittingService, internal val dependencies: PurchaseDependencies) : SubscriptionManager {
    /**
     * Stays null until the first submitPurchase loads it. Later submissions reuse it without
     * reloading.
     */
    internal var cachedPurchase: PurchaseDto? = null

    /** The purchase status of the current RevenueCat customer. */
    override fun loadPurchaseState(): Single<RestoreResult> = Single.create { emitter ->
        Purchases.sharedInstance.getCustomerInfoWith(
            { error ->
                val exception = PurchaseException(
                    "Error while getting customer info on Revenue Cat. Error code ${error.code.code}: ${error.code.description}"
                )
                // The failure is logged and then passed to the subscriber as a PurchaseException.
                Logger.error(exception)
                emitter.onError(exception)
            },
            PurchaserInfoHandler2(this, emitter)
        )
    }

    /**
     * Runs PurchaseTask when subscribed. The Completable completes when the task returns and
     * errors if it throws.
     */
    override fun createSession(token: String, clientId: String): Completable = Completable.fromCallable(PurchaseTask(0, token, clientId))

    override fun submitPurchase(orderId: String, productId: String, subscriptionId: String): Completable {
        val purchase = cachedPurchase
        if (purchase != null) {
            // Arguments to copy are positional, so they must follow the property order of
            // PurchaseDto.
            val data = purchase.copy(orderId, dependencies.clientId(), subscriptionId, productId)
            // The submission is subscribed on the scheduler that dependencies provides.
            return submittingService.submit(data).subscribeOn(dependencies.scheduler())
        } else {
            // Loads and caches the purchase data first, then submits it
            return dependencies.loadPurchase()
                .doOnSuccess { dto: PurchaseDto -> cachedPurchase = dto }
                .flatMapCompletable { _: PurchaseDto ->
                    submittingService.submit(cachedPurchase!!.copy(orderId, dependencies.clientId(), subscriptionId, productId)).subscribeOn(dependencies.scheduler())
                }
        }
    }

    /** Buys the package of the current offering with [packageIdentifier]; emits the status after the purchase. */
    override fun startPurchase(activity: FragmentActivity, packageIdentifier: String): Single<RestoreResult> {
        // The chain loads the current packages, picks the one with packageIdentifier, runs the
        // purchase in activity and maps the customer info to a RestoreResult.
        val packageFinder = PackageFinder(packageIdentifier)
        val purchaseMapper = PackagePurchaseMapper(this, activity)
        val purchaserMapper = PurchaserMapper(this)
        return loadPackages()
            .map { packageFinder(it) }
            .flatMap { purchaseMapper(it) }
            .map { purchaserMapper(it) }
    }

    /**
     * Logs the RevenueCat customer in under [offeringIdentifier] and emits its purchaser; a failed
     * login falls back to the current customer. A null identifier gives the current customer.
     */
    override fun fetchOffering(offeringIdentifier: String?): Single<Purchaser> =
        if (offeringIdentifier == null) Single.create { emitter ->
            Purchases.sharedInstance.getCustomerInfoWith(InfoErrorHandler(emitter), InfoSuccessHandler(this, emitter))
        } else Single.create<Purchaser> { emitter ->
            Purchases.sharedInstance.logInWith(
                offeringIdentifier,
                LoginFallbackHandler(this, emitter, offeringIdentifier),
                PurchaserInfoHandler(this, emitter)
            )
        }

    /**
     * Reuses PurchaserInfoHandler2, so a restore emits only the access status.
     */
    override fun restorePurchases(): Single<RestoreResult> = Single.create { emitter ->
        Purchases.sharedInstance.restorePurchasesWith(RestoreErrorHandler(emitter), PurchaserInfoHandler2(this, emitter))
    }

    /** The products of the current offering, with trial and annual discount. */
    override fun observeSubscription(): Single<List<Product>> {
        val packageMapper = PackageMapper(this)
        return loadPackages().map { packageMapper(it) }
    }

    override fun logout(): Completable = Completable.create { emitter ->
        Purchases.sharedInstance.logOutWith(LogoutErrorHandler(emitter), LogoutSuccessHandler(emitter))
    }

    /**
     * Packages come from RevenueCat's offerings; errors and results reach the Single through the
     * two handlers.
     */
    private fun loadPackages(): Single<List<Package>> = Single.create { emitter ->
        Purchases.sharedInstance.getOfferingsWith(OfferingsErrorHandler(emitter), OfferingsHandler(emitter))
    }

    internal fun createPurchaser(info: CustomerInfo): Purchaser {
        val status: RestoreResult
        // Any active entitlement means full access, whatever its period.
        if (info.entitlements.active.isNotEmpty()) {
            // The period type, product id and key are read only when exactly one entitlement is
            // active. With two or more, they fall back to NORMAL, null and null, so the period
            // becomes NONE.
            val type = info.entitlements.active.values.singleOrNull()?.periodType ?: PeriodType.NORMAL
            val pro = RestoreResult.FULL_ACCESS
            val productId = info.entitlements.active.entries.singleOrNull()?.value?.productIdentifier
            val key = info.entitlements.active.entries.singleOrNull()?.key
            // Matching is by substring, ignoring case: the key "pro_monthly" gives MONTHLY. A key
            // that contains both words gives MONTHLY because that test runs first.
            val period = when {
                key?.contains("MONTHLY", ignoreCase = true) == true -> OfferingPeriod.MONTHLY
                key?.contains("ANNUAL", ignoreCase = true) == true -> OfferingPeriod.ANNUAL
                else -> OfferingPeriod.NONE
            }
            val isFreeTrial = type === PeriodType.TRIAL
            return Purchaser(pro, productId, period, isFreeTrial)
        } else {
            // Without an active entitlement, any past entitlement means EXPIRED; none at all means
            // NO_ACCESS.
            status = if (info.entitlements.all.isNotEmpty()) RestoreResult.EXPIRED else RestoreResult.NO_ACCESS
            // The last argument, which holds isFreeTrial in the active branch, is true only for a
            // customer who never had an entitlement.
            return Purchaser(status, null, OfferingPeriod.NONE, status == RestoreResult.NO_ACCESS)
        }
    }
}
