/*
 * Saves purchases through a PurchaseDataRepository backed by a PurchaseDataStore on the
 * Robolectric application. It checks that a second save replaces the first. It also checks that
 * clearing deletes the store's file, after which reading fails.
 */
package billing.store

import android.app.Application
import dk.fensanix.shared_entities.dto.PurchaseDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseDataRepositoryTest {

    private val store = PurchaseDataStore(RuntimeEnvironment.getApplication())
    private val repository = PurchaseDataRepository(store)

    /**
     * Only the user differs between purchases, so the equality check shows which save was kept.
     */
    private fun purchase(user: String) = PurchaseDto(user, "DK", "reader@example.com", "Reader", "DKK", "79.0", null)

    @Test
    fun theLastSavedPurchaseIsKeptOnTheDevice() {
        repository.savePurchase(purchase("first")).blockingAwait()
        repository.savePurchase(purchase("second")).blockingAwait()

        assertEquals(purchase("second"), repository.observePurchases().blockingFirst())
    }

    @Test
    fun clearedPurchasesAreGoneAndReadingThemFails() {
        repository.savePurchase(purchase("first")).blockingAwait()
        repository.clearPurchases().blockingAwait()

        assertFalse(store.dataFile.exists())
        // After clearing, observing gives no empty value; it errors with FileNotFoundException.
        repository.observePurchases().test().assertError(java.io.FileNotFoundException::class.java)
    }
}
