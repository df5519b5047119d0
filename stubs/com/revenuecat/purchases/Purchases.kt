// Stand-in for the RevenueCat billing library (com.revenuecat:purchases), which is not served
// here and would need Google Play Billing and RevenueCat's servers. Only the members the app
// calls (subscription2/*) exist. It keeps one customer on this machine: an anonymous id until
// logInWith, the attributes set, and no entitlements, so every answer is unpaid. The store front
// lists two subscription packages; a purchase of one fails with PurchaseNotAllowedError because
// no billing store is reachable, and restoring finds nothing. Nothing in it grants an entitlement.
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import org.json.JSONObject
import java.util.UUID

class Purchases private constructor() {

    private var appUserId: String = newAnonymousId()
    private var displayName: String? = null
    private var email: String? = null
    private val firstSeenMillis: Long = System.currentTimeMillis()

    /** The packages of the store front on this machine: a monthly and an annual subscription. */
    private val storeFront = Offering(
        identifier = "default",
        availablePackages = listOf(
            Package(
                identifier = "\$rc_monthly",
                packageType = PackageType.MONTHLY,
                product = StoreProduct(
                    id = "allerplay_monthly",
                    price = Price("79,00 kr.", 79_000_000L, "DKK"),
                    subscriptionOptions = SubscriptionOptions(SubscriptionOption(Period(1, Period.Unit.MONTH)))
                )
            ),
            Package(
                identifier = "\$rc_annual",
                packageType = PackageType.ANNUAL,
                product = StoreProduct(
                    id = "allerplay_annual",
                    price = Price("699,00 kr.", 699_000_000L, "DKK"),
                    subscriptionOptions = null
                )
            )
        )
    )

    val isAnonymous: Boolean get() = appUserId.startsWith(ANONYMOUS_PREFIX)

    fun setDisplayName(displayName: String?) {
        this.displayName = displayName
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    internal fun customerInfo(): CustomerInfo {
        val subscriber = JSONObject()
            .put("entitlements", JSONObject())
            .put("subscriptions", JSONObject())
            .put("non_subscriptions", JSONObject())
            .put("other_purchases", JSONObject())
            .put("first_seen", firstSeenMillis.toString())
            .put("last_seen", System.currentTimeMillis().toString())
            .put("original_app_user_id", appUserId)
            .put("management_url", JSONObject.NULL)
            .put("original_application_version", JSONObject.NULL)
            .put("original_purchase_date", JSONObject.NULL)
        val raw = JSONObject()
            .put("request_date", System.currentTimeMillis().toString())
            .put("request_date_ms", System.currentTimeMillis())
            .put("subscriber", subscriber)
        return CustomerInfo(EntitlementInfos(emptyMap()), appUserId, raw)
    }

    internal fun offerings(): Offerings =
        Offerings(storeFront, mapOf(storeFront.identifier to storeFront))

    internal fun logIn(newAppUserId: String): Pair<CustomerInfo, Boolean> {
        val created = newAppUserId != appUserId
        appUserId = newAppUserId
        return customerInfo() to created
    }

    internal fun logOut(): PurchasesError? {
        if (isAnonymous) return PurchasesError(PurchasesErrorCode.LogOutWithAnonymousUserError)
        appUserId = newAnonymousId()
        displayName = null
        email = null
        return null
    }

    companion object {
        private const val ANONYMOUS_PREFIX = "\$RCAnonymousID:"

        private fun newAnonymousId() = ANONYMOUS_PREFIX + UUID.randomUUID().toString().replace("-", "")

        @JvmStatic
        val sharedInstance: Purchases by lazy { Purchases() }
    }
}

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    onSuccess(customerInfo())
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    onSuccess(offerings())
}

fun Purchases.logInWith(appUserID: String, onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo, Boolean) -> Unit) {
    if (appUserID.isBlank()) {
        onError(PurchasesError(PurchasesErrorCode.InvalidAppUserIdError))
        return
    }
    val (info, created) = logIn(appUserID)
    onSuccess(info, created)
}

fun Purchases.logOutWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    val error = logOut()
    if (error != null) onError(error) else onSuccess(customerInfo())
}

/** Restoring asks the store for earlier purchases; the store here has none, so nothing changes. */
fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    onSuccess(customerInfo())
}

/** No billing store is reachable on this machine, so every purchase fails and nothing is paid. */
fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
) {
    onError(
        PurchasesError(
            PurchasesErrorCode.PurchaseNotAllowedError,
            "No billing store is available for ${packageToPurchase.product.id}"
        ),
        false
    )
}
