package app.subscription

import app.paywall.model.RestoreResult
import completables.CompletedCompletable
import completables.FailedCompletable
import io.reactivex.b_2
import logging.Logger
import subscription2.PurchaseException

object RestoreResultMapper : (RestoreResult) -> b_2
{
    override fun invoke(result: RestoreResult): b_2 {
        // Restoring succeeds only on FULL_ACCESS. Every other result is logged and surfaced as a
        // failed completion.
        return if (result == RestoreResult.FULL_ACCESS)
        {
            CompletedCompletable.INSTANCE

        }
        else
        {
            val error =
                PurchaseException("Subscription status is not active after restoring purchases.")
            Logger.log(error)
            FailedCompletable(error)
        }
    }
}
