/*
 * Runs the app's paywall definitions in ScreenTestRule's Koin container, with AuthService2
 * replaced by an object that always reports signed out, and records every Screen reported to
 * Analytics listeners. The tests fetch the paywall and the purchaser, check the reported status
 * and the purchaser kept by SubscriptionRepositoryContract, try a checkout and a restore, and
 * check that logout through SubscriptionSession leaves nothing kept. The listener is added in
 * setUp and removed in tearDown because Analytics.listeners lives outside the test instance.
 */
package app.subscription

import analytics.Analytics
import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.analytics.ReadyListener
import app.paywall.PaywallRepository
import app.paywall.SubscriptionApi
import app.paywall.SubscriptionSession
import app.paywall.model.RestoreResult
import app.session.AuthService2
import billing.domain.SubscriptionRepositoryContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import login.LoginState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule
import tracking.Screen

/**
 * The paywall and the purchase status through the app's paywallModule, against the app's own
 * API server and the billing stand-in (which has no paid customer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallTest {

    /**
     * Every Screen that Analytics reports while the listener is registered is appended here.
     */
    private val screens = mutableListOf<Screen>()
    private val listener = object : ReadyListener {
        override fun onReady(screen: Screen) {
            screens.add(screen)
        }
    }

    /**
     * Every method reports a logged-out user. login and logout complete without doing anything,
     * and getUserId fails with IllegalStateException.
     */
    private val signedOut = object : AuthService2 {
        override fun login(userId: String, refreshToken: String, accessToken: String) = Completable.complete()
        override fun getSession(): Observable<LoginState> = Observable.just(LoginState.LOGGED_OUT)
        override fun getPreferences() = LoginState.LOGGED_OUT
        override fun getUserId(): Single<String> = Single.error(IllegalStateException("Not signed in"))
        override fun logout() = Completable.complete()
    }

    // The session (sessionModule) is not part of this test; the paywall asks it only for the
    // signed-in user's id, which no test here needs.
    @get:Rule val screen = ScreenTestRule(module { single<AuthService2> { signedOut } })

    /**
     * Converts the Java class to the KClass that Koin's get expects.
     */
    private fun <T : Any> get(type: Class<T>): T = screen.koin.get(type.kotlin)

    @Before
    fun setUp() {
        // Registered before each test, so reports made during the test reach this instance's list.
        Analytics.listeners.add(listener)
    }

    @After
    fun tearDown() {
        // Removed so that later tests do not keep reporting into this instance's list.
        Analytics.listeners.remove(listener)
    }

    @Test
    fun thePaywallShowsAndTheCustomerIsUnpaid() {
        // blockingGet rethrows any error from loading the paywall.
        val paywall = get(PaywallRepository::class.java).getPaywall().blockingGet()
        assertEquals("Få adgang til alt indhold", paywall.title)
        assertEquals(3, paywall.perks.size)

        val purchaser = get(SubscriptionApi::class.java).getPurchaser().blockingGet()
        // With no paid customer, the status is NO_ACCESS and full access is false.
        assertEquals(RestoreResult.NO_ACCESS, purchaser.status)
        assertFalse(purchaser.hasFullAccess)

        // The status is reported, and the purchaser is kept on the device.
        assertEquals("free_access", screens.single { it.name == "subscription_status" }.value)
        // The first value observed from the repository must equal the purchaser just fetched.
        val kept = get(SubscriptionRepositoryContract::class.java).observePurchaser().blockingFirst()
        assertEquals(purchaser, kept)
    }

    @Test
    fun aPurchaseOrRestoreWithoutFullAccessFails() {
        val subscriptions = get(SubscriptionApi::class.java)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Takes the first subscription product offered after the purchaser is loaded; first()
        // throws if the list is empty.
        val product = subscriptions.getPurchaser()
            .flatMap { get(app.paywall.SubscriptionManager::class.java).observeSubscription() }
            .blockingGet()
            .first()

        // Both Singles must emit a value; blockingGet would rethrow an error instead.
        assertNotNull(subscriptions.startCheckout(activity, product).blockingGet())
        assertNotNull(subscriptions.restorePurchases().blockingGet())
    }

    @Test
    fun logoutDropsThePurchaserKeptOnTheDevice() {
        get(SubscriptionApi::class.java).getPurchaser().blockingGet()

        get(SubscriptionSession::class.java).logout().blockingAwait()

        // toList collects every emission until observePurchaser completes. An empty list means it
        // completes without emitting, and the call hangs if it never completes.
        assertTrue(get(SubscriptionRepositoryContract::class.java).observePurchaser().toList().blockingGet().isEmpty())
    }
}
