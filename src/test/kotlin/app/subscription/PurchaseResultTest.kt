package app.subscription

import app.paywall.model.RestoreResult
import org.junit.Test
import subscription2.PurchaseException

/** A purchase or a restore succeeds only when it leaves the user with full access. */
class PurchaseResultTest {

    @Test
    fun onlyFullAccessCompletesAPurchaseOrARestore() {
        PurchaseResultMapper(RestoreResult.FULL_ACCESS).test().assertComplete()
        RestoreResultMapper(RestoreResult.FULL_ACCESS).test().assertComplete()

        RestoreResult.values().filter { it != RestoreResult.FULL_ACCESS }.forEach { result ->
            PurchaseResultMapper(result).test().assertError(PurchaseException::class.java)
            RestoreResultMapper(result).test().assertError(PurchaseException::class.java)
        }
    }
}
