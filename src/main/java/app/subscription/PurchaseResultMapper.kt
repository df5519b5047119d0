/*
 * Maps the status after a purchase to a Completable: only FULL_ACCESS completes. Any other status
 * is logged and returned as a PurchaseException error.
 */
package app.subscription

import app.paywall.model.RestoreResult
import io.reactivex.Completable
import logging.Logger
import subscription2.PurchaseException

object  PurchaseResultMapper : (RestoreResult) -> Completable {

    override fun invoke(result: RestoreResult): Completable {
        return if (result == RestoreResult.FULL_ACCESS) {
            Completable.complete()
        } else {
            val error = PurchaseException("Subscription status is not active after purchase.")
            Logger.log(error)
            Completable.error(error)

        }
    }
}
