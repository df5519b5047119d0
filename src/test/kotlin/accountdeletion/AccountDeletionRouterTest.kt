/*
 * Checks under Robolectric where AccountDeletionRouter.resolveAccountDeletionTarget sends a user
 * for a given profile and store purchaser: the store page of the product under full access, the
 * store settings when the subscription has expired and the profile names one, and an external web
 * link otherwise. Koin is started with the Robolectric application before each test and stopped
 * after.
 */
package accountdeletion

import android.app.Application
import app.paywall.model.OfferingPeriod
import app.paywall.model.RestoreResult
import app.resources6.StringResources
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import navigation.Destination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profile.ActionLinks
import profile.Profile

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountDeletionRouterTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun startApp() {
        startKoin { androidContext(app) }
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * All fields but the subscription name are fixed, so each case differs from the others only in
     * that name and the purchaser.
     */
    private fun profile(subscriptionName: String?) =
        Profile("Reader", "reader@example.com", subscriptionName, null, null, ActionLinks(null, null, null, null, null), null, false)

    @Test
    fun aPaidStoreSubscriptionSendsTheUserToItsStorePage() {
        // The expected URL is the Android product-url string formatted with the purchaser's
        // product id, so the test tracks the string resource rather than a literal.
        val target = AccountDeletionRouter.resolveAccountDeletionTarget(
            profile("Aller Play"),
            Purchaser(RestoreResult.FULL_ACCESS, "allerplay_monthly", OfferingPeriod.MONTHLY, false)
        )

        assertTrue(target is Destination.PlayStoreLink)
        assertEquals(
            app.getString(StringResources.account_deletion_go_to_product_url_android, "allerplay_monthly"),
            (target as Destination.PlayStoreLink).url
        )
    }

    @Test
    fun anExpiredStoreSubscriptionSendsTheUserToTheStoreSettings() {
        val target = AccountDeletionRouter.resolveAccountDeletionTarget(
            profile("Aller Play"),
            Purchaser(RestoreResult.EXPIRED, null, OfferingPeriod.NONE, false)
        )

        // The cast doubles as the type check: any other destination fails with ClassCastException.
        assertEquals(app.getString(StringResources.account_deletion_go_to_settings_url_android), (target as Destination.PlayStoreLink).url)
    }

    @Test
    fun withoutAStoreSubscriptionTheWebAccountPageOpens() {
        // Expired but with no subscription name on the profile, and no access even with a name,
        // both lead to the web page.
        val expiredWithoutName = AccountDeletionRouter.resolveAccountDeletionTarget(
            profile(null),
            Purchaser(RestoreResult.EXPIRED, null, OfferingPeriod.NONE, false)
        )
        val neverPaid = AccountDeletionRouter.resolveAccountDeletionTarget(
            profile("Aller Play"),
            Purchaser(RestoreResult.NO_ACCESS, null, OfferingPeriod.NONE, true)
        )

        assertTrue(expiredWithoutName is Destination.ExternalLink)
        assertTrue(neverPaid is Destination.ExternalLink)
    }
}
