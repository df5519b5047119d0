/*
 * Turns a found package into a Single that buys it through RevenueCat, with the purchase callbacks
 * settling the Single. A Resource with no package becomes an immediate error Single instead.
 */
package subscription2

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchasePackageWith
import io.reactivex.Single
import app.util3.Resource

class PackagePurchaseMapper(
    private val repository: PurchaseRepository,
    activity: FragmentActivity
) : Function1<Resource<Package?>, Single<CustomerInfo>> {
    private val activity: Activity = activity

    override fun invoke(pkg: Resource<Package?>): Single<CustomerInfo>
    {
        // Single.create defers the purchase flow until subscription, so each subscriber starts its
        // own purchase with the stored activity.
        return pkg.data
            ?.let { p ->
                Single.create<CustomerInfo> { emitter ->
                    Purchases.sharedInstance.purchasePackageWith(
                        activity,
                        p,
                        PurchaseErrorHandler(emitter),
                        PurchaseSuccessHandler(repository, p, emitter)
                    )
                }
            }
            ?: Single.error<CustomerInfo>(Exception("Error while purchasing package on Revenue Cat. Package object was null"))
    }
}
