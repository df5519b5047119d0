/*
 * Checks PurchaseRepository against in-memory dependencies: the products it offers and a purchase
 * attempt that ends unpaid, how createPurchaser turns a customer's entitlements into a status,
 * product and trial flag, logging out an anonymous customer, and how PackageMapper shows a trial
 * period and a price. Submitted and saved purchases land in two lists. A trampoline scheduler runs
 * every Rx chain on the calling thread, so blockingGet and test() see each result at once.
 */
package subscription2

import android.app.Application
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app.paywall.model.DurationUnit
import app.paywall.model.OfferingPeriod
import app.paywall.model.RestoreResult
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import dk.fensanix.feature_subscription.data.network.PurchaseDataSubmittingService
import dk.fensanix.shared_entities.dto.PurchaseDto
import download2.PurchaseDependencies
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The app's own Application joins the build with the app part; these run on a plain one.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseRepositoryTest {

    /**
     * Purchases the repository hands to the submitting service, in the order it submits them.
     */
    private val submitted = mutableListOf<PurchaseDto>()
    /**
     * Purchases the repository stores; loadPurchase reads back only the most recent one.
     */
    private val saved = mutableListOf<PurchaseDto>()

    private val repository = PurchaseRepository(
        RuntimeEnvironment.getApplication(),
        object : PurchaseDataSubmittingService {
            override fun submit(purchaseDto: PurchaseDto): Completable = Completable.fromAction { submitted += purchaseDto }
        },
        object : PurchaseDependencies {
            override fun clientId(): String = "test-client"
            // Trampoline runs each subscription on the calling thread, so no test waits on another
            // thread.
            override fun scheduler(): Scheduler = Schedulers.trampoline()
            // last() throws while the list is empty, so before any save this Single ends in
            // NoSuchElementException instead of a value.
            override fun loadPurchase(): Single<PurchaseDto> = Single.fromCallable { saved.last() }
            override fun savePurchase(purchase: PurchaseDto): Completable = Completable.fromAction { saved += purchase }
        }
    )

    @Test
    fun paywallShowsTheOfferingAndAPurchaseAttemptEndsUnpaid() {
        val products = repository.observeSubscription().blockingGet()
        // The order is asserted as well as the set: the monthly product comes before the annual
        // one.
        assertEquals(listOf(OfferingPeriod.MONTHLY, OfferingPeriod.ANNUAL), products.map { it.type })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // errors().single() requires exactly one error from the purchase; no error, or more than
        // one, fails here.
        val error = repository.startPurchase(activity, products.first().packageIdentifier).test().errors().single()

        assertTrue(error is PurchaseFailureException)
        assertFalse((error as PurchaseFailureException).userCancelled)
        // A refused purchase saves nothing, and both the stored state and a restore still report
        // NO_ACCESS.
        assertTrue(saved.isEmpty())
        assertEquals(RestoreResult.NO_ACCESS, repository.loadPurchaseState().blockingGet())
        assertEquals(RestoreResult.NO_ACCESS, repository.restorePurchases().blockingGet())
    }

    @Test
    fun anActiveEntitlementGivesFullAccessWithItsPeriodAndTrial() {
        // An active entitlement in a TRIAL period still leaves trialAvailable true; productId and
        // productType come from its product identifier, so allerplay_monthly gives MONTHLY.
        val purchaser = repository.createPurchaser(
            customer(EntitlementInfo("pro_monthly", true, PeriodType.TRIAL, "allerplay_monthly"))
        )

        assertEquals(RestoreResult.FULL_ACCESS, purchaser.status)
        assertEquals("allerplay_monthly", purchaser.productId)
        assertEquals(OfferingPeriod.MONTHLY, purchaser.productType)
        assertTrue(purchaser.trialAvailable)
        assertTrue(purchaser.hasFullAccess)
    }

    @Test
    fun onlyLapsedEntitlementsGiveExpiredWithoutTrial() {
        // An inactive entitlement alone gives EXPIRED, with no productId and no trial on offer.
        val purchaser = repository.createPurchaser(
            customer(EntitlementInfo("pro_annual", false, PeriodType.NORMAL, "allerplay_annual"))
        )

        assertEquals(RestoreResult.EXPIRED, purchaser.status)
        assertNull(purchaser.productId)
        assertFalse(purchaser.trialAvailable)
        assertFalse(purchaser.hasFullAccess)
    }

    @Test
    fun noEntitlementGivesNoAccessWithTrial() {
        // An empty entitlement map gives NO_ACCESS with the trial still available, unlike the
        // lapsed case above.
        val purchaser = repository.createPurchaser(customer())

        assertEquals(RestoreResult.NO_ACCESS, purchaser.status)
        assertTrue(purchaser.trialAvailable)
    }

    @Test
    fun loggingOutAnAnonymousCustomerCompletes() {
        repository.logout().test().assertComplete()
    }

    @Test
    fun aSevenDayTrialAndAPriceOverAThousandShowAsSold() {
        val option = SubscriptionOptions(SubscriptionOption(Period(7, Period.Unit.DAY)))
        // Price keeps the amount in micros: 1_299_000_000 divided by 1,000,000 is 1,299 DKK, while
        // the formatted string uses Danish separators.
        val product = StoreProduct("allerplay_annual", Price("1.299,00 kr.", 1_299_000_000L, "DKK"), option)
        // The escaped dollar keeps $rc_annual a literal package identifier rather than a string
        // template.
        val mapped = PackageMapper(repository)(listOf(Package("\$rc_annual", PackageType.ANNUAL, product))).single()
        assertEquals(DurationUnit.DAYS to 7, mapped.trialPeriod.type to mapped.trialPeriod.value)
        // The mapper drops the zero decimals but keeps the thousands dot, so 1.299,00 kr. becomes
        // 1.299 kr.
        assertEquals("1.299 kr.", mapped.price)
    }

    /**
     * Entitlements are keyed by identifier, so two with the same identifier would leave only the
     * last one.
     */
    private fun customer(vararg entitlements: EntitlementInfo) =
        CustomerInfo(EntitlementInfos(entitlements.associateBy { it.identifier }), "test-user", JSONObject())
}
