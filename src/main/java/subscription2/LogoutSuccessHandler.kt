/*
 * Completes the logout Completable once RevenueCat returns customer info, without reading that
 * info.
 */
package subscription2

import com.revenuecat.purchases.CustomerInfo
import io.reactivex.CompletableEmitter

class LogoutSuccessHandler(private val completable: CompletableEmitter) : Function1<CustomerInfo, Unit> {
    override fun invoke(p1: CustomerInfo) {
        completable.onComplete()
    }
}
