/*
 * Fails a restore Single with a logged PurchaseFailureException holding RevenueCat's error code.
 * The user-cancelled flag is always false here, since this callback receives only the error.
 */
package subscription2

import com.revenuecat.purchases.PurchasesError
import io.reactivex.SingleEmitter
import logging.Logger
import app.paywall.model.RestoreResult

class RestoreErrorHandler(private val emitter: SingleEmitter<RestoreResult>) :
    Function1<PurchasesError, Unit> {
    override fun invoke(error: PurchasesError) {
        val exception = PurchaseFailureException(
            error.code.code,
            "Error restoring purchases on Revenue Cat. Error code ${error.code.code}: ${error.code.description}",
            false
        )

        Logger.error(exception)
        emitter.onError(exception)
    }
}
