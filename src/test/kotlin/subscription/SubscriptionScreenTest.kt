package subscription

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.paywall.SubscriptionManager
import app.paywall.model.RestoreResult
import app.session.AuthService2
import dk.fensanix.feature_subscription_ui.ui.SubscriptionActivity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import login.LoginState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTestRule

/**
 * The subscription screen, opened as MainNavigator opens it (SubscriptionActivity), shows the
 * paywall of the app's API with the offers of the billing stand-in, whose customer has not paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionScreenTest {

    private val signedIn = object : AuthService2 {
        override fun login(userId: String, refreshToken: String, accessToken: String) = Completable.complete()
        override fun getSession(): Observable<LoginState> = Observable.just(LoginState.LOGGED_IN)
        override fun getPreferences() = LoginState.LOGGED_IN
        override fun getUserId(): Single<String> = Single.just("user-1")
        override fun logout() = Completable.complete()
    }

    // The session (sessionModule) is not part of this test: a signed-in user.
    @get:Rule val screen = ScreenTestRule(module { single<AuthService2> { signedIn } })

    // Closing the screen (after each test) takes its navigator off ActionBus again.
    private fun openSubscriptionScreen(): SubscriptionActivity = screen.start(SubscriptionActivity::class.java)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSubscriptionScreenShowsThePaywallAndItsOffers() {
        val activity = openSubscriptionScreen()
        val content = activity.findViewById<ViewGroup>(dk.fensanix.allerplay.R.id.content)
        val deadline = System.currentTimeMillis() + 20_000
        while (texts(content).isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(content.getChildAt(0) is RecyclerView)
        val texts = texts(content)

        // The paywall of the app's API: its title and perks.
        assertTrue(texts.toString(), texts.contains("Få adgang til alt indhold"))
        assertTrue(texts.toString(), texts.contains("Alle magasiner og artikler"))
        // One purchase button per offered product, with its price.
        val products = GlobalContext.get().get<SubscriptionManager>().observeSubscription().blockingGet()
        assertTrue(products.isNotEmpty())
        products.forEach { product -> assertTrue(texts.toString(), texts.any { it.contains(product.price) }) }
        // The purchaser fetched on opening has not paid.
        val viewModel = (activity.supportFragmentManager.fragments.single() as SubscriptionFragment).viewModel
        assertEquals(RestoreResult.NO_ACCESS, viewModel.purchaser.value?.status)
    }

    @Test
    fun aPurchaseThatTheBillingLibraryRefusesKeepsThePaywallOpen() {
        val activity = openSubscriptionScreen()
        val content = activity.findViewById<ViewGroup>(dk.fensanix.allerplay.R.id.content)
        val list = content.getChildAt(0) as RecyclerView
        val deadline = System.currentTimeMillis() + 20_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The title and the perks come first, then the purchase buttons.
        val perks = GlobalContext.get().get<app.paywall.PaywallRepository>().getPaywall().blockingGet().perks.size
        list.getChildAt(1 + perks).performClick()

        // The refusal is shown as an error and the screen stays.
        val viewModel = (activity.supportFragmentManager.fragments.single() as SubscriptionFragment).viewModel
        val answered = System.currentTimeMillis() + 20_000
        while (viewModel.actionLiveData.value == null && System.currentTimeMillis() < answered) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertNotNull(viewModel.actionLiveData.value)
        assertFalse(activity.isFinishing)
    }
}
