package subscription

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.paywall.PaywallRepository
import app.paywall.SubscriptionManager
import app.resources18.StringResources
import click.ClickClock
import dk.fensanix.allerplay.R
import dk.fensanix.feature_subscription_ui.ui.SubscriptionActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppStartRule
import java.time.Duration

/**
 * The paywall as a logged-out user meets it: the explore page's banner opens it with the offers of
 * the billing stand-in, and the purchase that the stand-in refuses shows its message.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PaywallFromStartTest {

    @get:Rule val start = AppStartRule()

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app ignores a tap within 200 ms (1 s for purchases) of the last one, an earlier test's too, on the looper's clock. */
    private fun tap(view: View) {
        ClickClock.lastClickTime = 0L
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    @Test
    fun aLoggedOutUserSeesTheOffersAndTheMessageOfARefusedPurchase() {
        val banner = start.main.findViewById<ViewGroup>(R.id.stickyBanner)
        // The banner shows its title once the explore page has loaded.
        assertTrue(start.waitFor { texts(banner).any { it.isNotBlank() } })
        tap(banner.getChildAt(0))
        assertTrue(start.waitFor { shadowOf(start.app).peekNextStartedActivity() != null })
        val paywall = start.startNext() as SubscriptionActivity

        val list = paywall.findViewById<ViewGroup>(R.id.content).getChildAt(0) as RecyclerView
        val products = GlobalContext.get().get<SubscriptionManager>().observeSubscription().blockingGet()
        assertTrue(start.waitFor { products.all { product -> texts(list).any { it.contains(product.price) } } })

        // The title and the perks come first, then the purchase buttons.
        val perks = GlobalContext.get().get<PaywallRepository>().getPaywall().blockingGet().perks.size
        tap(list.getChildAt(1 + perks))
        val message = paywall.getString(StringResources.common_error_state_description)
        val screen = paywall.window.decorView
        assertTrue(texts(screen).toString(), start.waitFor { texts(screen).contains(message) })
        assertFalse(paywall.isFinishing)
    }
}
