package app.subscription

import app.paywall.model.RestoreResult
import completables.CompletedCompletable
import completables.FailedCompletable
import io.reactivex.b_2
import logging.Logger
import subscription2.PurchaseException

object  PurchaseResultMapper : (RestoreResult) -> b_2 {

    override fun invoke(result: RestoreResult): b_2 {
        // Any result other than FULL_ACCESS fails the purchase, and it is logged before the
        // failure is returned.
        return if (result == RestoreResult.FULL_ACCESS) {
            CompletedCompletable.INSTANCE
        } else {
            val error = PurchaseException("Subscription status is not active after purchase.")
            Logger.log(error)
            FailedCompletable(error)

        }
    }
}
