package subscription2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PeriodType
import download2.PurchaseDependencies
import dk.fensanix.feature_subscription.data.network.PurchaseDataSubmittingService
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import dk.fensanix.shared_entities.dto.PurchaseDto
import downloads.DeferredAction
import downloads.Downloads
import io.reactivex.Completable
import app.paywall.model.OfferingPeriod
import app.paywall.model.RestoreResult
import operators.LoadOperator
import app.paywall.SubscriptionManager
import app.magazine.reader.OpenIssueAction
import restore.RestoreSource
import rx.CompletableAction
import rx.EpisodeLookup
import rx.FlatMappedAction
import rx.PeekAction
import rx.PurchaseAction

class PurchaseRepository(private val context: Context, private val submittingService: PurchaseDataSubmittingService, private val dependencies: PurchaseDependencies) : SubscriptionManager {
    /**
     * Filled by the first submit that has to load the purchase; later submits reuse it without
     * loading again.
     */
    private var cachedPurchase: PurchaseDto? = null

    override fun loadPurchaseState(): PurchaseAction<*> = PurchaseAction(androidx.compose.ui.graphics.colorspace.m_2(this))

    override fun createSession(token: String, clientId: String): DeferredAction = DeferredAction(CreateSessionTask(0, token, clientId))

    override fun submitPurchase(orderId: String, productId: String, subscriptionId: String): Completable {
        val purchase = cachedPurchase
        if (purchase != null) {
            // copy takes positional arguments, so this order must match PurchaseDto's constructor.
            val data = purchase.copy(orderId, dependencies.clientId(), subscriptionId, productId)
            return submittingService.submit(data).e(dependencies.scheduler())
        } else {
            // Loads and caches the purchase data first, then submits it
            val loaded = PeekAction(dependencies.loadPurchase().k(LoadOperator.INSTANCE)) { dto: PurchaseDto -> cachedPurchase = dto }
            return CompletableAction(loaded) { _: PurchaseDto ->
                submittingService.submit(cachedPurchase!!.copy(orderId, dependencies.clientId(), subscriptionId, productId)).e(dependencies.scheduler())
            }
        }
    }

    override fun startPurchase(activity: FragmentActivity, packageIdentifier: String): EpisodeLookup<*> {
        val source = PurchaseAction(androidx.compose.ui.graphics.colorspace.b_2())
        val packageFinder = PackageFinder(packageIdentifier)
        val packageLookup = EpisodeLookup(source) { packageFinder(it) }
        val purchaseMapper = PackagePurchaseMapper(this, activity)
        val purchase = FlatMappedAction(packageLookup) { purchaseMapper(it) }
        val purchaserMapper = PurchaserMapper(this)
        return EpisodeLookup(purchase) { purchaserMapper(it) }
    }

    /**
     * A null identifier falls back to loadPurchaseState() instead of opening one offering.
     */
    override fun fetchOffering(offeringIdentifier: String?): PurchaseAction<*> =
        if (offeringIdentifier == null) loadPurchaseState() else PurchaseAction(OpenIssueAction(offeringIdentifier, this))

    override fun restorePurchases(): PurchaseAction<*> {
        return PurchaseAction(RestoreSource(this))
    }

    override fun observeSubscription(): EpisodeLookup<*> {
        val source = PurchaseAction(androidx.compose.ui.graphics.colorspace.b_2())
        val packageMapper = PackageMapper(this)
        return EpisodeLookup(source) { packageMapper(it) }
    }

    override fun logout(): Downloads {
        val h = androidx.appcompat.widget.h_2()
        return Downloads(h)
    }

    /**
     * Any active entitlement gives FULL_ACCESS. Otherwise, EXPIRED if any entitlement exists at
     * all, and NO_ACCESS if none do.
     */
    internal fun createPurchaser(info: CustomerInfo): Purchaser {
        val status: RestoreResult
        if (info.entitlements.active.isNotEmpty()) {
            // singleOrNull yields null when several entitlements are active. Type then falls back
            // to NORMAL, and product id and key are null.
            val type = info.entitlements.active.values.singleOrNull()?.periodType ?: PeriodType.NORMAL
            val pro = RestoreResult.FULL_ACCESS
            val productId = info.entitlements.active.entries.singleOrNull()?.value?.productIdentifier
            val key = info.entitlements.active.entries.singleOrNull()?.key
            // Matching ignores case and MONTHLY is checked first, so a key containing both words
            // maps to MONTHLY; "pro_annual" maps to ANNUAL.
            val period = when {
                key?.contains("MONTHLY", ignoreCase = true) == true -> OfferingPeriod.MONTHLY
                key?.contains("ANNUAL", ignoreCase = true) == true -> OfferingPeriod.ANNUAL
                else -> OfferingPeriod.NONE
            }
            val isFreeTrial = type === PeriodType.TRIAL
            return Purchaser(pro, productId, period, isFreeTrial)
        } else {
            status = if (info.entitlements.all.isNotEmpty()) RestoreResult.EXPIRED else RestoreResult.NO_ACCESS
            // The last flag is true only when the user has never had any entitlement.
            return Purchaser(status, null, OfferingPeriod.NONE, status == RestoreResult.NO_ACCESS)
        }
    }
}
