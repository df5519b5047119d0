/*
 * Maps the status after restoring purchases to a Completable: only FULL_ACCESS completes. Any
 * other status is logged and emitted as a PurchaseException with a restore-specific message.
 */
package app.subscription

import app.paywall.model.RestoreResult
import io.reactivex.Completable
import logging.Logger
import subscription2.PurchaseException

object RestoreResultMapper : (RestoreResult) -> Completable
{
    override fun invoke(result: RestoreResult): Completable {
        return if (result == RestoreResult.FULL_ACCESS)
        {
            Completable.complete()

        }
        else
        {
            val error =
                PurchaseException("Subscription status is not active after restoring purchases.")
            Logger.log(error)
            Completable.error(error)
        }
    }
}
